/*
 * Fetches the current user's generated works from the server and passes each result to a
 * WorksContract view. loadPage requests one 30-item page of a function type, refreshWorks loads
 * the tab categories, and submitPrompt posts task ids to a delete endpoint. Every request passes
 * the view's life scope to lifeOnMain before it subscribes.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.bean.MyWorksTabBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.WorksContract
import errors.ErrorUtils
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class MyWorksPresenter @Inject constructor() :
    BasePresenter<WorksContract.WorksView>(),
    WorksContract.WorksPresenter {

    /** The page request in flight; a newer one (another tab, or page 1 again) drops it. */
    private var pageRequest: Disposable? = null

    override fun loadPage(functionType: Int, page: Int) {
        // A late page of the tab left must not replace the list of the tab now shown.
        pageRequest?.dispose()
        // Errors are not forwarded here: on failure the view receives null in place of a page.
        pageRequest = RxHttp.postForm("/index/chatgpt/functionDetails")
            .add("function_type", functionType)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(AIGenerateInfoBean::class.java)
            .lifeOnMain(getView().getLifeScope())
            .subscribe({ getView().showGenerateInfoPage(it) }) {
                getView().showGenerateInfoPage(null)
            }
    }

    override fun refreshWorks() {
        RxHttp.get("/index/chatgpt/functionCategory")
            .toObservableResponseList(MyWorksTabBean::class.java)
            .lifeOnMain(getView().getLifeScope())
            // A failed tab request leaves the tabs empty, so the page asks again when next shown.
            .subscribe({ getView().showWorksTabs(it) }) {
                getView().showToast(ErrorUtils.getErrorMessage(it))
            }
    }

    override fun submitPrompt(ids: String) {
        getView().showLoading("请稍后", false)

        // ids is sent unchanged as the single task_id field, and any error becomes toast text
        // through ErrorUtils.
        RxHttp.postForm("/index/chatgpt/delVideo")
            .add("task_id", ids)
            .toObservableResponse<String>()
            .lifeOnMain(getView().getLifeScope())
            .subscribe({
                getView().hideLoading()
                getView().showLoading()
            }) {
                getView().hideLoading()
                getView().showToast(ErrorUtils.getErrorMessage(it))
            }
    }
}
