/*
 * Loads the advisers to choose from: the platform roles (/index/chatgpt/roleList) and the user's
 * own ones (the same list asked for with role_type 2, the type of a user-made adviser).
 */
package com.elvivan.module.aichat.presenter

import base.BasePresenter
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.rxjava.rxlife.lifeOnMain
import contract.AIAdviserContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AIAdviserPresenter @Inject constructor() : BasePresenter<AIAdviserContract.View>(), AIAdviserContract.Presenter {
    override fun loadPlatformAdvisers() {
        RxHttp.get("/index/chatgpt/roleList")
            .toObservableResponse<List<AIRoleInfoBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().onSuccessLoadPlatformAdvisers(it) }, {
                getView().onSuccessLoadPlatformAdvisers(null)
                getView().showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadCustomAdvisers() {
        RxHttp.get("/index/chatgpt/roleList")
            .add("role_type", 2)
            .toObservableResponse<List<AIRoleInfoBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showCustomAdvisers(it.toMutableList()) }, { getView().showCustomAdvisers(mutableListOf()) })
    }
}
