/*
 * Fetches one page of chat templates for a template group and hands the result to the template
 * view. The page size is fixed at 30 per request. A failed request reaches the view as a null
 * result, so showTemplates must cope with null as well as a paging result.
 */
package com.elvivan.module.common.presenter

import com.elvivan.module.common.bean.ChatTemplateBean
import com.rxjava.rxlife.lifeOnMain
import contract.TemplateContract
import javax.inject.Inject
import base.BasePresenter
import rxhttp.wrapper.param.RxHttp

class PresenterStateSeven @Inject constructor() : BasePresenter<TemplateContract.View>(),
    TemplateContract.Presenter {

    override fun loadTemplates(groupId: Long, page: Int) {
        RxHttp
            .get("/index/chatgpt/templateList")
            .add("template_group_id", groupId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ChatTemplateBean::class.java)
            .lifeOnMain(view.lifecycleProvider())
            .subscribe(
                { result ->
                    view.showTemplates(result)
                },
                { _ ->
                    view.showTemplates(null)
                }
            )
    }
}
