/*
 * Runs the server calls behind a screen shown after a video is made, and hands each parsed
 * response to a matching callback on mView. Every request goes through lifeOnMain with the view's
 * lifecycle provider, and each call feeds its result to the view. AppConfigStore is the shared
 * state: it supplies the watermark flag that picks the download directory, and it stores the user
 * info and remote config written after a one-click login. The only chained calls are
 * reportPurchase followed by fetchAppConfig, which share one loading indicator.
 */
package reloading.presenter

import app.contract2.ExtraServiceContract
import base.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import errors.parseError
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Injected with no dependencies, and keeps no state of its own. All output goes to mView,
 * inherited from BasePresenter.
 */
class ReloadingVideoMakeSuccessPresenter @Inject constructor()
    : BasePresenter<ExtraServiceContract.ExtraServiceView>(), ExtraServiceContract.ExtraServicePresenter {

    /**
     * Sends the same faceAI membership check as reportBuy, but shows a loading indicator and
     * handles errors. The result goes to showCheckMember.
     */
    override fun onStart() {
        mView.showLoading("请稍后", false)
            RxHttp.postForm("/index/member/checkMember")
                .add("type","faceAI")
                .toObservableResponse<CheckMemberBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showCheckMember(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    override fun reportDownload(id: Long, url: String?, isMakeUp: Int) {
        // A null or empty url reports an error before startDownload is called, so no file path is
        // built and nothing is requested.
        if (url.isNullOrEmpty()) {
            mView.showError()
            return
        }

        mView.startDownload()
        // Types 2 and 3 use an id-based path; any other type derives the file name from the url
        val fileName = when (isMakeUp) {
            3 -> FilePathUtil.getType3DownloadPath(id)
            2 -> FilePathUtil.getType2DownloadPath(id)
            else -> {
                // This branch covers every isMakeUp value other than 2 and 3, such as 0 or 1. The
                // directory string and the file name are joined directly, with no separator added
                // between them.
                val localFilePath = if (AppConfigStore.isAddWatermark2)
                    FilePathUtil.getSecondaryDownloadDir() else FilePathUtil.getDefaultDownloadDir()
                "$localFilePath${ FilePathUtil.getFileNameFromUrl(url) }"
            }
        }

        if (FileUtils.isFileExists(fileName)) {
            FileUtils.delete(fileName)
        }

        // onMainProgress sends each progress value to showCount on the main thread. startDownload
        // has already been called, so any failure ends in showError, and a finished download ends
        // in showPurchaseResult.
            RxHttp.get(url).toDownloadObservable(fileName)
                .onMainProgress {
                    mView.showCount(it.getProgress())
                }.lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.showPurchaseResult(it)
        }, Consumer {
            mView.showError()
        })
    }


    /**
     * One-click login with the token and this device's id. On success the loading indicator stays
     * up, because fetchAppConfig is the call that hides it.
     */
    override fun reportPurchase(oneKeyToken: String?) {
        mView.showLoading("请稍后", false)
            RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", oneKeyToken)
                .add("tourist_device", AppConfig.getDeviceId())
                .toObservableResponse<UserInfoBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            AppConfigStore.applyUserInfo(it)
            fetchAppConfig()
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
            // Also tells the view to reset its download state after a failed login.
            mView.showDownloadState()
        })
    }

    /**
     * Fetches the popup video bean and passes it to showVideo.
     */
    override fun reportOpen() {
        mView.showLoading("请稍后")
            RxHttp.get("/index/memberupgrade/getPopupVideo")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showVideo(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    /**
     * Fetches the same bean type as reportOpen from a different endpoint, and routes it to
     * showVideoDetail.
     */
    override fun reportClose() {
        mView.showLoading("请稍后")
            RxHttp.get("/index/face/wallpaperPopup")
                .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showVideoDetail(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    /**
     * Sends business_type 2 with the video id to the purchase check. The answer goes to
     * showServiceState, while reportLike sends only video_id and uses showBuyState.
     */
    override fun reportShare(id: Long) {
        mView.showLoading("请稍后")
            RxHttp.postForm("/index/face/checkPurchased")
                .add("video_id", id)
                .add("business_type", 2)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showServiceState(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    /**
     * Hides a loading indicator that this method never shows, and reports failures through showErrorMessage.
     */
    override fun reportUnlock() {
            RxHttp.get("index/face/checkPurchasedPackage")
                .toObservableResponse<ExtraServiceUnlockStateBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showUnlockState(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    /**
     * Sends the same request as onStart, without a loading indicator, and
     * reports through showMemberState.
     */
    override fun reportBuy() {
            RxHttp.postForm("/index/member/checkMember")
                .add("type","faceAI")
                .toObservableResponse<CheckMemberBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.showMemberState(it)
        }, Consumer {
            mView.showErrorMessage(it.parseError())
        })
    }

    override fun reportLike(id: Long) {
        mView.showLoading("请稍后")
            RxHttp.postForm("/index/face/checkPurchased")
                .add("video_id", id)
                .toObservableResponse<ReloadingExtraServiceBuyStateBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            mView.showBuyState(it)
        }, Consumer {
            mView.hideLoading()
            mView.showErrorMessage(it.parseError())
        })
    }

    /**
     * Both branches hide loading and call showEmpty, so the view moves on either way. On failure,
     * null is passed to applyRemoteConfig.
     */
    fun fetchAppConfig() {
            RxHttp.get("/index/Preloadads/appConfig")
                .toObservableResponse<ConfigBean>().lifeOnMain(mView.getLifecycleProvider()
        ).subscribe(Consumer {
            mView.hideLoading()
            AppConfigStore.applyRemoteConfig(it)
            mView.showEmpty()
        }, Consumer {
            mView.hideLoading()
            AppConfigStore.applyRemoteConfig(null)
            mView.showEmpty()
        })
    }


}
