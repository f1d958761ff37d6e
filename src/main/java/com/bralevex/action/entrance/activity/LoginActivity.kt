/*
 * Drives the phone-number and SMS-code login screen. initView prepares the page, onClick checks
 * the input and hands either the phone number or the phone plus code to the presenter, and the
 * presenter answers through showLoading and hideLoading. The mIsUserClickLogin flag, injected by
 * the router under the name isUserClickLogin, selects one of two modes. When it is false, the
 * screen wipes the stored session, closes every other activity and needs a double back press to
 * quit; when it is true, the screen simply closes with a result. resultCode, agreed and
 * lastBackPressTime are the mutable state shared by clicks, callbacks and finish.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.therouter.router.Autowired
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityLoginBinding
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.ext.navigateActivityByRoute
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.TimerCallback
import com.elvivan.module.function.widget.dialog.LoginAgreementConfirmPopup
import com.qiyukf.unicorn.api.Unicorn
import app.guide.contract.LoginContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.setVisible
import me.charity.core.ext.startActivityByRoute
import com.lxj.xpopup.XPopup
import app.main.presenter.LoginPresenter
import toast.ToastUtils
import app.api.paths.TrackEvents

/**
 * 登录页
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginContract.View2, LoginPresenter>(), LoginContract.View2 {

    /**
     * False, the default, selects the session-clearing branch in initView and the double-press
     * exit in onKeyDown; true makes both paths just close this page.
     */
    @JvmField
    @Autowired(name = "isUserClickLogin")
    var mIsUserClickLogin = false
    /**
     * Handed back to the caller in finish; only showLoading sets it to RESULT_OK, so every other
     * way of leaving reports RESULT_CANCELED.
     */
    private var resultCode = Activity.RESULT_CANCELED
    /**
     * Agreement checkbox state; it starts unchecked on each new instance and only the
     * user_agreement click toggles it.
     */
    private var agreed = false
    // 记录上次按返回键的时间
    private var lastBackPressTime = 0L

    // 创建一个新的 CountDownTimer 实例
    private val countDownTimer: CountDownTimer by lazy {
        // Runs for 60 s with 1 s ticks and is tied to the activity lifecycle; being lazy, it is
        // built only when hideLoading first starts it.
        CountDownTimer(lifecycle, 60 * 1000L, 1000L).apply {
            setCallback(object : TimerCallback {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 45,900 ms remaining shows as 45s.
                    mBinding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    mBinding.sendSmsCode.text = "重新获取"
                    // Re-enables the button that hideLoading disabled, so a new code can be
                    // requested.
                    mBinding.sendSmsCode.isEnabled = true
                }
            })
        }
    }

    /**
     * Returns the opposite of the base class's default.
     */
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    override fun finish() {
        // Must run before super.finish so the stored result reaches the caller.
        setResult(resultCode)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        // 记录登录页展示
        Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "login"))
        initView()
    }

    private fun initView() {
        if (mIsUserClickLogin) {
            mBinding.pageFinish.setVisible(false)
            ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        } else {
            // Session teardown clears the support-chat login, the stored user info, running AI
            // task queries and the current role, and refreshes shortcuts. It then closes every
            // other activity so this page is the only one left.
            mBinding.pageFinish.setVisible(true)
            // 清除七鱼客服信息
            Unicorn.logout()
            //清除持久化信息
            AppConfigStore.applyUserInfo(null)
            AITaskQueryService.stopAll()
            AppConfigStore.sharedInstance.setCurrentRoleInfoBean(AIRoleInfoBean())
            ShortcutManagerUtils.refreshShortcut(this)
            // 退出已登录的Activity
            ActivityUtils.finishAllActivitiesExceptNewest()
        }
        // 注册所有点击事件
        setClickListeners(
            mBinding.pageFinish,
            mBinding.sendSmsCode,
            mBinding.mobileLogin,
            mBinding.userAgreement,
            mBinding.mobileLogin
        )

        // 设置隐私协议文本
        val blackColor = getCompatColor(R.color.c_0c1219)
        // Each span opens the agreement page with a type: 1 for the user agreement and 2 for the
        // privacy statement.
        SpanUtils.with(mBinding.privacyText)
            .append("《用户协议》")
            .setClickSpan(blackColor, false) { startAgreementActivity(1) }
            .append("、")
            .setForegroundColor(blackColor)
            .append("《隐私声明》")
            .setClickSpan(blackColor, false) { startAgreementActivity(2) }
            .create()
        mBinding.privacyText.highlightColor = getCompatColor(R.color.transparent)
        // Reflects agreed, which starts false, so the checkbox begins unchecked.
        mBinding.userAgreement.isSelected = agreed
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.user_agreement -> {
                agreed = !agreed
                mBinding.userAgreement.isSelected = agreed
            }
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // 获取验证码
                presenter.onItemSelected(mBinding.phoneNumber.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // Phone and code are only checked for emptiness here; no format check happens in
                // this method.
                if (mBinding.phoneNumber.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                if (mBinding.smsCode.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                // Without agreement, login waits for the popup, whose start button calls
                // processMobileLogin directly.
                if (agreed) {
                    // 发起手机号登录
                    processMobileLogin()
                } else {
                    // 显示协议确认弹框
                    showAgreementConfirmDelayed()
                }
            }
        }
    }

    /**
     * 重写按键事件以实现返回键退出逻辑
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mIsUserClickLogin) {
                    finish()
                    true
                } else {
                    // 按两次退出逻辑
                    val currentTime = System.currentTimeMillis()
                    // For example, a press at 10,000 ms stores the time and shows the toast. A
                    // second press at 11,500 (1,500 ms later) quits, while one at 12,500 (2,500 ms
                    // later) starts a new window.
                    if (currentTime - lastBackPressTime > 2000) {
                        lastBackPressTime = currentTime
                        ToastUtils.show("再按一次退出应用")
                    } else {
                        // A second press within 2 s closes every activity in the stack.
                        ActivityUtils.finishAllActivities()
                    }
                    true
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    @SingleClick
    private fun processMobileLogin() {
        // Passes the raw phone and code text plus the mode flag.
        presenter.savePage(mBinding.phoneNumber.text.toString(), mBinding.smsCode.text.toString(), mIsUserClickLogin)
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) {
        // The type selects which agreement the page shows, matching the spans set up in initView.
        navigateActivityByRoute("/common/UserAgreementActivity", bundleOf("type" to type))
    }


    override fun showLoading() {
        // Success is marked before any finish, so the caller receives RESULT_OK. In forced mode,
        // the page routes to the main screen and closes itself instead.
        resultCode = Activity.RESULT_OK
        if (mIsUserClickLogin) {
            finish()
        } else {
            // 跳转到首页
            startActivityByRoute("/app/entrance/MainActivity", isFinish = true)
        }
    }

    override fun hideLoading() {
        // The button stays disabled until the countdown's onFinish, which blocks repeat code
        // requests for 60 s.
        mBinding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    private fun showAgreementConfirmDelayed() {
        // Waits 200 ms on the main thread before showing the popup.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showAgreementConfirmPopup()
            }, 200
        )
    }

    private fun showAgreementConfirmPopup() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(
                LoginAgreementConfirmPopup(this).apply {
                    // Confirming in the popup logs in without setting agreed, so the checkbox
                    // stays unchecked.
                    setOnStartLoginClickListener {
                        // 执行登录逻辑
                        processMobileLogin()
                    }
                }
            ).show()
    }
}
