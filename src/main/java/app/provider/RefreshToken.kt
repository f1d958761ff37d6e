/*
 * Loads the call-show screen's two lists, the specials strip and the category tabs, with one GET
 * each, and hands the results to the attached view on the main thread, tied to the view's
 * lifecycle owner.
 */
package app.provider

import app.reload.TabContract
import base.BasePresenter
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The call-show screen's presenter: its strip of specials and its category tabs. */
class RefreshToken @javax.inject.Inject constructor() : BasePresenter<TabContract.TabView>() {

    /**
     * A failed request shows an empty specials strip instead of an error, so the screen still
     * draws without it.
     */
    fun getReloadingSpecialList() {
        RxHttp.get("/index/callshow/collectionBannerList")
            .toObservableResponse<List<ReloadingSpecialBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showSpecialTabs(it) }, { getView().showSpecialTabs(emptyList()) })
    }

    /**
     * Unlike the specials, a failed category request leaves the tabs unset and shows the error's
     * message as a toast.
     */
    fun getReloadingTabList() {
        RxHttp.get("/index/callshow/getCategoryList")
            .toObservableResponse<List<ReloadingTabBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showTabs(it) }, { getView().showToast(ErrorUtils.getMessage(it)) })
    }
}
