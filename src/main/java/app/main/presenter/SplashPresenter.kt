/*
 * Drives a startup guide screen by sending RxHttp requests and passing each result to a
 * GuideContract.View2 view. Every subscription is tied to the view's scope provider, so it ends
 * with the view's lifecycle. Login and session data live in AppConfigStore and AppConfig, not in
 * this presenter. Most flows chain together: onPageNext reaches onGuideFinish, while onPageBack
 * and setPageVisible reach onGuideRetry after a successful login. Failed requests usually call the
 * same view method as successful ones, so the screen still moves on.
 */
package app.main.presenter

import app.guide.contract.GuideContract
import android.content.pm.ShortcutInfo
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.elvivan.module.function.bean.GuidePageBean
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import errors.ErrorUtils
import config.AppConfig
import device.DeviceIdManager
import base.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer

class SplashPresenter @Inject constructor() : BasePresenter<GuideContract.View2>(), GuideContract.Presenter {

    /**
     * A failed request hands null to showGuidePages, so the view must accept a null list as well
     * as a loaded one.
     */
    override fun loadGuidePages() {
        RxHttp.get("/index/guidepage/guidepageList")
            .toObservableResponseList(GuidePageBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe(
                {
                    view.showGuidePages(it)
                },
                {
                    view.showGuidePages(null)
                })
    }

    /**
     * Both branches apply the config (null on failure) before calling the view. Later code can
     * therefore rely on applyRemoteConfig having run once this callback fires.
     */
    override fun onGuideFinish(){
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe(
            {
                AppConfigStore.applyRemoteConfig(it)
                view.showError();
            },
            {
                AppConfigStore.applyRemoteConfig(null)
                view.showError();
            })
    }

    /**
     * The KPI is sent only when the stored flag is set and clickAdv is non-empty; for example,
     * clickAdv "" sends nothing. Success clears the flag through ResetFlagConsumer. A failure
     * leaves the flag set, so a later call sends it again.
     */
    override fun saveGuideState(clickAdv: String?, sdkName: String) {
        if (AppConfigStore.isPostSplashADECPM2() && !clickAdv.isNullOrEmpty()) {
            RxHttp.postForm("/index/login/sendKpi")
                .add("kpi", clickAdv)
                .add("adv_platform", sdkName)
                .toObservableResponse<String>()
                .lifeOnMain(view.scopeProvider)
                .subscribe(ResetFlagConsumer, IgnoreThrowableConsumer)
        }
    }

    override fun onGuideSkip() {

        // The active flag is set before the request is sent, so a failed request is never
        // repeated. This call uses life rather than lifeOnMain because both of its consumers
        // ignore their input.
        if (AppConfigStore.isDeviceActive2()) {
            return
        }

        AppConfigStore.setDeviceActive(true)
        RxHttp.get("/index/login/active")
            .toObservableResponse<String>()
            .life(view.scopeProvider).subscribe(IgnoreStringConsumer, IgnoreThrowableConsumer)
    }

    /**
     * Dynamic shortcuts need API 25. A null or empty list, or a failed request, clears the
     * shortcuts and ends the guide at once. Otherwise showGuideDone waits until
     * downloadShortcutIcons finishes.
     */
    @RequiresApi(VERSION_CODES.N_MR1)
    override fun onPageChanged(){
        RxHttp.get("/index/Member/getShortcuts")
            .toObservableResponseList(ShortCutInfoBean::class.java)
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                if (it.isNullOrEmpty()) {
                    ShortcutManagerUtils.clearShortcuts(view.context)
                    view.showGuideDone()
                } else {
                    downloadShortcutIcons(it)
                }
            }, {
                ShortcutManagerUtils.clearShortcuts(view.context)
                view.showGuideDone()
            })
    }

    override fun onGuideStart(){

        // The token is stored only on success, but showLoading runs either way, so a failed
        // refresh keeps the old token.
        RxHttp.postForm("/index/Preloadads/refreshToken")
            .add("user_id", AppConfigStore.getUserId2())
            .toObservableResponse<String>()
            .lifeOnMain(view.scopeProvider).subscribe(
            {
                AppConfig.setToken(it)
                view.showLoading()
            },{
                view.showLoading()
            })
    }

    /**
     * A successful tourist login stores the user info and then reloads the config through
     * onGuideRetry. A failed login stops at showEmpty.
     */
    override fun onPageBack() {
        RxHttp.postForm("/index/login/touristlogin")
            .add("tourist_device", AppConfig.getTouristDevice())
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe(
                {
                    AppConfigStore.applyUserInfo(it)
                    onGuideRetry()
                }
                ,
                {
                    view.showEmpty();
                }
            )

    }

    override fun onPageNext() {

        // With a tourist device already known, the device-number request is skipped. Both paths
        // end in onGuideFinish.
        if (AppConfig.getTouristDevice().isNotEmpty()) {
            onGuideFinish()
            return
        }

        // The safe call skips initialisation when getInstance returns null.
        DeviceIdManager.getInstance()?.initialize(view.context)

        RxHttp.get("/index/login/getDeviceNo")
            .toObservableResponse<String>()
            .lifeOnMain(view.scopeProvider)
            .subscribe({
                AppConfig.setDeviceNo(it)
                onGuideFinish()
            },{
                onGuideFinish()
            })
    }

    /**
     * Clears the KPI flag only after the server accepts the report, so the report is sent at most
     * once per time the flag is set.
     */
    private object ResetFlagConsumer: Consumer<String> {

        override fun accept(it: String) {
            AppConfigStore.setPostSplashADECPM(false)
        }
    }

    override fun setPageVisible(key: String?, visible: Boolean) {

        RxHttp.postForm("/index/login/oneClickLogin")
            .add("logintoken", key)
            .add("tourist_device", (if (visible) AppConfig.getTouristDevice() else null))
            .toObservableResponse<UserInfoBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe(
                {
                    AppConfigStore.applyUserInfo(it)
                    onGuideRetry()
                }
                ,
                {
                    view.showProgress(visible)
                    view.showError(ErrorUtils.getMessage(it));
                }
            )
    }

    /**
     * Sends the same request as onGuideFinish, but finishes with showLoading instead of showError.
     */
    override fun onGuideRetry() {
        RxHttp.get("/index/Preloadads/appConfig")
            .toObservableResponse<ConfigBean>()
            .lifeOnMain(view.scopeProvider)
            .subscribe(
            {
                AppConfigStore.applyRemoteConfig(it)
                view.showLoading();
            },
            {
                AppConfigStore.applyRemoteConfig(null)
                view.showLoading();
            })
    }

    /**
     * Supplying an error consumer, even an empty one, keeps RxJava from treating the error as
     * unhandled.
     */
    private object IgnoreThrowableConsumer: Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

    private object IgnoreStringConsumer: Consumer<String> {
        override fun accept(it: String) {
        }
    }

    @RequiresApi(VERSION_CODES.N_MR1)
    fun downloadShortcutIcons(shortCutInfoBeanList: List<ShortCutInfoBean>) {

        val list: MutableList<ObservableSource<String>> = ArrayList()
        // Each bean's icon is saved under the cache directory with a name derived from its URL.
        // Any old file is deleted first, and the bean keeps that path for when its shortcut is
        // created later.
        for (bean in shortCutInfoBeanList) {
            val imageText = bean.image_text
            val des = FilePathUtil.getCacheDir() + FilePathUtil.getFileName(imageText)
            FileUtils.delete(des)
            bean.setImageDesPath(des)
            list.add(RxHttp.get(imageText).toDownloadObservable(des))
        }

        // merge runs all downloads at once, and the completion block runs only after every
        // download has finished. With three beans, it runs after the third download completes. If
        // any download fails, the error is ignored, the completion block never runs, and
        // showGuideDone is not called.
        Observable.merge(list)
            .lifeOnMain(view.scopeProvider)
            .subscribe(IgnoreStringConsumer, IgnoreThrowableConsumer,
                {
                    // All icons downloaded: replace the dynamic shortcuts
                    val shortcutList: MutableList<ShortcutInfo> = ArrayList()
                    for (bean in shortCutInfoBeanList) {
                        shortcutList.add(ShortcutManagerUtils.createShortcutInfo(view.context, bean))
                    }

                    // The old shortcuts are cleared before the new ones are set, so the result
                    // holds exactly this list.
                    ShortcutManagerUtils.clearShortcuts(view.context)
                    ShortcutManagerUtils.setDynamicShortcuts(view.context, shortcutList)
                    view.showGuideDone()
                })

    }
}
