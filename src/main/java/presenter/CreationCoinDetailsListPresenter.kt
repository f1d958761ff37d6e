/*
 * Sends the type and page as form fields, bound to the view's lifecycle owner, and hands the
 * paging bean to showList unchanged.
 */
package presenter

import base.BasePresenter
import com.elvivan.module.creationcoin.bean.CreationCoinDetailsBean
import com.rxjava.rxlife.lifeOnMain
import contract.CreationCoinDetailsListContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Loads one page of the coin details: type 0 all, 1 gained, 2 spent. A failure hands the view null. */
class CreationCoinDetailsListPresenter @Inject constructor() : BasePresenter<CreationCoinDetailsListContract.View>() {
    /**
     * No limit field is sent, so the page size is left to the server, and type and page go out
     * unchecked.
     */
    fun requestDetailsList(type: Int, page: Int) {
        RxHttp.postForm("/index/tushengvideo/creativeCurrencyDetails")
            .add("type", type)
            .add("page", page)
            .toObservableResponse<BasePagingBean<CreationCoinDetailsBean>>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showList(it) }, { view.showList(null) })
    }
}
