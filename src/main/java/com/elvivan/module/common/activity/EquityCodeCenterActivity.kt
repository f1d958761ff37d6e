/*
 * Lets a user redeem an equity code, either typed into a text field or delivered through router
 * extras, and sends the outcome to a claim popup or a package payment popup. The router-injected
 * fields are read by redeemEquityCode in onCreate and again in onNewIntent. That method decides
 * whether to block, query goods detail or call presenter.exchangeCode. Presenter results come back
 * through the EquityView callbacks: showEquityInfo opens OpenEquityXPopup, showPackage opens the
 * lazily built payment popup, and showLoadingDialog closes the page. Each path that exchanges a
 * code runs only on API level 25 (N_MR1) or above.
 */
package com.elvivan.module.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.EquityPackagePayXPopup
import com.elvivan.module.common.popup.OpenEquityXPopup
import com.elvivan.module.common.presenter.EquityCodeCenterPresenter
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.ShortcutManagerUtils
import com.therouter.router.Autowired
import app.contract.EquityContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import app.api.paths.TrackEvents

import java.math.BigDecimal

/**
 * 权益码兑换界面
 */
@AndroidEntryPoint
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityContract.EquityView, EquityCodeCenterPresenter>(),
    EquityContract.EquityView {

    //商品详情展示内容地址
    @Autowired(name = "imageUrl")
    @JvmField
    var mVIPPackageImageUrl: String? = null

    /**
     * Code to redeem. It is filled by the router and replaced by the equityCode extra in
     * onNewIntent. When it is null or empty, redeemEquityCode does nothing.
     */
    @Autowired(name = "equityCode")
    @JvmField
    var mEquityCode: String? = null

    //会员权益发送消息后的，渠道
    @Autowired(name = "pushChannel")
    @JvmField
    var mPushChannel: String? = null

    //会员权益发送消息后的，参数
    @Autowired(name = "pushExtraParam")
    @JvmField
    var mPushExtraParam: String? = null

    //会员权益发送消息后的，商品id，商品可以下单
    @Autowired(name = "goodsId")
    @JvmField
    var mGoodsId: String? = null

    /**
     * Sent to presenter.reportPushExtra when showEquityInfo runs with push channel "3".
     */
    @Autowired(name = "pushExtraParam1")
    @JvmField
    var mPushExtraParam1: String? = null

    /**
     * Built once on first use and then reused. showPayPopup shows it with
     * isDestroyOnDismiss(false), so the same instance can be shown again and can later be
     * dismissed from showLoadingDialog.
     */
    private val equityPayPopup by lazy {
        EquityPackagePayXPopup(this).apply {
            // When isSelectAlipay is true, selectPayId picks the gateway: 1 goes to Alipay and any
            // other value goes to WeChat. When it is false, the equity code itself is exchanged
            // instead of paying.
            setOnStartPayClickListener { isSelectAlipay, selectPayId ->
                if (isSelectAlipay) {
                    if (selectPayId == 1) {
                        // mGoodsId must be non-null and must parse as a Long here.
                        // redeemEquityCode queries goods detail only when mGoodsId is non-empty.
                        presenter.payByAlipay(mGoodsId!!.toLong())
                    } else {
                        presenter.payByWechat(mGoodsId!!.toLong())
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        presenter.exchangeCode(
                            mEquityCode.toString(),
                            mPushChannel
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs when the presenter calls it through the view contract. It shows the payment-success
     * toast, dismisses the pay popup, adds a launcher shortcut and closes the activity.
     */
    override fun showLoadingDialog() {
        ToastUtils.showToast("支付成功")
        getPayPopup().dismiss()
        ShortcutManagerUtils.createShortcut(this)
        finish()
    }

    //显示兑换码 对应的权益
    override fun showEquityInfo(equityInfoBean: EquityInfoBean) {
        // Only push channel "3" reports mPushExtraParam1; the popup opens for every channel.
        if (!mPushChannel.isNullOrEmpty() && mPushChannel == "3") {
            //上报消息体关联关系
            presenter.reportPushExtra(mPushExtraParam1)
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(OpenEquityXPopup(this).apply {
                setEquityInfo(equityInfoBean)
                // The click handler lives in the companion object, so the activity is passed to it
                // explicitly.
                setOnEquityClickListener {
                    onEquityClaimClicked(this@EquityCodeCenterActivity, equityInfoBean)
                }
            })
            .show()
    }

    fun getPayPopup(): EquityPackagePayXPopup {
        return equityPayPopup
    }

    /**
     * Loads the image URL and package into the shared popup before each show. The popup has no
     * shadow background and is dismissed by a tap outside it.
     */
    fun showPayPopup(bean: VIPPackageBean) {
        getPayPopup().setPackageData(mVIPPackageImageUrl, bean)
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .asCustom(getPayPopup())
            .show()
    }

    /**
     * Presenter callback carrying the queried package; it forwards to showPayPopup.
     */
    override fun showPackage(packageInfo: VIPPackageBean) {
        showPayPopup(packageInfo)
    }

    /**
     * Checks run in this order. A missing code returns at once. A member on channel "3" gets the
     * ended toast. A code that arrives with both an image URL and a goods id starts a purchase
     * through queryGoodsDetail. Otherwise the code is exchanged directly.
     */
    fun redeemEquityCode() {
        if (mEquityCode.isNullOrEmpty()) return
        //会员领会员权益，则不能
        if (AppConfigStore.isMember() && mPushChannel == "3") {
            ToastUtils.showToast("当前活动已经结束了哟~")
            return
        }

        //如果带上了图片链接，兑换码是具备触发下单功能
        if (!mVIPPackageImageUrl.isNullOrEmpty() && !mGoodsId.isNullOrEmpty()) {
            presenter.queryGoodsDetail(mGoodsId)
            return
        }
        // Below API 25 the code is not exchanged and the user gets no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.exchangeCode(
                mEquityCode!!, mPushChannel
            )
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Reads the typed text rather than mEquityCode, so a manual entry never changes the
        // injected code.
        if (binding.etEquityCode.text.isNullOrEmpty()) {
            ToastUtils.showToast("请输入权益码")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.exchangeCode(binding.etEquityCode.text.toString(), mPushChannel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added unless either screen-recording switch is on. The flag keeps this
        // window out of screenshots and screen recordings.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            //设置防录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(
            this, PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "equity_code")
        )
        setToolbarTitle("权益码")

        setClickListeners(binding.openEquity)

        // Runs last, so the toolbar and click listener are in place before any popup opens for an
        // injected code.
        redeemEquityCode()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        // Only the code is refreshed. The channel, goods id, image URL and extra params keep their
        // earlier values for this redemption.
        mEquityCode = intent.getStringExtra("equityCode")

        redeemEquityCode()
    }

    /**
     * Opens the VIP center with orderFrom set to equity_code_center and leaves this activity open.
     */
    fun startVIPCenterActivity() {
        navigateActivity(
            "/common/VIPCenterActivity",
            bundle = bundleOf("orderFrom" to "equity_code_center")
        )
    }

    companion object {
        /**
         * For channel "3": param "1" finishes the activity, "2" returns RESULT_OK with an empty
         * Intent and then finishes, and anything else opens the VIP center. The success toast
         * shows in all three cases.
         */
        private fun onEquityClaimClicked(
            activity: EquityCodeCenterActivity,
            equityInfoBean: EquityInfoBean
        ) {
            if (!activity.mPushChannel.isNullOrEmpty() && activity.mPushChannel == "3") {
                //参数为1 直接关闭页面，参数为2 回传结果后关闭页面，其余跳转会员中心
                if (activity.mPushExtraParam == "1") {
                    activity.finish()
                } else if (activity.mPushExtraParam == "2") {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else {
                    activity.startVIPCenterActivity()
                }

                ToastUtils.showToast("领取成功")
            } else {
                //有折扣率或折扣价大于0时跳转会员中心，否则直接领取完成
                if (equityInfoBean.discount_rate > 0.00 || (equityInfoBean.discount_price != null && equityInfoBean.discount_price!! > BigDecimal.ZERO)) {
                    // Reached when discount_rate is above 0 or discount_price is above 0. For
                    // example, rate 0.0 with price 9.90 lands here, while rate 0.0 with price 0.00
                    // or null takes the else branch and finishes. BigDecimal > uses compareTo, so
                    // 0.00 counts as zero.
                    activity.startVIPCenterActivity()
                } else {
                    ToastUtils.showToast("领取成功")
                    activity.finish()
                }
            }
        }
    }
}
