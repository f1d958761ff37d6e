/*
 * Asks the user to accept the user agreement and privacy policy before logging in. onCreate builds
 * the agreement text with two clickable spans that open the agreement screen with type 1 or 2. The
 * confirm button calls the start-login listener once dismissal finishes, while the close button
 * only dismisses. onDestroy clears the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import aop.AopInterceptor
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.PopupLoginAgreementConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getColorRes
import me.charity.core.ext.getStringRes

class LoginAgreementConfirmPopup(
    context: Context
) : CenterPopupView(context) {

    private lateinit var binding: PopupLoginAgreementConfirmBinding
    private var startLoginListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_login_agreement_confirm

    override fun onCreate() {
        super.onCreate()
        binding = PopupLoginAgreementConfirmBinding.bind(popupImplView)
        // SpanUtils sets the joined text on agreementContent when create() runs; each setClickSpan
        // applies to the segment appended just before it, colored c_333333 with no underline.
        SpanUtils
            .with(binding.agreementContent)
            .append("您在登录之前，请阅读并同意" + getStringRes(com.elvivan.module.res.R.string.build_app_name))
            .append("《用户协议》")
            .setClickSpan(getColorRes(R.color.c_333333), false) {
                onUserAgreementClick(it)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(getColorRes(R.color.c_333333), false) {
                onPrivacyClick(it)
            }
            .create()
        // A transparent highlight hides the background a TextView draws behind a pressed link.
        binding.agreementContent.setHighlightColor(getColorRes(R.color.transparent))
        binding.popupClose.setOnClickListener(::onCloseClick)
        binding.startLogin.setOnClickListener(::onConfirmClick)
    }

    private fun onUserAgreementClick(v: View?) {
        startAgreementActivity(1)
    }

    private fun onPrivacyClick(v: View?) {
        startAgreementActivity(2)
    }

    /**
     * SingleClick filters rapid repeated taps so that one tap opens one agreement screen.
     */
    @SingleClick
    @AopInterceptor
    private fun startAgreementActivity(type: Int) {
        // Passes the type under the key "type": 1 comes from the user agreement span and 2 from
        // the privacy span.
        RouteUtil.navigateFromView(
            this,
            "/common/UserAgreementActivity",
            bundleOf(
                "type" to type
            )
        )
    }

    private fun onConfirmClick(v: View?) {
        // The listener runs only after the dismiss finishes, so login starts with the popup gone.
        dismissWith {
            startLoginListener?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartLoginClickListener(null)
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    fun setOnStartLoginClickListener(onStartLoginListener: (() -> Unit)? = null) {
        this.startLoginListener = onStartLoginListener
    }
}
