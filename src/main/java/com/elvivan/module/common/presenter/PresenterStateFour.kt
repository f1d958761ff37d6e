/*
 * Fetches home-screen data over HTTP and hands each parsed response to the HomeContract view. Each
 * method builds an RxHttp request, parses the response into a bean, binds the stream to the view's
 * lifecycle owner through lifeOnMain, and forwards the result to a single view callback. Methods that
 * show a loading indicator dismiss it on both the success and the error path, and most failures
 * become an error toast built by ErrorUtils. The login flow chains into loadAppConfig, which
 * stores the remote config through AppConfigStore before it tells the view, so the config is
 * already applied when onRequestFailed fires.
 */
package com.elvivan.module.common.presenter

import base.BasePresenter
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.HomeChallengePopupBean
import com.elvivan.module.common.bean.TreasureChestMenuMultiStyleBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.rxjava.rxlife.lifeOnMain
import config.AppConfig
import app.contract.HomeContract
import errors.ErrorUtils
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class PresenterStateFour @Inject constructor() : BasePresenter<HomeContract.HomeView>(), HomeContract.HomePresenter {

    override fun loadHomeData() {
        // Failures are ignored, so showChallengePopup runs just when the
        // HomeChallengePopupBean parses.
        RxHttp.get("/index/challengetournament/indexPopupAndButton")
            .toObservableResponse<HomeChallengePopupBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({ getView().showChallengePopup(it) }, { })
    }

    override fun loadBanners() {
        getView().showLoading("请稍后")
        RxHttp.get("/index/memberupgrade/getPopupVideo")
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                getView().showChangeFaceVideo(it)
            }, {
                getView().dismissLoading()
                getView().showErrorToast(ErrorUtils.getErrorMessage(it))
            })
    }

    /**
     * Called after a successful login, so it dismisses the loading dialog opened in onBannerClick.
     * Both branches call applyRemoteConfig, passing null on failure, and then call
     * onRequestFailed. The view therefore continues whether or not the request succeeds.
     */
    fun loadAppConfig(){
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                AppConfigStore.applyRemoteConfig(it)
                getView().onRequestFailed()
            }, {
                getView().dismissLoading()
                AppConfigStore.applyRemoteConfig(null)
                getView().onRequestFailed()
            })
    }

    override fun loadChallengePopup() {
        getView().showLoading("请稍后")
        RxHttp.get("/index/face/wallpaperPopup")
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                getView().showChangeFaceDialog(it)
            }, {
                getView().dismissLoading()
                getView().showErrorToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun onTabSelected(tabIndex: Int) {
        getView().showLoading("请稍后")
        // The tabIndex argument is passed through unchanged, so the view can match the purchase
        // check to the tab that started it.
        RxHttp.get("index/face/checkPurchasedPackage")
            .toObservableResponse<ExtraServiceUnlockStateBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                getView().showExtraServiceState(tabIndex, it)
            }, {
                getView().dismissLoading()
                getView().showErrorToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadTreasureChest() {
        RxHttp.get("/index/challengetournament/indexPopupAndButton")
            .toObservableResponse<HomeChallengePopupBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().showChallengeDialog(it)
            }, {
                // A failure here sends null to the same callback instead of showing a toast, so
                // the view handles both outcomes in one place.
                getView().showChallengeDialog(null)
            })
    }

    override fun loadExtraService() {
        RxHttp.get("/index/layout/getLayout")
            .toObservableResponse<TreasureChestMenuMultiStyleBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().showTreasureChest(it)
            }, { })
    }

    override fun loadChallengeStatus() {
        // The BannerBean class is passed to toObservableResponseList, so the view receives a list
        // of banners.
        RxHttp.get("/index/memberupgradenew/getBannerList")
            .toObservableResponseList(BannerBean::class.java)
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().showBanners(it)
            }, { })
    }


    // One-click login with the given token; on success the user is stored and the app config is reloaded.
    override fun onBannerClick(loginToken: String?) {
        getView().showLoadingDialog("请稍后", false)
        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", AppConfig.getTouristDevice())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                // No dismissLoading call is made here, so the dialog stays up until loadAppConfig
                // finishes. The user info is saved before the config request starts.
                AppConfigStore.applyUserInfo(it)
                loadAppConfig()
            }, {
                getView().dismissLoading()
                getView().showErrorToast(ErrorUtils.getErrorMessage(it))
            })
    }

    override fun loadFeatureConfig() {
        getView().showLoading("请稍后")
        // The request sends the value from AppUtils.getAppVersionName() as the version, with a fixed
        // platform and is_home set to 0.
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .add("is_home", 0)
            .toObservableResponse<AppVersionBean>()
            .lifeOnMain(getView().getLifecycleOwner())
            .subscribe({
                getView().dismissLoading()
                getView().showVersionUpdate(it)
                // The same toast is shown on the success path, after showVersionUpdate, and on the
                // failure path.
                getView().showToast("当前版本暂不支持该功能")
            }, {
                getView().dismissLoading()
                getView().showToast("当前版本暂不支持该功能")
            })
    }

}
