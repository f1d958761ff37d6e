/*
 * Runs a VIP purchase screen: the presenter's loadSpecialConfig result arrives in
 * showSpecialConfig, which stores the WeChat and Alipay packages, picks a default channel and
 * renders price, agreement text and the pay button through the update helpers. A start_pay tap
 * passes through a subscription check, an optional agreement checkbox and an optional
 * rule-description popup before startPay calls submitOrder for payType 1 or createOrder otherwise.
 * The order string handed to showMessage is opened as an ACTION_VIEW URI; when the user returns, a
 * 3-second timer calls loadUpgradePopup, and showAliPayStatus either starts another wait,
 * completes membership or reports failure. payType, selectedPackage and the two agreement flags
 * are shared state that updatePackageUi must set for the current package before a pay tap reads
 * them.
 */
package com.elvivan.module.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.SpecialVIPConfigBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ActivitySpecialVipCenterBinding
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.PaymentAgreementConfirmPopup
import com.elvivan.module.common.popup.PaymentAgreementDescPopup
import com.elvivan.module.common.presenter.PresenterStateSix
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.PaymentVerifier
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.lxj.xpopup.XPopup
import app.contract.SpecialVipContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.ContextExt
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.ViewExt
import toast.ToastUtils

/**
 * Implements SpecialVipView so the presenter can call back into the overrides below; several of
 * them carry purchase steps, for example showLoadingDialog records membership and showMessage
 * launches the payment URI.
 */
@AndroidEntryPoint
class SpecialVIPCenterActivity : Hilt_SpecialVIPCenterActivity<ActivitySpecialVipCenterBinding, SpecialVipContract.SpecialVipView, PresenterStateSix>(), SpecialVipContract.SpecialVipView {

    /**
     * 微信套餐
     */
    private var wxPayPackage: VIPPackageBean? = null

    /**
     * 支付宝套餐
     */
    private var aliPayPackage: VIPPackageBean? = null

    /**
     * 是否已订阅包月
     */
    private var isPaySubscribe: Boolean = false

    /**
     * 当前选中的套餐
     */
    private var selectedPackage: VIPPackageBean? = null

    /**
     * 支付渠道
     * 1、微信，2、支付宝
     */
    private var payType = 0;

    /**
     * 是否点过协议描述
     */
    private var agreementDescClicked = false

    /**
     * 支付协议勾选框 | 1:不显示，2:显示并默认勾选，3:显示且不勾选
     */
    private var subscribeAgreementPopup = 1

    /**
     * 协议说明 | 1:不显示协议说明入口，2:支付前先弹出协议说明
     */
    private var subscribeRuleExplain = 1

    /**
     * Created on first use and then reused, so the listener is attached once; it reads
     * subscribeRuleExplain at click time and so follows whichever package is currently selected.
     */
    private val confirmPopup by lazy {
        PaymentAgreementConfirmPopup(this).apply {
            setOnStartPayClickListener {
                // Same branch as the ticked-checkbox path in onClick: with rule explain 2 the
                // description popup comes next, and its own button starts payment.
                if (subscribeRuleExplain == 2) showPaymentDesc()
                else startPay()
            }
        }
    }

    private val paymentDescPopup by lazy {
        PaymentAgreementDescPopup(this).apply {
            setOnStartNextStepClickListener {
                // Payment starts here only while agreementDescClicked is false; once the user has
                // opened the description from the payment_agreement_desc link the flag stays true
                // for the life of the activity, so later next-step taps in this popup no longer
                // call startPay.
                if (!agreementDescClicked) startPay()
            }
        }
    }

    /**
     * Bound to the activity lifecycle with a 3000 ms period; each finish asks the presenter to
     * loadUpgradePopup, and a status of 0 in showAliPayStatus starts it again, giving a
     * repeat-every-3-seconds loop.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 3000).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(millisUntilFinished: Long) {
                    // Stopping first means one request per cycle; the next cycle begins only when
                    // showAliPayStatus calls start.
                    countTimer.stop()
                    presenter.loadUpgradePopup()
                }
            })
        }
    }

    /**
     * 支付备注，随下单请求一起提交
     */
    var payRemark: String = ""

