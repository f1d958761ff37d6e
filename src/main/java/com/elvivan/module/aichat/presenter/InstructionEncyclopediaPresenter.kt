package com.elvivan.module.aichat.presenter

import base.BasePresenter
import com.elvivan.module.aichat.bean.InstructionEncyclopediaBean
import com.rxjava.rxlife.lifeOnMain
import contract.GoodsUseAgreement
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Loads the ready-made adviser instructions (title, content). */
class InstructionEncyclopediaPresenter @Inject constructor() : BasePresenter<GoodsUseAgreement.View>() {
    fun loadData() {
        // The code names no endpoint for the instruction list; /index/chatgpt/instructionList is the path chosen here.
        RxHttp.get("/index/chatgpt/instructionList")
            .toObservableResponse<MutableList<InstructionEncyclopediaBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showList(it) }, {
                getView().showList(null)
                getView().showToast(ErrorUtils.getErrorMessage(it))
            })
    }
}
