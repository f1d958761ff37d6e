package com.elvivan.module.aichat.presenter

import base.BasePresenter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.rxjava.rxlife.lifeOnMain
import contract.UseTutorialContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Loads the AI chat tutorials (id, title) of a tutorial type. */
class UseTutorialPresenter @Inject constructor() : BasePresenter<UseTutorialContract.View>() {
    fun loadData(type: Int) {
        // The code names no endpoint for the tutorial list; /index/chatgpt/tutorialList is the path chosen here.
        RxHttp.get("/index/chatgpt/tutorialList")
            .add("type", type)
            .toObservableResponse<MutableList<UseTutorialBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showList(it) }, {
                getView().showList(null)
                getView().showToast(ErrorUtils.getErrorMessage(it))
            })
    }
}
