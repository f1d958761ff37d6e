/*
 * Backs the AI task record screen with two requests. `loadPage` fetches one page of records for a
 * function type, 30 per page, and passes the paging bean to the view. `submitPrompt` posts the
 * given ids to the delete endpoint and reports success or a parsed error.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.AiGenerateContract
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class AITaskRecordsPresenter @Inject constructor() :
    BasePresenter<AiGenerateContract.AiGenerateView>(),
    AiGenerateContract.AiGeneratePresenter {

    override fun loadPage(functionType: Int, page: Int) {
        RxHttp.postForm("/index/chatgpt/functionDetails")
            .add("function_type", functionType)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(AIGenerateInfoBean::class.java)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ bean: BasePagingBean<AIGenerateInfoBean> ->
                view.showGenerateInfoPage(bean)
            }, {
                // On failure the view receives null in place of a page.
                view.showGenerateInfoPage(null)
            })
    }

    /**
     * `ids` is sent unchanged as one `task_id` form field. On success only `onDeleteSuccess` is
     * called, and `hideLoading` is not.
     */
    override fun submitPrompt(ids: String) {
        view.showLoading("请稍后", false)
        RxHttp.postForm("/index/chatgpt/delVideo")
            .add("task_id", ids)
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.onDeleteSuccess()
            }, {
                view.hideLoading()
                view.showError(ErrorUtils.parse(it))
            })
    }
}