    /**
     * Success path: adds the VIP shortcut, stores member status and shows a success toast; tourist
     * accounts go on to checkPayResult, all others close with RESULT_OK.
     */
    override fun showLoadingDialog() {
        ShortcutManagerUtils.addVipShortcut(this)
        AppConfigStore.setMember(true)
        ToastUtils.showToast("开通成功")
        if (AppConfigStore.isTourist2()) checkPayResult()
        else finishWithResult(true)
    }

    @SingleClick
    private fun startPay() {
        // Does nothing when no package is selected. payType 1 goes to submitOrder; any other
        // value, including the initial 0, goes to createOrder along with the package's payment
        // method.
        selectedPackage?.let {
            if (payType == 1) {
                // 微信充值
                presenter.submitOrder(it.id, it.extended_text?.equity_code_id, payRemark)
            } else {
                // 支付宝充值
                presenter.createOrder(it.id, it.extended_text?.equity_code_id, payRemark, it.package_payment_method)
            }
        }
    }

    override fun showMessage(message: String?) {
        // Checks that the Alipay app package is installed and that the order string is non-empty
        // before trying to open it.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showToast("请先安装支付宝")
            return
        }
        if (message.isNullOrEmpty()) {
            ToastUtils.showToast("订单信息异常，请稍后再试")
            return
        }
        try {
            val orderInfo = Uri.parse(message)
            val intent = Intent(Intent.ACTION_VIEW, orderInfo)
            // The callback runs when the launched activity returns, whatever its result; a
            // non-cancelable loading dialog is shown and the timer restarted, so the status check
            // happens 3 seconds later.
            startActivityLauncher.launch(intent) { _, _ ->
                showLoading("正在校验订单，请稍后", false)
                countTimer.restart()
            }
        } catch (e: Exception) {
            ToastUtils.showToast("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    override fun onPaySuccess() {
        // isForceBindMobile is true only when getTouristLoginMethod2 returns 1.
        RouteUtil.navigateByRoute(
            this@SpecialVIPCenterActivity,
            "/app/entrance/BindMobileActivity",
            bundleOf("isForceBindMobile" to (AppConfigStore.getTouristLoginMethod2() == 1))
        )
    }

    override fun onPayCancelled() {
        // Shows a phone-binding success toast and finishes with RESULT_OK.
        ToastUtils.showToast("手机号码绑定成功")
        finishWithResult(true)
    }

    /**
     * Reached only for tourist accounts after a successful purchase; the loading dialog stays up
     * until PaymentVerifier reports back.
     */
    private fun checkPayResult() {
        showLoading("请稍后", false)
        PaymentVerifier.verifyPayment(this, false, object : PaymentVerifier.Callback {
            override fun onResult(errorCode: Int, orderId: String?) {
                hideLoading()
                // On 6000 the returned orderId goes to applyCoupon; any other code opens
                // bind-mobile through startActivityByRoute with true as last argument, unlike
                // onPaySuccess, which uses navigateByRoute.
                if (errorCode == 6000) {
                    presenter.applyCoupon(orderId)
                } else {
                    RouteUtil.startActivityByRoute(
                        this@SpecialVIPCenterActivity,
                        "/app/entrance/BindMobileActivity",
                        bundleOf("isForceBindMobile" to (AppConfigStore.getTouristLoginMethod2() == 1)),
                        true
                    )
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                // Only error code 2 hides the loading dialog; other failure codes leave it shown.
                if (errorCode == 2) {
                    hideLoading()
                }
            }

        })
    }

    /**
     * Inverts the base setting; the page instead relies on its own page_finish button, which
     * ImmersionBar pads for the status bar in onCreate.
     */
    override fun isTitleBarEnabled() = !super.isTitleBarEnabled()

    override fun showSpecialConfig(bean: SpecialVIPConfigBean?) {
        // A null bean leaves the screen unrendered and selectedPackage null, which a start_pay tap
        // reports with a toast.
        bean ?: return
        setupCoverVideo(bean.cover, bean.video)
        ImageExt.loadImage(binding.guideImage, bean.image)
        binding.contentText.text = bean.content
        isPaySubscribe = bean.is_pay_subscribe == 1
        aliPayPackage = bean.alipay_info
        wxPayPackage = bean.wx_info
        // 支持多套餐支付才显示切换
        ViewExt.setGone(binding.wxPayLayout, aliPayPackage == null || wxPayPackage == null)
        ViewExt.setGone(binding.aliPayLayout, aliPayPackage == null || wxPayPackage == null)
        // 判断默认选中方式
        if (aliPayPackage != null && wxPayPackage != null) {
            payType = 2
            selectedPackage = aliPayPackage
            updateChannelSelection()
        } else if (aliPayPackage != null) {
            payType = 2
            selectedPackage = aliPayPackage
        } else if (wxPayPackage != null) {
            payType = 1
            selectedPackage = wxPayPackage
        }
        // The three updates read selectedPackage, so they must run after it is assigned.
        updateKeywords()
        updatePackageUi()
        updateSubscribeButton()
    }

    private fun setupCoverVideo(cover: String?, video: String?) {
        binding.videoView.apply {
            setThumb(cover)
            // Only the thumbnail is shown unless isReloadingShow2 is true; then a looping player
            // is attached and the video starts.
            if (AppConfigStore.isReloadingShow2()) {
                setTXVodPlayer(TxVodPlayer(this@SpecialVIPCenterActivity))
                setLoop(true)
                setRenderMode(true)
                play(video)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture unless either recording switch is on.
        if (!(AppConfigStore.isScreenRecordingOn2() || AppConfigStore.isKolScreenRecordingOn2())) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        // Config loading starts before initView wires the listeners; until showSpecialConfig
        // arrives selectedPackage is null.
        presenter.loadSpecialConfig()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the in-VIP-center flag held in AppConfigStore and releases the video player.
        AppConfigStore.setInVipCenter(false)
        binding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        immersionBar {
            statusBarDarkFont(false)
        }
        // Status-bar icons are reset to light on each resume, and the video paused in onPause
        // continues.
        binding.videoView.resume()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressedDispatcher.onBackPressed()
            }
            // Switching channel selects that channel's package and re-renders in the same order as
            // showSpecialConfig, which also resets the agreement checkbox to the new package's
            // default.
            R.id.wx_pay_layout -> {
                payType = 1
                selectedPackage = wxPayPackage
                updateChannelSelection()
                updateKeywords()
                updatePackageUi()
                updateSubscribeButton()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                selectedPackage = aliPayPackage
                updateChannelSelection()
                updateKeywords()
                updatePackageUi()
                updateSubscribeButton()
            }
            R.id.payment_agreement_checkbox -> {
                // The tick state lives in View.isSelected, which the start_pay branch reads.
                binding.paymentAgreementCheckbox.isSelected = !binding.paymentAgreementCheckbox.isSelected
            }
            R.id.payment_agreement_desc -> {
                // Sets agreementDescClicked permanently, which stops the description popup's
                // next-step button from starting payment afterwards.
                agreementDescClicked = true
                showPaymentDesc()
            }
            R.id.start_pay -> {
                // Gating traced: subscription package while already subscribed leads to a confirm
                // popup whose listener calls startPay when isOne is true, skipping agreement
                // checks; subscription package with popup mode 2 or 3 and an unticked box leads to
                // the agreement confirm popup; ticked or mode 1 leads to the description popup if
                // rule explain is 2, else startPay; a non-subscription package goes straight to
                // startPay.
                val selectedPackage = selectedPackage
                    ?: run {
                        ToastUtils.showToast("套餐信息异常，请稍后再试")
                        return
                    }
                if (selectedPackage.isSubscribePackage && isPaySubscribe) {
                    // 已是会员时确认是否继续购买
                    showSubscribeConfirm()
                    return
                }
                if (selectedPackage.isSubscribePackage) {
                    if (subscribeAgreementPopup == 2 || subscribeAgreementPopup == 3) {
                        if (binding.paymentAgreementCheckbox.isSelected) {
                            if (subscribeRuleExplain == 2) showPaymentDesc()
                            else startPay()
                        } else {
                            showAgreementConfirm()
                        }
                    } else {
                        if (subscribeRuleExplain == 2) showPaymentDesc()
                        else startPay()
                    }
                } else {
                    startPay()
                }
            }
        }
    }

    private fun initView() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 关闭按钮未显示时不允许返回
                if (binding.pageFinish.visibility == View.INVISIBLE) {
                    return
                }
                finishWithResult(false)
            }
        })
        // On a first visit the close button is hidden and disabled, then restored 3000 ms later on
        // the main looper.
        if (AppConfigStore.isFirstStartVIPCenterActivity2()) {
            binding.pageFinish.apply {
                visibility = View.INVISIBLE
                isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    visibility = View.VISIBLE
                    isEnabled = true
                }, 3000)
            }
        }
        // All six views route their taps to onClick.
        setClickListeners(
            binding.pageFinish, binding.wxPayLayout, binding.aliPayLayout,
            binding.startPay, binding.paymentAgreementCheckbox, binding.paymentAgreementDesc
        )
    }

    /**
     * 用于关闭支付页面，返回页面
     */
    private fun finishWithResult(isSuccess: Boolean) {
        // RESULT_OK is used only after a completed purchase.
        setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    //region UI
    /**
     * 显示支付协议描述
     */
    private fun showPaymentDesc() {
        // Uses !!, so selectedPackage must be set; the start_pay path checks it first, and
        // updatePackageUi hides the description link when it is null.
        paymentDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(this)
            .asCustom(paymentDescPopup)
            .show()
    }

    /**
     * 显示签约状态
     */
    override fun showAliPayStatus(bean: AliPayAppSignStatusBean) {
        // Status 0 starts another 3-second wait, 1 completes through showLoadingDialog and -1
        // hides loading with a failure toast; any other value does nothing and leaves loading
        // shown.
        when (bean.status) {
            0 -> { // 未签约
                countTimer.start()
            }
            1 -> { // 已签约
                showLoadingDialog()
            }
            -1 -> { // 签约失败
                hideLoading()
                ToastUtils.showToast("签约失败，请稍后再试")
            }
        }
    }

    private fun updateKeywords() {
        binding.keywords.also {
            it.text = selectedPackage?.keywords
            // The keywords view is gone when empty; the price gets a ￥ prefix, so 30 becomes ￥30,
            // while a null price leaves the text null.
            ViewExt.setGone(it, selectedPackage?.keywords.isNullOrEmpty())
        }
        binding.packagePrice.text = selectedPackage?.price?.let { "￥$it" }
    }

    /**
     * 显示协议二次确认
     */
    private fun showAgreementConfirm() {
        if (selectedPackage == null) {
            ToastUtils.showToast("请选择套餐")
            return
        }
        confirmPopup.paymentAgreement = selectedPackage!!
        XPopup.Builder(this)
            .asCustom(confirmPopup)
            .show()
    }

    /**
     * 显示包月二次确认弹窗
     */
    private fun showSubscribeConfirm() {
        // isDestroyOnDismiss builds a fresh popup each time, unlike the lazily reused confirm and
        // description popups.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageConfirmPopup(this).apply {
                setContents("提示", "您已经是会员了，是否继续购买？", "取消", "继续购买")
                setFocusButton(false)
                setOnMessageClickListener { isOne ->
                    if (isOne) startPay()
                }
            })
            .show()
    }

    private fun updateChannelSelection() {
        // With payType 0 neither row is marked selected.
        binding.wxPayLayout.isSelected = payType == 1
        binding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * 更新界面
     */
    private fun updatePackageUi() {

        // With no package both agreement controls are hidden, and the stored agreement flags keep
        // their previous values.
        if (selectedPackage == null) {
            binding.paymentAgreementCheckbox.visibility = View.GONE
            binding.paymentAgreementDesc.visibility = View.GONE
            return
        }
        // Builds the opening prefix, the clickable agreement text and the description; font size
        // is 11 when is_strong_display is 0 and 14 otherwise. The click opens
        // UserAgreementActivity with agreement_type and the package id as a string.
        SpanUtils.with(binding.agreementText)
            .append("开通即同意")
            .setForegroundColor(ContextExt.getColorCompat(this, R.color.c_999999))
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("${selectedPackage!!.agreement_text}")
            .setClickSpan(
                ContextExt.getColorCompat(this, if (selectedPackage!!.is_strong_display == 0) R.color.c_cccccc else R.color.c_cccccc),
                true
            ) {
                this@SpecialVIPCenterActivity.navigateActivity(
                    "/common/UserAgreementActivity", bundleOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to selectedPackage!!.id.toString()
                    )
                )
            }
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("，${selectedPackage!!.description}")
            .setForegroundColor(ContextExt.getColorCompat(this, if (selectedPackage!!.is_strong_display == 0) R.color.c_999999 else R.color.c_999999))
            .setFontSize(if (selectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .create()

        // 支付协议
        subscribeAgreementPopup = selectedPackage!!.subscribe_agreement_popup
        // These flags are read later by onClick and confirmPopup, so the pay flow depends on this
        // method having run for the current package.
        subscribeRuleExplain = selectedPackage!!.subscribe_rule_explain
        binding.paymentAgreementCheckbox.apply {
            // Each mode resets isSelected, so switching packages discards a manual tick; values
            // outside 1 to 3 leave the checkbox as it was.
            when (subscribeAgreementPopup) {
                1 -> {
                    visibility = View.GONE
                    isSelected = false
                }
                2 -> {
                    visibility = View.VISIBLE
                    isSelected = true
                }
                3 -> {
                    visibility = View.VISIBLE
                    isSelected = false
                }
            }
        }
        // 协议内容
        ViewExt.setGone(binding.paymentAgreementDesc, subscribeRuleExplain == 1)
    }

    private fun updateSubscribeButton() {
        // Null or empty copy falls back to the default button label.
        if (selectedPackage?.subscribe_button_copywriter.isNullOrEmpty()) {
            binding.startPay.text = "立即开通"
            return
        }
        // Splits on the two-character sequence backslash plus n, not a real newline; copy written
        // as A\nB gives a bold 16sp line A and a 10sp line B, and any parts after the second are
        // dropped.
        val lines = selectedPackage!!.subscribe_button_copywriter!!.split("\\n")
        if (lines.size == 1) {
            SpanUtils.with(binding.startPay)
                .append(lines[0])
                .setFontSize(ContextExt.getDimension(this, com.elvivan.module.screenmatch.R.dimen.sp_16))
                .setBold()
                .create()
        } else {
            SpanUtils.with(binding.startPay)
                .append(lines[0])
                .setFontSize(ContextExt.getDimension(this, com.elvivan.module.screenmatch.R.dimen.sp_16))
                .setBold()
                .append("\n" + lines[1])
                .setFontSize(ContextExt.getDimension(this, com.elvivan.module.screenmatch.R.dimen.sp_10))
                .create()
        }
    }
    //endregion
}
