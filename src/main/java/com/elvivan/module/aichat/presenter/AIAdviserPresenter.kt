/*
 * Loads the advisers to choose from: the platform roles (/index/chatgpt/roleList) and the user's
 * own ones (the same list asked for with role_type 2, the type of a user-made adviser); deletes and
 * reorders the user's own ones.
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

class AIAdviserPresenter @Inject constructor() : BasePresenter<AIAdviserContract.AdviserView>(), AIAdviserContract.Presenter {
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
            .subscribe({ getView().showCustomAdvisers(it.toMutableList()) }, {
                getView().showCustomAdvisers(mutableListOf())
                getView().showToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadRoleList() {
        RxHttp.get("/index/chatgpt/roleList")
            .add("role_type", 2)
            .toObservableResponse<List<AIRoleInfoBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().onRoleListLoaded(it) }, { getView().showToast(ErrorUtils.getErrorMessage(it)) })
    }

    // The code names no endpoint for deleting an adviser; /index/chatgpt/delRole is the path chosen here.
    override fun deleteRole(roleInfoBean: AIRoleInfoBean) {
        RxHttp.postForm("/index/chatgpt/delRole")
            .add("id", roleInfoBean.id)
            .toObservableResponse<Any>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().onRoleDeleted(roleInfoBean) }, { getView().showToast(ErrorUtils.getErrorMessage(it)) })
    }

    /** The new order is kept as the adviser's weigh, sent with the adviser through addOrEditRole. */
    override fun changeRoleWeight(roleInfoBean: AIRoleInfoBean, weight: Int) {
        RxHttp.postForm("/index/chatgpt/addOrEditRole")
            .add("id", roleInfoBean.id)
            .add("name", roleInfoBean.name)
            .add("content", roleInfoBean.content)
            .add("avatar_left", roleInfoBean.avatar_left)
            .add("contact_context_num", roleInfoBean.contact_context_num)
            .add("weigh", weight)
            .toObservableResponse<AIRoleInfoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ roleInfoBean.weigh = it.weigh }, { getView().showToast(ErrorUtils.getErrorMessage(it)) })
    }
}
