package contract

import com.bralevex.action.bean.FilingInfoBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * The filing-information screen: load the filing entries and show them.
 */
interface FilingInfoContract {
    interface FilingInfoView : BaseView {
        /** The entries, or null when loading failed. */
        fun showFilingInfoList(filingInfoBeanList: List<FilingInfoBean>?)
    }

    interface Presenter : BasePresenter<FilingInfoView> {
        fun loadFilingInfo()
    }
}
