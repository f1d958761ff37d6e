/*
 * Feeds the save-success screen of a swap video. It loads recommended templates relative to the
 * saved one, a preview list, header sample videos, per-video buy states and service popup videos,
 * and it also handles a service video download and one-key phone binding. Template requests reuse
 * ReloadingListPresenter.decode but add no ad rows. Two private helpers carry the shared pattern
 * of the buy-state and popup requests: open a loading dialog, run the request on the view's
 * lifecycle, close the dialog, then pass the bean on or show the error as a toast.
 */
package presenters

import app.api.ApiPaths
import app.contract2.VideoServiceContract
import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.bean.EncodeDataBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import errors.ErrorUtils
import me.charity.core.base.mvp.BasePagingBean
import presenter.ReloadingListPresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The save-success screen of a swap video: more templates around the last one previewed (the
 * recommend list of the video kind, and the preview list around a tapped one), the call-show and
 * wallpaper sample videos of its header, and the call-show / wallpaper services as on the finished
 * video's screen (buy state, service popup video, the video's download, phone binding).
 */
class ReloadingVideoSaveSuccessPresenter @javax.inject.Inject constructor() :
    BasePresenter<VideoServiceContract.VideoServiceView>() {

    /**
     * Fetches recommendations relative to [templateId], always with type 1 and with [templateType]
     * sent as weigh. Each page holds 20 items, and a failure gives the view null.
     */
    fun loadRecommendList(templateId: Long, templateType: Int, page: Int) {
        RxHttp.postForm(ApiPaths.specialVideoRecommendUrl)
            .add("type", 1)
            .add("id", templateId)
            .add("weigh", templateType)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean ->
                mView.showPage(BasePagingBean<ReloadingMultitypeBean>().apply {
                    // Rows use the single-argument wrapper, and no ad rows are inserted.
                    data = ReloadingListPresenter.decode(bean).map { ReloadingMultitypeBean(it) }.toMutableList()
                    nothing = bean.nothing
                })
            }, { mView.showPage(null) })
    }

    /** The preview list around template [id] of the recommend list (category -1). */
    fun loadPreviewList(id: Long, weigh: Int, templateId: Long, templateType: Int) {
        mView.showLoading("请稍后", false)
        RxHttp.postForm(ApiPaths.faceVideoPreviewUrl)
            .add("type", 1)
            .add("category_id", -1)
            .add("state", 1)
            .add("id", id)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ bean ->
                mView.dismissLoading()
                val list = ReloadingListPresenter.decode(bean)
                // Falls back to the first item when [id] is not in the returned window.
                val position = list.indexOfFirst { it.customBusinessId == id }.coerceAtLeast(0)
                mView.showList(position, list.map { ReloadingMultitypeBean(it) }, bean.hasprepage, bean.hasnextpage)
            }, {
                mView.dismissLoading()
                mView.showToast(ErrorUtils.getMessage(it))
            })
    }

    /** The header's call-show and wallpaper sample videos (a path chosen here: the code names none). */
    fun loadRecommendVideo() {
        // A failure is ignored, so showRecommendVideo is simply not called.
        RxHttp.get("/index/face/saveFaceRecommendVideo")
            .toObservableResponse<RecommendVideoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ mView.showRecommendVideo(it) }, {})
    }

    /**
     * Both buy-state calls use the same purchase check. The call-show one sends only video_id,
     * while the wallpaper one adds business_type 2, and each answer goes to a different view
     * method.
     */
    fun getCallShowBuyState(id: Long) = buyState(RxHttp.postForm(ApiPaths.faceCheckPurchasedUrl).add("video_id", id)) { mView.showBuyState(it) }

    fun getWallPagerBuyState(id: Long) =
        buyState(RxHttp.postForm(ApiPaths.faceCheckPurchasedUrl).add("video_id", id).add("business_type", 2)) { mView.showServiceState(it) }

    /**
     * Takes a request that already carries its form fields. answer runs only on success, after the
     * dialog closes.
     */
    private fun buyState(request: RxHttp, answer: (ReloadingExtraServiceBuyStateBean) -> Unit) {
        mView.showLoading("请稍后", false)
        request
            .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ mView.dismissLoading(); answer(it) },
                { mView.dismissLoading(); mView.showToast(ErrorUtils.getMessage(it)) })
    }

    fun loadCallShowExtraServiceVideo() = serviceVideo("/index/memberupgrade/getPopupVideo") { mView.showVideo(it) }

    fun loadWallPagerExtraServiceVideo() = serviceVideo("/index/face/wallpaperPopup") { mView.showVideoDetail(it) }

    /**
     * Same shape as buyState, but for GET popup-video paths passed in by the two callers above.
     */
    private fun serviceVideo(path: String, answer: (ChangeFaceVideoExtraServicePopupVideoBean) -> Unit) {
        mView.showLoading("请稍后", false)
        RxHttp.get(path)
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ mView.dismissLoading(); answer(it) },
                { mView.dismissLoading(); mView.showToast(ErrorUtils.getMessage(it)) })
    }

    /** Downloads the video for call show (2) or wallpaper (3) to its place by id; progress to showCount. */
    fun downloadVideo(id: Long, url: String?, mode: Int) {
        // A null or empty url fails at once with showError, and no download starts.
        if (url.isNullOrEmpty()) {
            mView.showError()
            return
        }
        mView.startDownload()
        // Mode 3 picks the type-3 path and any other mode the type-2 path, both keyed by id, so a
        // given video and mode always land at the same file.
        val fileName = if (mode == 3) FilePathUtil.getType3DownloadPath(id) else FilePathUtil.getType2DownloadPath(id)
        // Any file already at that path is deleted first, so the download writes a fresh file in
        // its place.
        if (FileUtils.isFileExists(fileName)) FileUtils.delete(fileName)
        // Progress goes to showCount, and the saved path goes to showPurchaseResult on success.
        RxHttp.get(url).toDownloadObservable(fileName)
            .onMainProgress { mView.showCount(it.getProgress()) }
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({ mView.showPurchaseResult(it) }, { mView.showError() })
    }

    /** Binds the phone by the one-key login token; then the app config is read again. */
    fun bindMobile(token: String?) {
        mView.showLoading("请稍后", false)
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .add("tourist_device", AppConfig.getDeviceId())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(mView.getLifecycleOwner())
            .subscribe({
                mView.dismissLoading()
                // User info is stored in AppConfigStore before the view is told, so anything read
                // from the store afterwards reflects the bound account.
                AppConfigStore.applyUserInfo(it)
                mView.showEmpty()
            }, {
                mView.dismissLoading()
                mView.showToast(ErrorUtils.getMessage(it))
                // A failed binding shows a toast and then calls showDownloadState.
                mView.showDownloadState()
            })
    }
}
