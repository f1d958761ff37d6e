/*
 * Runs the cold-start splash screen: on first launch it shows the agreement panels, and once they
 * are accepted it initialises SDKs, waits briefly for an OAID and plays a one-shot animated WebP.
 * When the animation ends, control passes to the presenter, whose view callbacks here lead into
 * one-key login, bind-mobile or login screens, guide or subscription screens, and finally a
 * countdown running alongside a splash ad. CountDownTimerCallback and SplashAdCallback share this
 * activity's adFinished flag, countDownTimer and splashAdManager. Either can call navigateToMain,
 * which preloads ads from JSON config lists before opening the main screen.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.startup.AppInitializer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.bralevex.action.R
import com.bralevex.action.app.GroMoreInitializer
import com.bralevex.action.databinding.ActivitySplashBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.OneKeyLoginHelper
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.function.bean.GuidePageBean
import config.AppConfig
import app.guide.contract.GuideContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.setVisible
import me.charity.core.ext.setVisibleAnimated
import me.charity.core.ext.startActivityByRoute
import preload.GroMorePreloader
import app.main.presenter.SplashPresenter
import sdkinit.SdkInitUtil
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint

class SplashActivity: Hilt_SplashActivity<ActivitySplashBinding, GuideContract.View2, SplashPresenter>(),
    GuideContract.View2 {
    private var startTimeMillis = 0L
    private var guidePages: List<GuidePageBean>? = null
    /**
     * Set by SplashAdCallback when the ad shows or fails to load or render; onResume then
     * navigates to main, which covers callbacks that arrived while the activity was not resumed.
     */
    var adFinished = false

    /**
     * Both result handlers ignore the result code and intent, so returning from bind-mobile or
     * login always continues through showLoading.
     */
    private val onBindMobileResult = { _: Int, _: Intent? ->
        showLoading()
    }
    private val onLoginResult = { _: Int, _: Intent? ->
        showLoading()
    }



    /**
     * Built on first access, which may happen in onPause before any start; it runs 10000 ms in
     * 1000 ms steps, is tied to this lifecycle and ends in CountDownTimerCallback.
     */
    val countDownTimer by lazy {
        CountDownTimer(lifecycle, COUNT_DOWN_TOTAL,COUNT_DOWN_STEP).apply {
            setListener(CountDownTimerCallback(this@SplashActivity))
        }
    }

    override fun showEmpty() {
        startLoginFlow(isForceBindMobile = false)
    }

    override fun shouldInterceptBackPress(): Boolean {
        return !super.shouldInterceptBackPress()
    }

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    /**
     * true opens the forced bind-mobile screen and false the plain login screen; both come back
     * through showLoading.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            startActivityLauncher.launch(BindMobileActivity::class.java, bundleOf(
                "isForceBindMobile" to true
            ), onBindMobileResult)
        } else {
            startActivityLauncher.launch(LoginActivity::class.java, bundleOf(), onLoginResult)
        }
    }



    /**
     * Created on first use in startCountdownAndAd or from SplashAdCallback, bound to this
     * lifecycle, with its events routed to SplashAdCallback.
     */
    val splashAdManager by lazy {
        GMSplashADManager().apply {
            bindLifecycle(lifecycle)
            setAdCallback(SplashAdCallback(this@SplashActivity))
        }
    }

    /**
     * Guide pages are requested here, before any animation runs, so that showGuidePages can store
     * them ahead of navigateOnward; an already accepted agreement goes straight to the animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.setPageTrackNode(
            this,
            com.dylanc.tracker.PageTrackNode(this, "page_name" to "cold_startup")
        )
        AppConfigStore.setColdStartup(false)
        if (AppConfigStore.isStartGuideActivity && !AppConfigStore.isSkipGuidePage) {
            presenter.loadGuidePages()
        }

        if (AppConfigStore.isAcceptAgreement) {
            // 播放启动动画
            playDynamicSplash()
        } else {
            setupAgreementViews()
        }
    }

    /**
     * Pause and resume are gated on the timer state values 1 and 2 respectively, so only a timer
     * in the matching state is touched.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer.state == 1) {
            countDownTimer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (countDownTimer.state == 2) {
            countDownTimer.resume()
        }
        // Once adFinished is set, any later resume goes to main; the failure callbacks skip
        // navigation themselves unless the activity is resumed.
        if (adFinished) {
            navigateToMain()
        }
    }

    /**
     * Wires the agreement panel's agree and disagree buttons to onClick and builds the policy text
     * with two clickable spans that open the agreement page with type 1 and type 2.
     */
    private fun setupAgreementViews() {
        val concealViewBinding = binding.layoutAgreement
        val disagreeViewBinding = binding.layoutRetain.splashRetainGroup
        disagreeViewBinding.setVisible(true)
        concealViewBinding.splashAgreementGroup.setVisible(false)

        setClickListeners(concealViewBinding.userAgree, concealViewBinding.userDisagree)

        SpanUtils.with(concealViewBinding.agreementContent)
            .append("欢迎使用本产品！我们将通过")
            .setForegroundColor(getCompatColor(R.color.c_222222))
            .append("《用户协议》").setClickSpan(
                getCompatColor(com.elvivan.module.res.R.color.c_theme_color),
                false
            ) { _ ->
                startAgreementActivity(1)
            }
            .append("和")
            .setForegroundColor(getCompatColor(R.color.c_222222))
            .append("《隐私政策》").setClickSpan(
                getCompatColor(com.elvivan.module.res.R.color.c_theme_color),
                false
            ) { _ ->
                startAgreementActivity(2)
            }
            .append("，帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n我们重视未成年人的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并同意以上协议。\n点击“同意”按钮，表示您已知情并同意以上协议和以下约定。\n1.为了保障软件的安全运行和账户安全，我们会申请收集您的设备信息、IP地址、WLAN、MAC地址。\n2.上传或拍摄图片、视频，需要使用您的媒体影音、图片、视频、音频、相机、麦克风权限。\n3.敏感权限均不会默认开启，只有经过您的明示授权，我们才会在实现功能或服务时调用。我们不会在服务或功能不需要时通过您授权的权限收集您的信息。\n4.未经您的同意，我们不会从第三方处获取、共享或向其获取您的信息。第三方授权时，我们会申请获取您的软件安装列表，仅用于检测该应用是否安装。\n5.如果您未满14周岁，您需要和您的监护人一起阅读本政策，并在征得您监护人的同意或许可后，再使用我们的产品和服务。\n6.我们尊重您的选择权，您可以随时访问、修改您的授权，在App内，您可以前往“我的”页面-更多设置-系统权限，自行进行权限更改。我们也为您提供注销、投诉渠道。")
            .create()
        // A transparent highlight keeps the clickable spans from showing a tap background.
        concealViewBinding.agreementContent.highlightColor =
            getCompatColor(R.color.transparent)
    }


    /**
     * Reached when the user declines: toggles both panel groups and routes the retain panel's
     * agree-and-use and exit buttons to onClick.
     */
    private fun showRetainDialog() {
        val disagreeBinding = binding.layoutRetain
        binding.layoutAgreement.splashAgreementGroup.setVisible(true)
        disagreeBinding.splashRetainGroup.setVisible(false)
        setClickListeners(disagreeBinding.agreeAndUse, disagreeBinding.exitApp)
    }


    /**
     * Both agree buttons end in onAgreed; exit finishes every activity and then exits the process
     * 300 ms later on the main looper, after those finishes have been posted.
     */
    @SingleClick
    override fun onClick(v: View) {
        when {
            v.id == R.id.user_agree -> {
                val concealViewBinding = binding.layoutAgreement
                concealViewBinding.splashAgreementGroup.setVisible(true)
                onAgreed()
            }

            v.id == R.id.user_disagree -> {
                showRetainDialog()
            }

            v.id == R.id.agree_and_use -> {
                val disagreeViewBinding = binding.layoutRetain
                disagreeViewBinding.splashRetainGroup.setVisible(true)
                onAgreed()
            }

            v.id == R.id.exit_app -> {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                Handler(Looper.getMainLooper()).postDelayed({ com.blankj.utilcode.util.AppUtils.exitApp() }, 300)
            }
        }
    }

    @SingleClick
    private fun startAgreementActivity(type: Int){
        navigateActivity(
            "/common/UserAgreementActivity",
            bundleOf("type" to type)
        )
    }

    /**
     * Acceptance is persisted before SDK init; startTimeMillis marks the start of the OAID wait
     * that checkOaidAndProceed measures.
     */
    private fun onAgreed() {
        AppConfigStore.setAcceptAgreement(true)
        SdkInitUtil.init(application)
        startTimeMillis = System.currentTimeMillis()
        checkOaidAndProceed()
    }

    // Waits up to 2 seconds for the OAID before starting the splash animation
    private fun checkOaidAndProceed() {
        // Polls every 200 ms and proceeds once the OAID is non-empty or 2000 ms have passed since
        // onAgreed, so a missing OAID costs about ten re-checks before the animation starts
        // anyway.
        if (AppConfig.getOaid().isNotEmpty() || System.currentTimeMillis() - startTimeMillis >= 2000) {
            LogUtils.e(
                "checkOAIDGet:time:" + (System.currentTimeMillis() - startTimeMillis) + "  oaid:" + AppConfig.getOaid()
            )
            playDynamicSplash()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({checkOaidAndProceed()}, 200)
        }
    }

    /**
     * Loop limit 1 plays the WebP once; its end callback is where this screen hands over to
     * presenter.onPageNext.
     */
    private fun playDynamicSplash() {
        val webPDrawable = WebPDrawable(ResourceStreamLoader(this, com.elvivan.module.res.R.mipmap.ic_splash_dynamic))
            .apply {
                setLoopLimit(1)
                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationStart(drawable: Drawable?) {
                        binding.splashForegroundPic.setVisibleAnimated(true)
                    }

                    override fun onAnimationEnd(drawable: Drawable) {
                        presenter.onPageNext()
                        binding.splashProgressBar.setVisible(false)
                        (binding.splashProgressBar.indeterminateDrawable as? android.graphics.drawable.Animatable)?.start()
                    }
                })
            }
        binding.splashDynamicPic.setImageDrawable(webPDrawable)
    }

    /**
     * Kept for navigateOnward; null or empty means no guide screen is opened.
     */
    override fun showGuidePages(list: List<GuidePageBean>?) {
        guidePages = list
    }

    override fun showGuideDone() {
        navigateOnward()
    }

    /**
     * On API 25 (N_MR1) and above the presenter is asked first through onPageChanged; older
     * devices go straight to navigateOnward.
     */
    override fun showLoading() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.onPageChanged()
        } else {
            navigateOnward()
        }
    }

    /**
     * Always schedules the countdown and ad, then may open a guide or subscription screen on top.
     * With the guide flag set and not skipped, the flag is cleared so this branch runs once, and
     * guide pages win if present. Otherwise a non-member who has not skipped it gets the
     * subscription page: style 1 picks VIPCenterActivity and any other value picks
     * SpecialVIPCenterActivity.
     */
    private fun navigateOnward() {
        scheduleNavigation()

        if (AppConfigStore.isStartGuideActivity && !AppConfigStore.isSkipGuidePage) {
            AppConfigStore.setStartGuideActivity(false)
            if (!guidePages.isNullOrEmpty()) {
                startActivityByRoute(
                    "/app/entrance/GuidePageActivity",
                    bundleOf("guidePageList" to guidePages)
                )
            } else if (!AppConfigStore.isSkipFirstSubscriptionPage && !AppConfigStore.isMember) {
                val route = if (AppConfigStore.firstSubscriptionPageStyle == 1) "/common/VIPCenterActivity" else "/common/SpecialVIPCenterActivity"
                startActivityByRoute(
                    route,
                    bundleOf("orderFrom" to "splash_page")
                )
            }
        } else if (!AppConfigStore.isSkipFirstSubscriptionPage && !AppConfigStore.isMember) {
            val route = if (AppConfigStore.firstSubscriptionPageStyle == 1) "/common/VIPCenterActivity" else "/common/SpecialVIPCenterActivity"
            startActivityByRoute(
                route,
                bundleOf("orderFrom" to "splash_page")
            )
        }
    }

    /**
     * Members start at once and others wait 3000 ms, so a non-member with no ad callbacks reaches
     * main about 13 s later (3 s delay plus the 10 s countdown), provided the activity is resumed
     * when it ends.
     */
    private fun scheduleNavigation() {
        Handler(Looper.getMainLooper()).postDelayed(
            { startCountdownAndAd() },
            if (AppConfigStore.isMember) 0L else 3000L
        )
    }

    /**
     * The countdown is the fallback that SplashAdCallback cancels when the ad shows, closes or
     * fails to load.
     */
    private fun startCountdownAndAd() {
        countDownTimer.start()
        splashAdManager.show(this@SplashActivity, AppConfigStore.groMoreSplashSpace)
    }

    /**
     * Initialises GroMore through App Startup when ads are enabled, then branches on login state.
     * A logged-in tourist with login method 3 must bind a mobile, and other logged-in users go to
     * onGuideStart. A logged-out user with method 3 gets onGuideSkip plus unforced login; anyone
     * else gets onPageBack.
     */
    override fun showError() {
        if (AppConfigStore.isAppADShow) {
            AppInitializer.getInstance(application).initializeComponent(
                GroMoreInitializer::class.java
            )
        }
        if (AppConfigStore.isLogin2) {
            if (AppConfigStore.isTourist2 && AppConfigStore.touristLoginMethod2 == 3) {
                startLoginFlow(isForceBindMobile = true)
            } else {
                presenter.onGuideStart()
            }
        } else {
            if (AppConfigStore.touristLoginMethod2 == 3) {
                presenter.onGuideSkip()
                startLoginFlow(isForceBindMobile = false)
            } else {
                presenter.onPageBack()
            }
        }
    }

    /**
     * The helper receives the inverse of isForceBindMobile. Result code 6000 hands msg to
     * presenter.setPageVisible; any other result falls back to bind-mobile when binding is forced,
     * and to login otherwise.
     */
    private fun startLoginFlow(isForceBindMobile: Boolean) {
        OneKeyLoginHelper.start(this, !isForceBindMobile, object : OneKeyLoginHelper.Callback {
            override fun onResult(code: Int, msg: String?) {
                LogUtils.e(code, msg)
                if (code == 6000) {
                    presenter.setPageVisible(msg, isForceBindMobile)
                } else if (isForceBindMobile) {
                    startActivityLauncher.launch(
                        BindMobileActivity::class.java,
                        bundleOf("isForceBindMobile" to true),
                        onBindMobileResult
                    )
                } else {
                    startActivityLauncher.launch(LoginActivity::class.java, bundleOf(), onLoginResult)
                }
            }
            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Called by onResume, CountDownTimerCallback and SplashAdCallback; it runs the ad preload
     * before routing to the main screen.
     */
    fun navigateToMain() {
        initSdkWithSettings()
        navigateActivity("/app/entrance/MainActivity", null, true)
    }

    /**
     * Each non-empty JSON config string is parsed into a string list for the preloader, and then
     * preload runs with the configured request count and interval. A parse that yields null throws
     * at !!, and the catch then skips the remaining lists and the preload without blocking
     * navigation.
     */
    private fun initSdkWithSettings() {
        try {
            val sdk = GroMorePreloader()
            if (!AppConfigStore.groMoreInterstitialFullPreloadList.isNullOrEmpty()) {
                val list: List<String> = GsonUtils.fromJson<List<String>>(
                    AppConfigStore.groMoreInterstitialFullPreloadList,
                    SdkTagListType().type
                )!!
                sdk.setInterstitialFullList(list)
            }
            if (!AppConfigStore.groMoreHorizontalFeedPreloadList.isNullOrEmpty()) {
                val list: List<String> = GsonUtils.fromJson<List<String>>(
                    AppConfigStore.groMoreHorizontalFeedPreloadList,
                    ChannelListType().type
                )!!
                sdk.setHorizontalFeedList(list)
            }
            if (!AppConfigStore.groMoreVerticalFeedPreloadList.isNullOrEmpty()) {
                val list: List<String> = GsonUtils.fromJson<List<String>>(
                    AppConfigStore.groMoreVerticalFeedPreloadList,
                    BlockListType().type
                )!!
                sdk.setVerticalFeedList(list)
            }
            sdk.preload(
                this,
                AppConfigStore.groMorePreloadRequestNum,
                AppConfigStore.groMorePreloadRequestInterval
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val COUNT_DOWN_TOTAL = 10000L
        private const val COUNT_DOWN_STEP = 1000L
    }

}
