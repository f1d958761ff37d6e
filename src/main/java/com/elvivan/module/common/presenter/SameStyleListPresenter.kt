/*
 * Serves the same-style material screen by loading paged material lists per category and toggling
 * a material's collect state on the server. Both requests are bound to the view's lifecycle owner
 * and deliver results on the main thread.
 */
package com.elvivan.module.common.presenter

import parser.ResponseParser
import com.elvivan.module.common.bean.SameStyleBean
import com.rxjava.rxlife.lifeOnMain
import app.contract.SameStyleContract
import base.BasePresenter
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf

/**
 *Describe: 同款素材列表
 **/
class SameStyleListPresenter  @Inject constructor() : BasePresenter<SameStyleContract.SameStyleView>(),
    SameStyleContract.SameStylePresenter {
    /**
     * Sends type 1 when is_collect is 0 and type 2 for any other value, so the request follows the
     * bean's current state.
     */
    override fun selectStyle(bean: SameStyleBean) {
        view.showLoading("请稍后")
        RxHttp.get("/index/drawsamestyle/addCollectMaterial")
            .add("type", if(bean.is_collect == 0) 1 else 2)
            .add("material_id", bean.id)
            .toObservable<String>(ResponseParser.create(typeOf<String>()))
            .lifeOnMain(this.view.getLifecycleOwner()).subscribe({
                this.view.hideLoading()
                // The bean is flipped only after the server succeeds, so a failed request leaves
                // it unchanged: 0 becomes 1 and any nonzero value becomes 0.
                bean.is_collect = if(bean.is_collect == 0) 1 else 0
                this.view.showEmptyState()
            }, {
            view.hideLoading()
                view.showToast(ErrorUtils.getErrorMessage(it))
        })
    }

    override fun loadSameStyleList(cateId: Long, page: Int) {
        RxHttp.get("/index/drawsamestyle/drawSameStyleMaterial")
            .add("category_id", cateId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(SameStyleBean::class.java)
            .lifeOnMain(this.view.getLifecycleOwner()).subscribe({
                this.view.showSameStyleList(it)
            }, {
                // A failed load passes null instead of a page, so the view must accept null.
                this.view.showSameStyleList(null)
            })
    }

}
