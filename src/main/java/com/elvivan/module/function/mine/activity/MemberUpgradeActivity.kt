/*
 * Shows a member upgrade offer, lets the user pick one of two payment methods and passes the
 * payment request to the presenter. The flow starts when onCreate calls loadUpgradeDetails;
 * showUpgradeDetails then stores memberId and shows the price. A back press after an offer has
 * loaded calls loadRetainInfo, and showUpgradePopup then shows a coupon dialog, shows a retain
 * dialog or closes the screen. Both dialogs call loadUpgradeDetails again when dismissed. After a
 * successful payment, a tourist account goes through quick login, and the screen closes or opens
 * the mobile-binding screen depending on the outcome.
 */
package com.elvivan.module.function.mine.activity

import toast.ToastUtils
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import contract.MemberUpgradeContract
import presenter.MemberUpgradePresenter
import me.charity.core.ext.clearTextGradient
import me.charity.core.ext.color
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigateTo
import me.charity.core.ext.setTextGradient
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.QuickLoginUtil

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.hjq.bar.TitleBar
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.elvivan.module.function.databinding.ActivityMemberUpgradeBinding
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsCouponXPopup
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsRetainXPopup
import com.lxj.xpopup.core.BasePopupView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberUpgradeActivity : Hilt_MemberUpgradeActivity<ActivityMemberUpgradeBinding, MemberUpgradeContract.MemberUpgradeView, MemberUpgradePresenter>(), MemberUpgradeContract.MemberUpgradeView {

    // 1 = WeChat pay, 2 = Alipay
    var payMethod: Int = 1
    /**
     * Stays 0 until showUpgradeDetails receives non-null data. The back handler treats 0 as "no
     * offer loaded" and closes at once, and the pay buttons pass this value unchanged.
     */
    private var memberId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless one of the recording switches is on
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(this)
        // initView runs before the details request, so gradients, click listeners and the default
        // payment highlight are already set up.
        initView()
        presenter.loadUpgradeDetails()
    }

    private fun initView() {

        // The callback is created enabled, so it catches every back press, including those from
        // onLeftClick. For example, with memberId 0 the screen closes; with memberId 42 it asks
        // for retain info, and the reply arrives in showUpgradePopup.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (memberId == 0L) {
                    finish()
                } else {
                    presenter.loadRetainInfo()
                }
            }
        })
        binding.run {
            memberUpgradeImage.loadImage(R.mipmap.ic_new_member_upgrade_bg)
            memberUpgradeEquity.loadImage(R.mipmap.ic_new_member_upgrade_equity)
            memberUpgradeComment.loadImage(R.mipmap.ic_member_upgrade_comment)
            memberUpgradePriceLeft.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
            memberUpgradePriceRight.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
            memberUpgradePrice.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
            memberUpgradeTip.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
            // Sends clicks on these three views to onClick.
            setOnClickListeners(startUpgrade, wxPayLayout, aliPayLayout)
            // Highlights the default payMethod of 1 before any user choice.
            updatePayMethodUi()
        }
    }

    /**
     * Only one of the two options is selected and gradient-styled at a time. Any payMethod other
     * than 1 falls into the Alipay branch.
     */
    private fun updatePayMethodUi() {

        if (payMethod == 1) {
            binding.run {
                wxPayLayout.isSelected = true
                wxPay.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
                aliPayLayout.isSelected = false
                aliPay.clearTextGradient()
            }
        } else {
            binding.run {
                aliPayLayout.isSelected = true
                aliPay.setTextGradient(color(R.color.c_eccec3), color(R.color.c_a0704a))
                wxPayLayout.isSelected = false
                wxPay.clearTextGradient()
            }
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // Sends the title-bar back button through the same dispatcher callback, so it follows the
        // same retain logic as a system back press.
        onBackPressedDispatcher.onBackPressed()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_pay_layout -> {
                payMethod = 1
                updatePayMethodUi()
            }
            R.id.ali_pay_layout -> {
                payMethod = 2
                updatePayMethodUi()
            }
            // Uses the stored memberId, so a tap before the details arrive sends 0.
            R.id.start_upgrade -> {
                if (payMethod == 1) {
                    presenter.payByWechat(memberId)
                } else {
                    presenter.payByAlipay(memberId)
                }
            }
        }
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    @SuppressLint("SetTextI18n")
    override fun showUpgradeDetails(data: MemberUpgradeDetailsBean?) {
        // Null data leaves memberId at 0, so a later back press still closes without retain logic.
        if (data != null) {

            memberId = data.id
            binding.run {
                memberUpgradeTip.visibility = View.GONE
                memberUpgradePriceLayout.visibility = View.VISIBLE

                // Pads the price with spaces and adds a yuan suffix; for example, discount_price
                // 98 displays as " 98元 ".
                memberUpgradePrice.text = " ${data.discount_price}元 "
            }
        }
    }

    override fun showUpgradePopup(data: MemberUpgradeRetainBean?) {
        // No retain data means nothing to offer, so the screen closes.
        if (data == null) {
            finish()
        } else {
            val coupon = data.coupon
            val remind = data.remind
            // A coupon takes priority over remind. remind is used only when it is a non-empty
            // string. With neither, the screen closes.
            when {
                coupon != null -> {

                    // Sets the same flag that paySuccess sets, here as soon as a coupon dialog is
                    // shown.
                    AppConfigStore.pendingReloadFlag = true
                    showCouponDialog(data.coupon)
                }

                remind.isNotEmpty() -> {
                    showRetainDialog(data.remind)
                }

                else -> {
                    finish()
                }
            }
        }
    }

    override fun paySuccess() {
        AppConfigStore.pendingReloadFlag = true
        ToastUtils.show("开通成功")
        // Tourist accounts must log in before leaving; other accounts close the screen right away.
        if (AppConfigStore.isTourist()) {
            ensureLoggedIn()
        } else {
            finish()
        }
    }

    override fun onConfigLoaded() {
        ToastUtils.show("手机号码绑定成功")
        finish()
    }

    override fun onLoginFailed() {
        // isForceBindMobile is true only when the tourist login method equals 1; this check is
        // repeated in ensureLoggedIn.
        navigateTo(
            "/app/entrance/BindMobileActivity",
            bundleOf("isForceBindMobile" to (AppConfigStore.getTouristLoginMethod() == 1))
        )
    }

    private fun ensureLoggedIn() {
        // The loading indicator is dismissed only by an onEvent callback with code 2.
        showLoading("请稍后", false)
        QuickLoginUtil.startLogin(
            this,
            false,
            object : QuickLoginUtil.Callback {
                override fun onResult(code: Int, msg: String?) {
                    // Only result code 6000 passes msg on to loginByToken. Any other code opens
                    // the mobile-binding screen.
                    if (code == 6000) {
                        presenter.loginByToken(msg)
                    } else {
                        navigateTo(
                            "/app/entrance/BindMobileActivity",
                            bundleOf(
                                "isForceBindMobile" to (AppConfigStore.getTouristLoginMethod() == 1)
                            )
                        )
                    }
                }

                override fun onEvent(code: Int, data: String?) {
                    if (code == 2) {
                        dismissLoading()
                    }
                }
            }
        )
    }

    private fun showCouponDialog(data: MemberUpgradeDetailsBean) {
        val upgradeView = MemberUpgradeDetailsCouponXPopup(this)
        upgradeView.setOnUpgradeXPopupClickListener(
            object : MemberUpgradeDetailsCouponXPopup.OnUpgradeXPopupClickListener {
                // Closing the coupon popup asks for retain info again, which leads back into
                // showUpgradePopup.
                override fun onCloseClick() {
                    presenter.loadRetainInfo()
                }

                override fun onStartUpgradeClick(
                    payType: Int,
                    memberUpgradeDetailsBean: MemberUpgradeDetailsBean,
                ) {
                    // payType 1 pays through WeChat and any other value through Alipay. Both use
                    // the id from the popup's bean, not the activity's memberId.
                    when (payType) {
                        1 -> {
                            presenter.payByWechat(memberUpgradeDetailsBean.id)
                        }

                        else -> {
                            presenter.payByAlipay(memberUpgradeDetailsBean.id)
                        }
                    }
                }
            })
        upgradeView.setMemberUpgradeInfo(data)
        // The popup cannot be dismissed by an outside tap or by back, and it is destroyed once
        // dismissed. Its onDismiss reloads the details, so memberId and the price refresh.
        val dialog =
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(
                    object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            presenter.loadUpgradeDetails()
                        }
                    })
                .asCustom(upgradeView)
        dialog.show()
    }

    private fun showRetainDialog(data: String) {
        val upgradeView = MemberUpgradeDetailsRetainXPopup(this)
        // The remind string chosen in showUpgradePopup is passed to the popup as its image.
        upgradeView.setMemberUpgradeImage(data)
        val dialog =
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(
                    object : SimpleCallback() {
                        // Unlike the coupon dialog's callback, this one calls super before
                        // reloading the details.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            presenter.loadUpgradeDetails()
                        }
                    })
                .asCustom(upgradeView)
        dialog.show()
    }
}
