/*
 * Shows a centered popup where the user picks a VIP package and pays for it with WeChat Pay or
 * Alipay. onCreate binds the views and routes clicks to onClick, then fills the package list,
 * filtered by the current payment method. Selecting a package updates selectedPackage, the pay
 * button text and the agreement widgets. On the pay button, the package's agreement flags may
 * first show a confirm popup or a description popup. startPayByMethod then posts an order request
 * and passes the returned order data to PayManager. Switching payment method fetches the packages
 * from the server again before the selection changes, and a successful payment dismisses the popup
 * and then calls the host's success listener.
 */
package com.elvivan.module.function.widget.dialog

import toast.ToastUtils

import alipay.AlipayOrderString
import alipay.AlipayRequest

import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.VIPExtendedBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.ext.navigateView
import com.elvivan.module.common.popup.PaymentAgreementConfirmPopup
import com.elvivan.module.common.popup.PaymentAgreementDescPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.AutoScrollCenterLayoutManager
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupVipOpenGuideBinding
import com.elvivan.module.function.widget.dialog.adapter.VIPOpenGuidePackageAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.lifeOnMain

import me.charity.core.ext.color
import me.charity.core.ext.loadRes
import me.charity.core.frame.decoration.SpacesItemDecoration

import callback.PayCallback

import pay.PayManager

import wechat.WechatPayRequest
import wechat.WechatPayApi

import com.lxj.xpopup.XPopup

import errors.ErrorUtils

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

import java.math.BigDecimal

class VIPOpenGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * The loading popup is built once and reused by showLoading and dismissLoading;
     * isDestroyOnDismiss(false) keeps it usable after each dismiss.
     */
    private val loadingView by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .asLoading(null, me.charity.core.R.layout.xpopup_custom_center_loading, null)
    }

    /**
     * Stays null until onCreate binds the layout; updatePackageList and refreshPackageInfo return
     * early while it is null, so a list set before onCreate is only stored and gets shown when
     * onCreate calls updatePackageList.
     */
    private var viewBinding: XpopupVipOpenGuideBinding? = null
    /**
     * Holds the full list from the host or the server; the adapter may receive a filtered copy of
     * it.
     */
    private var packageList = mutableListOf<VIPPackageBean>()
    private val packageAdapter by lazy { VIPOpenGuidePackageAdapter() }
    /**
     * The package that payment acts on, kept in step with the adapter's selection by the item
     * click listener and by updatePackageList.
     */
    private var selectedPackage: VIPPackageBean? = null
    private var startPayAnimator: AnimatorSet? = null

    /**
     * 1 means WeChat and 2 means Alipay, as compared in onClick and updatePaymentMethodSelection;
     * startPayByMethod sends any value other than 1 to Alipay.
     */
    private var paymentMethod = AppConfigStore.getOtherServiceDefaultPaymentMethod2()
    /**
     * Copied from the selected package in refreshPackageInfo: 1 hides the checkbox, 2 shows it
     * checked, 3 shows it unchecked; for 2 and 3, onClick pays directly only when the checkbox is
     * selected.
     */
    private var agreementPopupType: Int = 1
    /**
     * Copied from the selected package: 2 puts the description popup before payment, and any value
     * other than 1 shows the description link.
     */
    private var subscribeRuleExplain: Int = 1

    private var onPaySuccess: (() -> Unit)? = null
    private var onXPopupClose: (() -> Unit)? = null

    /**
     * After the user confirms, this continues exactly as onClick does with the checkbox selected:
     * the description popup when subscribeRuleExplain is 2, otherwise payment.
     */
    private val paymentAgreementConfirmPopup by lazy {
        PaymentAgreementConfirmPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartPayClickListener {
                if (subscribeRuleExplain == 2) {
                    showAgreementDescPopup()
                } else {
                    startPayByMethod()
                }
            }
        }
    }

    /**
     * The next-step button of the description popup is the last step of the agreement chain and
     * starts payment.
     */
    private val paymentAgreementDescPopup by lazy {
        PaymentAgreementDescPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartNextStepClickListener {
                startPayByMethod()
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Binds the layout that CenterPopupView has already inflated into popupImplView instead of
        // inflating a new one.
        viewBinding = XpopupVipOpenGuideBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@VIPOpenGuideXPopup)
            aliPayLayout.setOnClickListener(this@VIPOpenGuideXPopup)
            wxPayLayout.setOnClickListener(this@VIPOpenGuideXPopup)
            startPay.setOnClickListener(this@VIPOpenGuideXPopup)
            paymentAgreementCheckbox.setOnClickListener(this@VIPOpenGuideXPopup)
            paymentAgreementDesc.setOnClickListener(this@VIPOpenGuideXPopup)

            guideImage.loadRes(R.mipmap.ic_vip_open_guide)

            val decoration = SpacesItemDecoration(packageRecyclerView.context, 0)
            decoration.setSpacing(
                R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_7,
                com.elvivan.module.screenmatch.R.dimen.dp_12,
                com.elvivan.module.screenmatch.R.dimen.dp_12,
            )
            packageRecyclerView.addItemDecoration(decoration)

            packageRecyclerView.layoutManager =
                AutoScrollCenterLayoutManager(packageRecyclerView.context, RecyclerView.HORIZONTAL, false)

            // A tap selects the item, stores it, centers it and refreshes the price text and
            // agreement line for the new package.
            packageAdapter.setOnItemClickListener { _, _, position ->
                packageAdapter.selectPosition(position)
                selectedPackage = packageAdapter.currentPackage()
                packageRecyclerView.smoothScrollToPosition(position)
                updatePriceText(selectedPackage?.extended_text)
                refreshPackageInfo()
            }
            packageRecyclerView.adapter = packageAdapter

            // Posted so the animator is created after startPay has gone through a layout pass.
            startPay.post {
                startPayAnimator = viewBinding!!.startPay.createPulseAnimator()
            }
        }
        // Both calls need viewBinding, so they must run after it is assigned; updatePackageList
        // returns early without it.
        updatePaymentMethodSelection()
        updatePackageList()
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getImplLayoutId() = R.layout.xpopup_vip_open_guide

    /**
     * The annotation guards these handlers against quick repeated taps.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                // The close listener fires only after the dismiss has finished.
                dismissWith {
                    onXPopupClose?.invoke()
                }
            }
            R.id.wx_pay_layout -> {
                // Tapping the method already chosen does nothing; a different one triggers the
                // server fetch in selectPaymentMethod.
                if (paymentMethod != 1) selectPaymentMethod(1)
            }
            R.id.ali_pay_layout -> {
                if (paymentMethod != 2) selectPaymentMethod(2)
            }
            R.id.start_pay -> {
                if (selectedPackage == null) {
                    ToastUtils.show("请选择套餐")
                    return
                }
                // Example: a subscription package with popup type 2 and rule explain 1 and the box
                // still checked pays at once; with type 3 and the box unchecked it opens the
                // confirm popup; non-subscription packages skip every agreement step.
                if (selectedPackage?.is_subscribe == 1) {
                    when (agreementPopupType) {
                        2, 3 -> {
                            if (viewBinding!!.paymentAgreementCheckbox.isSelected) {
                                if (subscribeRuleExplain == 2) {
                                    showAgreementDescPopup()
                                } else {
                                    startPayByMethod()
                                }
                            } else {
                                showConfirmPopup()
                            }
                        }
                        else -> {
                            if (subscribeRuleExplain == 2) {
                                showAgreementDescPopup()
                            } else {
                                startPayByMethod()
                            }
                        }
                    }
                } else {
                    startPayByMethod()
                }
            }
            R.id.payment_agreement_checkbox -> {
                viewBinding!!.paymentAgreementCheckbox.isSelected =
                    !viewBinding!!.paymentAgreementCheckbox.isSelected
            }
            R.id.payment_agreement_desc -> {
                showAgreementDescPopup()
            }
        }
    }

    /**
     * selectedPackage is non-null here, because start_pay checks it first and the description link
     * is hidden while no package is selected.
     */
    private fun showAgreementDescPopup() {
        paymentAgreementDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(paymentAgreementDescPopup)
            .show()
    }

    private fun updatePaymentMethodSelection() {
        viewBinding!!.apply {
            wxPayLayout.isSelected = paymentMethod == 1
            aliPayLayout.isSelected = paymentMethod == 2
        }
    }

    /**
     * Guards the forced unwrap below, since the confirm popup needs a package.
     */
    private fun showConfirmPopup() {
        if (selectedPackage == null) {
            ToastUtils.show("请选择套餐")
            return
        }
        paymentAgreementConfirmPopup.paymentAgreement = selectedPackage!!
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(paymentAgreementConfirmPopup)
            .show()
    }

    /**
     * Rebuilds the agreement line for the selected package; with no package, all three agreement
     * views are hidden.
     */
    private fun refreshPackageInfo() {
        val binding = viewBinding ?: return
        val packageBean = selectedPackage

        if (packageBean == null) {
            binding.paymentAgreementCheckbox.isVisible = false
            binding.paymentAgreement.isVisible = false
            binding.paymentAgreementDesc.isVisible = false
            return
        }

        binding.paymentAgreement.isVisible = true
        SpanUtils.with(binding.paymentAgreement)
            .append("开通即同意")
            .setForegroundColor(color(R.color.c_cccccc))
            .append(packageBean.agreement_text.toString())
            .setClickSpan(color(R.color.c_cccccc), true) {
                // Reads selectedPackage when the link is tapped rather than the packageBean
                // captured here; the span is rebuilt on every selection.
                navigateView(
                    "/common/UserAgreementActivity",
                    bundleOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to selectedPackage!!.id.toString()
                    )
                )
            }
            .append("，${packageBean.description}")
            .setForegroundColor(color(R.color.c_cccccc))
            .create()

        // These two values are kept for onClick, which decides the pay flow from them.
        agreementPopupType = packageBean.subscribe_agreement_popup
        subscribeRuleExplain = packageBean.subscribe_rule_explain
        binding.paymentAgreementCheckbox.apply {
            // A value outside 1 to 3 leaves the checkbox's visibility and state as they were.
            when (agreementPopupType) {
                1 -> {
                    isVisible = false
                    isSelected = false
                }
                2 -> {
                    isVisible = true
                    isSelected = true
                }
                3 -> {
                    isVisible = true
                    isSelected = false
                }
            }
        }
        binding.paymentAgreementDesc.isVisible = subscribeRuleExplain != 1
    }

    private fun updatePriceText(extendedText: VIPExtendedBean?) {
        val binding = viewBinding ?: return
        // Example: an equity_code_price of 5.00 gives "立即开通(已优惠¥5.00)" with the discount part in
        // c_feff00; null, zero or a negative price gives the plain white label.
        val priceValue = extendedText?.equity_code_price
        if (priceValue != null && priceValue > BigDecimal.ZERO) {
            SpanUtils.with(binding.startPay)
                .append("立即开通(")
                .setForegroundColor(color(R.color.white))
                .append("已优惠¥$priceValue")
                .setForegroundColor(color(R.color.c_feff00))
                .append(")")
                .setForegroundColor(color(R.color.white))
                .create()
            return
        }
        binding.startPay.apply {
            text = "立即开通"
            setTextColor(color(R.color.white))
        }
    }

    private fun startPayByMethod() {
        if (paymentMethod == 1) payByWechat() else payByAlipay()
    }

    fun setOnXPopupCloseListener(listener: (() -> Unit)? = null) {
        onXPopupClose = listener
    }

    fun setOnPaySuccessListener(listener: (() -> Unit)? = null) {
        onPaySuccess = listener
    }

    /**
     * Replaces the contents of the same list object, then redisplays it.
     */
    fun setVIPPackageList(vipPackageBeanList: List<VIPPackageBean>) {
        packageList.clear()
        packageList.addAll(vipPackageBeanList)
        updatePackageList()
    }

    /**
     * Does nothing before onCreate; the list stored by setVIPPackageList is shown once onCreate
     * calls this.
     */
    private fun updatePackageList() {
        if (viewBinding == null) return
        // WeChat pay only lists packages without subscription
        packageAdapter.setList(if (paymentMethod == 1) packageList.filter { it.is_subscribe == 0 } else packageList)
        // Posted so the adapter has applied the new list. The selection then falls back from the
        // current one to the default and then to the fallback, and a position of -1 means none was
        // found, so no scroll happens.
        viewBinding!!.packageRecyclerView.post {
            selectedPackage = packageAdapter.currentPackage()
            if (selectedPackage == null) {
                packageAdapter.selectDefaultPackage()
                selectedPackage = packageAdapter.currentPackage()
                if (selectedPackage == null) {
                    packageAdapter.selectFallbackPackage()
                    selectedPackage = packageAdapter.currentPackage()
                }
            }
            if (packageAdapter.selectedposition() != -1) {
                viewBinding!!.packageRecyclerView.smoothScrollToPosition(packageAdapter.selectedposition())
            }
            updatePriceText(selectedPackage?.extended_text)
            refreshPackageInfo()
        }
    }

    private fun showLoading(message: String) {
        loadingView.apply {
            setTitle(message)
            show()
        }
    }

    private fun dismissLoading() {
        loadingView.dismiss()
    }

    /**
     * 选择支付方式
     */
    private fun selectPaymentMethod(method: Int) {
        // paymentMethod changes only when the request succeeds, so a failure leaves the old
        // method, highlight and list untouched.
        showLoading("请稍后")
        RxHttp.get("/index/goods/getSVipPackageAndPeriodNew")
            .toObservableResponse<VipCenterBean>()
            .lifeOnMain(viewBinding!!.packageRecyclerView)
            .subscribe({
                dismissLoading()
                paymentMethod = method
                updatePaymentMethodSelection()

                // An empty or missing package list keeps the stored list but filters it again for
                // the new method, so switching to WeChat still hides subscription packages.
                if (!it.taocan.isNullOrEmpty()) {
                    setVIPPackageList(it.taocan!!)
                } else {
                    updatePackageList()
                }
            }, {
                dismissLoading()
                ToastUtils.show(ErrorUtils.toMessage(it))
            })
    }

    /**
     * 微信支付
     */
    private fun payByWechat() {
        showLoading("支付中")
        // The order is created for the selected package's id and the optional equity code id from
        // its extended text.
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", selectedPackage!!.id)
            .add("equity_code_id", selectedPackage!!.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<WechatOrderInfoBean>()
            .lifeOnMain(viewBinding!!.startPay)
            .subscribe({
                dismissLoading()
                // wxpay may be null; startWechatPay reports that as an order error.
                startWechatPay(it.wxpay)
            }, {
                dismissLoading()
                ToastUtils.show(ErrorUtils.toMessage(it))
            })
    }

    /**
     * 执行微信支付
     */
    private fun startWechatPay(wechatInfo: WechatPayBean?) {
        if (wechatInfo == null) {
            ToastUtils.show("订单信息异常，请稍后再试")
            return
        }
        // Copies the order fields returned by the server one to one into the WeChat request.
        val wechatRequest = WechatPayRequest().apply {
            sign = wechatInfo.sign
            timestamp = wechatInfo.timestamp
            partnerid = wechatInfo.partnerid
            wxPackage = wechatInfo.wxPackage
            appid = wechatInfo.appid
            noncestr = wechatInfo.noncestr
            prepayid = wechatInfo.prepayid
        }
        // Success dismisses the popup and then notifies the host; failure only shows a toast, so
        // the popup stays open for another try.
        PayManager.pay(WechatPayApi, ActivityUtils.getTopActivity(), wechatRequest,
            object : PayCallback {
                override fun onSuccess() {
                    dismissWith {
                        onPaySuccess?.invoke()
                    }
                }
                override fun onFailed(code: Int, message: String?) {
                    ToastUtils.show(message ?: "支付失败")
                }
            })
    }

    /**
     * 支付宝支付
     */
    private fun payByAlipay() {
        showLoading("支付中")
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", selectedPackage!!.id)
            .add("equity_code_id", selectedPackage!!.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<AlipayOrderInfoBean>()
            .lifeOnMain(viewBinding!!.startPay)
            .subscribe({
                dismissLoading()
                startAlipay(it.alipay)
            }, {
                dismissLoading()
                ToastUtils.show(ErrorUtils.toMessage(it))
            })
    }

    /**
     * 执行支付宝支付
     */
    private fun startAlipay(alipayOrderInfo: String?) {
        // A null or empty order string is rejected before PayManager is called.
        if (alipayOrderInfo.isNullOrEmpty()) {
            ToastUtils.show("订单信息异常，请稍后再试")
            return
        }
        // Behaves like the WeChat callback: success dismisses the popup and then notifies the
        // host, and failure only shows a toast.
        PayManager.pay(AlipayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(alipayOrderInfo),
            object : PayCallback {
                override fun onSuccess() {
                    dismissWith {
                        onPaySuccess?.invoke()
                    }
                }
                override fun onFailed(code: Int, message: String?) {
                    ToastUtils.show(message ?: "支付失败")
                }
            })
    }

    /**
     * Clears the success listener once the popup is destroyed, so a later payment result cannot
     * call back into the host.
     */
    override fun onDestroy() {
        super.onDestroy()
        setOnPaySuccessListener(null)
    }
}
