/*
 * Drives a settings screen that routes taps on its rows to other pages, popups, or presenter
 * calls, and renders the presenter's results through the SetUpContract.View callbacks. onCreate
 * wires the click and title listeners and sets row visibility from AppConfigStore, and onResume
 * asks the presenter for the website config. The presenter answers through onWebsiteConfigLoaded
 * and onAppVersionLoaded. clickCount is shared between title taps and the debug row, so the debug
 * flag can only be set after enough title taps.
 */
package com.elvivan.module.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.WebsiteConfigBean
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.AppUpdateXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.VoiceParamsSetUpPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.mine.R
import com.elvivan.module.mine.databinding.ActivitySetUpBinding
import com.therouter.TheRouter
import contract.SetUpContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.navigateTo
import me.charity.core.ext.setTextValue
import me.charity.core.ext.startRoute
import me.charity.core.ext.visibleOrGone
import presenter2.SetUpPresenter
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import app.api.paths.TrackEvents

@AndroidEntryPoint
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, SetUpContract.View, SetUpPresenter>(),
    SetUpContract.View {

    /**
     * Raised by each title tap and never reset here; the debug_show_view branch only acts once it
     * reaches 10.
     */
    var clickCount = 0

    /**
     * Created on first use and then reused, so every open of the voice popup shows the same
     * instance.
     */
    val voiceParamsPopup by lazy {
        VoiceParamsSetUpPopup(this)
    }

    fun showVoiceParamsPopup() {
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(voiceParamsPopup)
            .show()
    }


    override fun navigateToLogin() {
        startRoute("/app/entrance/LoginActivity")
    }

    override fun onTitleClick(bar: TitleBar?) {
        clickCount++
    }

    /**
     * Returns the opposite of whatever the base class reports, so this screen reverses the
     * inherited swipe-back setting.
     */
    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    /**
     * The confirm popup is destroyed on dismiss, so each call builds a new one. Only a positive
     * choice calls presenter.cancelAccount().
     */
    fun showLogOffConfirm() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageConfirmPopup(this).apply {
                setContents("提示", "确定注销账户吗？", "取消", "注销账户")
                setOnMessageClickListener {
                    if (it) presenter.cancelAccount()
                }
            })
            .show()
    }

    fun showLogOutConfirm() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageConfirmPopup(this).apply {
                setContents("提示", "确定退出登录吗？", "取消", "退出登录")
                setOnMessageClickListener {
                    if (it) {
                        navigateTo("/app/entrance/LoginActivity")
                    }
                }
            })
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.equity_code -> navigateTo("/common/EquityCodeCenterActivity")
            R.id.voice_set -> showVoiceParamsPopup()
            R.id.my_collection -> navigateTo("/function/mine/MyCollectionActivity")
            R.id.caller_show -> navigateTo("/function/mine/CallShowManageActivity")
            R.id.wall_pager -> navigateTo("/function/mine/WallPagerManageActivity")
            // Passes true so the loaded config also opens the subscribe page, unlike the false
            // passed from onResume.
            R.id.subscribe_manager -> presenter.loadWebsiteConfig(true)
            R.id.user_report -> navigateTo("/mine/UserReportActivity")
            R.id.filing_info -> navigateTo("/app/mine/FilingInfoActivity")
            R.id.user_agreement -> startAgreementActivity(1)
            R.id.user_privacy -> startAgreementActivity(2)
            R.id.check_version -> presenter.checkVersion()
            // Registered as clickable in onCreate but does nothing on tap.
            R.id.user_mobile -> {}
            R.id.debug_info -> navigateTo("/function/mine/DebugInfoActivity")
            // Example: after ten title taps, a tap here stores the debug flag and calls
            // visibleOrGone(false) on debugInfo. With fewer taps the branch does nothing.
            R.id.debug_show_view -> {
                if (clickCount >= 10){
                    AppConfigStore.setShowSetUpDebug(true)
                    binding.debugInfo.visibleOrGone(false)
                }
            }

            R.id.pure_mode -> navigateTo("/mine/PureModeActivity")
            R.id.log_off -> showLogOffConfirm()
            R.id.log_out -> showLogOutConfirm()
            R.id.permission_manage -> navigateTo("/mine/PermissionManageActivity")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording switch in AppConfigStore is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // Attaches page parameters plus page_name=settings, so tracked events from this screen
        // carry them.
        Tracker.setPageTrackNode(
            this, PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "settings")
        )

        setTitleText("设置")
        binding.run {
            titleBar.setOnTitleBarListener(this@SetUpActivity)
            // Every row handled in onClick must be listed here, or its tap never reaches onClick.
            setClickListeners(
                equityCode,
                voiceSet,
                myCollection,
                callerShow,
                wallPager,
                subscribeManager,
                userReport,
                filingInfo,
                userAgreement,
                userPrivacy,
                checkVersion,
                userMobile,
                debugInfo,
                debugShowView,
                pureMode,
                logOff,
                logOut,
                permissionManage,
            )
            appVersion.text = "v" + AppUtils.getAppVersionName()
            // toString() is applied to the stored mobile value before it is shown.
            mobileNo.setTextValue(AppConfigStore.getUserMobile2().toString())
            userMobile.visibleOrGone(AppConfigStore.isTourist2())
            logOff.visibleOrGone(AppConfigStore.isTourist2())
            logOut.visibleOrGone(AppConfigStore.isTourist2())
            // The debug row's visibility is the negation of the stored show-debug flag.
            debugInfo.visibleOrGone(!AppConfigStore.isShowSetUpDebug2())
        }
    }

    /**
     * Reloads on every resume, so subscribeManager visibility follows the latest config each time
     * the page returns to the front.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadWebsiteConfig(false)
    }

    /**
     * The type value, 1 or 2 from onClick, goes to the agreement page in its bundle under the key
     * type.
     */
    fun startAgreementActivity(agreementType: Int) {
        navigateActivity("/common/UserAgreementActivity", bundleOf("type" to agreementType))
    }

    /**
     * Serves both the silent reload (false) and the subscribe-row tap (true), and both update the
     * row's visibility.
     */
    override fun onWebsiteConfigLoaded(isDetailLoader: Boolean, websiteConfigBean: WebsiteConfigBean) {

        // Example: is_show == 0 shows the row, and any other value hides it.
        binding.subscribeManager.visibleOrGone(websiteConfigBean.is_show == 0)
        // Only a tap-initiated load opens the subscribe page, passing the whole config bean as the
        // bean object.
        if (isDetailLoader) {
            val navigator = TheRouter.build("/mine/SubscribeManagerActivity")
            navigator.withObject("bean", websiteConfigBean)
            navigator.navigation()
        }
    }

    /**
     * When isNewVersion is false, an update popup is built from the bean. It cannot be closed by
     * Back or an outside touch and is destroyed after dismissal.
     */
    override fun onAppVersionLoaded(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion) {
            ToastUtils.show("已经是最新版本")
        } else {
            //检查更新
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(AppUpdateXPopup(this).apply {
                    setUpdateInfo(appVersionBean)
                })
                .show()
        }
    }

}
