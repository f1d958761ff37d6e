/*
 * Fetches challenge-tournament data over HTTP and passes the results to the bound check-in view.
 * Each request is tied to the view's lifecycle owner. The list and report calls show a loading
 * indicator first, and hide it on success or on error.
 */
package app.landeria.factory

import base.BasePresenter
import com.elvivan.module.challenge.bean.ChallengeCheckInInfoBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import com.rxjava.rxlife.lifeOnMain
import contract.ChallengeCheckInContract
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import errors.ErrorUtils
import javax.inject.Inject

class TemplatePresenter @Inject constructor() : BasePresenter<ChallengeCheckInContract.View>(),
    ChallengeCheckInContract.Presenter {
    override fun loadChallengePageInfo() {
        RxHttp.get("/index/challengetournament/activityConfig")
            .toObservableResponse<ChallengePageInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({ view.showChallengePageInfo(it) }) { view.showError(ErrorUtils.getErrorMessage(it)) }
    }

    /**
     * On both success and failure, the loading indicator shown here is hidden again.
     */
    override fun loadCheckInInfo() {
        view.showLoading("", false)
        RxHttp.get("/index/challengetournament/clockInList")
            .toObservableResponse<ChallengeCheckInInfoBean>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                with(view) {
                    hideLoading()
                    showChallengeCheckInInfo(it)
                }
            }) { view.hideLoading() }
    }

    override fun checkIn() {
        view.showLoading("", false)
        // On success, loading stays visible here because the reload shows loading again and hides
        // it when it finishes.
        RxHttp.get("/index/challengetournament/reportClockInRecords")
            .toObservableResponse<String>()
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                // Refresh the check-in list after a successful report
                loadCheckInInfo()
                // The toast appears as soon as the reload starts, not when the list arrives,
                // because loadClockInList returns without waiting.
                view.showToast("打卡成功")
            }) {
                // On failure, no reload happens, so loading is hidden here and ErrorUtils turns
                // the throwable into the message shown.
                with(view) {
                    hideLoading()
                    showError(ErrorUtils.getErrorMessage(it))
                }
            }
    }
}
