/*
 * Binds a phone number to the account with an SMS code. Taps go through onClick: sending a code
 * and binding both call the presenter mPresent. Its replies come back through hideLoading, which
 * locks the send button and starts a 60-second countdown, and through showLoading, which reports
 * success and finishes with RESULT_OK. TimerFactory rewrites the button text each second and
 * re-enables the button when the countdown ends. When mIsForceBindMobile is set, the close button
 * is hidden and back presses only show a toast, so the handlers here leave the screen only after a
 * successful bind.
 */
package com.bralevex.action.entrance.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityBindMobileBinding
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.util.timer.CountDownTimer
import com.bralevex.action.entrance.activity.TimerCallback
import com.elvivan.module.function.widget.dialog.LoginAgreementConfirmPopup
import com.therouter.router.Autowired
import app.guide.contract.MainContract
import app.main.presenter.ModelRegistry
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.gone
import com.lxj.xpopup.XPopup
import toast.ToastUtils

/**
 * 绑定手机号码
 */
@AndroidEntryPoint
class BindMobileActivity : Hilt_BindMobileActivity<ActivityBindMobileBinding, MainContract.View2, ModelRegistry>(), MainContract.View2 {

    /**
     * Filled from the routing extras by the autowired injector. When true, the page cannot be
     * dismissed by back or close.
     */
    @Autowired(name = "isForceBindMobile")
    @JvmField
    var mIsForceBindMobile = false

    /**
     * Created on first use from hideLoading. It runs 60 000 ms in 1 000 ms steps, is tied to this
     * lifecycle, and sends its ticks to TimerFactory.
     */
    val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60000, 1000).apply {
            setCallback(TimerFactory(this@BindMobileActivity))
        }
    }

    private var agreementChecked = false
    /**
     * Read by finish. It stays RESULT_CANCELED unless showLoading sets RESULT_OK before finishing.
     */
    private var resultCode = RESULT_CANCELED

    override fun isTitleBarEnabled(): Boolean {
        // Returns the opposite of the base class default.
        return !super.isTitleBarEnabled()
    }

    override fun finish() {
        // Setting the result here covers every exit that goes through finish, including the
        // non-forced back press.
        setResult(resultCode)
        super.finish()
    }

    fun initView() {
        // Registered with enabled = true, so it takes over every back press. A forced bind shows a
        // toast instead of closing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mIsForceBindMobile) {
                    ToastUtils.show("根据根据国家法律法规，请绑定手机号使用")
                } else {
                    finish()
                }
            }
        })
        binding.run {
            if (mIsForceBindMobile) {
                // The close button is hidden so a forced bind cannot be dismissed from the page.
                pageFinish.gone(true)
            } else {
                pageFinish.gone(false)
                ImmersionBar.setTitleBar(this@BindMobileActivity, pageFinish)
            }
            setOnClickListener(pageFinish, sendSmsCode, mobileLogin, userAgreement, mobileLogin)
            // Builds two links in the theme colour, joined by a white separator. The first opens
            // the agreement page with type 1 and the second with type 2.
            SpanUtils.with(agreementContent)
                .append("《用户协议》")
                .setClickSpan(getColorCompat(com.elvivan.module.res.R.color.c_theme_color), false) {
                    startAgreementActivity(1)
                }
                .append("、").setForegroundColor(getColorCompat(com.elvivan.module.function.R.color.white))
                .append("《隐私声明》")
                .setClickSpan(getColorCompat(com.elvivan.module.res.R.color.c_theme_color), false) {
                    startAgreementActivity(2)
                }
                .create()
            // A transparent highlight keeps a tapped link from flashing a coloured background.
            agreementContent.highlightColor = getColorCompat(com.elvivan.module.function.R.color.transparent)
            userAgreement.isSelected = agreementChecked
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Routed through the dispatcher so the close button follows the same forced-bind rule
            // as the system back.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                binding.userAgreement.isSelected = agreementChecked
            }
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The number is passed as typed, with no local empty check before sending.
                mPresent.sendSmsCode(binding.mobileInput.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // The checks run in order, and the first empty field stops the bind with its own
                // toast.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                if (agreementChecked) {
                    processMobileLogin()
                } else {
                    // If the box is unticked, the bind waits for confirmation in the agreement
                    // popup.
                    showAgreementDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }
        initView()
    }
    
    @SingleClick
    private fun processMobileLogin() {
        mPresent.bindMobile(binding.mobileInput.text.toString(), binding.smsCodeInput.text.toString())
    }
    
    @SingleClick
    private fun startAgreementActivity(type: Int) {
        navigateActivity(
            "/common/UserAgreementActivity",
            bundleOf("type" to type)
        )
    }

    private class TimerFactory(private val activity: BindMobileActivity) : TimerCallback {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            activity.binding.run {
                // l is the remaining time in milliseconds. For example, 59000 shows "59s"; integer
                // division drops any fraction.
                sendSmsCode.text = "重新获取${l / 1000}s"
            }
        }

        override fun onFinish() {
            activity.binding.run {
                sendSmsCode.run {
                    text = "重新获取"
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Acts as the bind-success callback. It records RESULT_OK before finish so the caller receives
     * it.
     */
    override fun showLoading() {
        ToastUtils.showSuccess("手机号码绑定成功")
        resultCode = RESULT_OK
        finish()
    }

    /**
     * Acts as the code-sent callback. The send button stays disabled until TimerFactory.onFinish
     * re-enables it about 60 seconds later.
     */
    override fun hideLoading() {
        binding.run {
            sendSmsCode.run {
                isEnabled = false
            }
            countDownTimer.start()
        }
    }

    fun showAgreementDialog() {
        // Opens the popup 200 ms later on the main looper, after the keyboard has been hidden in
        // onClick.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoginAgreementPopup()
        }, 200)
    }

    private fun showLoginAgreementPopup() {
        val builder = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
        LoginAgreementConfirmPopup(this).run {
            // Confirming binds right away without setting agreementChecked, so the checkbox stays
            // unticked.
            setOnStartLoginClickListener {
                processMobileLogin()
            }
            builder.asCustom(this).show()
        }
    }
}
