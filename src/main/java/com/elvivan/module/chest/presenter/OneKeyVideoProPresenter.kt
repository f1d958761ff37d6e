/*
 * Runs the one-click video creation screen's requests for a SameStyleListener view: a membership
 * check and a task submission built from an OneKeyVideoProServerParamBean. Both requests show a
 * loading dialog first and are bound to view.scopeProvider. A successful submission hands only the
 * returned task_id on to the view.
 */
package com.elvivan.module.chest.presenter

import base.BasePresenter
import contract.OneKeyVideoProContract
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.chest.bean.OneKeyVideoProServerParamBean
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import errors.ErrorUtils

class OneKeyVideoProPresenter @Inject constructor() :
    BasePresenter<OneKeyVideoProContract.View>(), OneKeyVideoProContract.Presenter {
    override fun checkMember() {
        view.showLoading("请稍后", false)
        //请求会员状态
        RxHttp.postForm("/index/member/checkMember")
            .add("type", "")
            .toObservableResponse<CheckMemberBean>()//发起请求，组合自动解析http请求
            .lifeOnMain(view.scopeProvider)//管理生命周期
            .subscribe({//请求成功
                // Unlike the error branch, success does not dismiss the loading dialog here; the
                // view gets the result through showMemberStatus.
                view.onMemberChecked(it)
            }, {//请求错误
                view.dismissLoading()
                // Failure shows a fixed message rather than the error's own text, unlike
                // submitTask.
                view.showError("会员状态异常，请稍后再试")
            }
            )
    }

    override fun createTask(bean: OneKeyVideoProServerParamBean) {
        view.showLoading("请稍后", false)
        //提交任务
        RxHttp.postJson("/index/chatgpt/graphicTextOneClickMake")
            .addAll(GsonUtils.toJson(bean))
            .toObservableResponse<AITaskBean>()//发起请求，组合自动解析http请求
            .lifeOnMain(view.scopeProvider)//管理生命周期
            .subscribe({//请求成功
                view.dismissLoading()
                // Only task_id from the response is passed on, to onGuidePage.
                view.onGuidePage(it.task_id)
            }, {//请求错误
                view.dismissLoading()
                view.showError(ErrorUtils.getErrorMessage(it))
            })
    }
}
