/*
 * Loads the filing entries from /index/index/filingInfo and hands them to the view; a failure
 * hands over null, which ends the refresh with the list left as it is.
 */
package presenter

import base.BasePresenter
import com.bralevex.action.bean.FilingInfoBean
import com.rxjava.rxlife.lifeOnMain
import contract.FilingInfoContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class FilingInfoPresenter @Inject constructor() : BasePresenter<FilingInfoContract.FilingInfoView>(), FilingInfoContract.Presenter {
    override fun loadFilingInfo() {
        RxHttp.get("/index/index/filingInfo")
            .toObservableResponse<List<FilingInfoBean>>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showFilingInfoList(it) }, { getView().showFilingInfoList(null) })
    }
}
