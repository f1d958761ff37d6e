/*
 * A bottom popup that asks the user to pick one of two rewrite styles and reports the pick as a
 * Boolean to a single callback. onCreate binds the layout and makes this popup the click handler
 * of both choice views. onClick closes the popup and, once closing is done, calls the stored
 * callback with true or false. The callback must be set with setOnRewriteStyleClickListener before
 * the user clicks, and onDestroy clears it.
 */
package com.elvivan.module.chest.dialog

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.XpopupChooseRewriteStyleBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描述：选择改写类型
 */
class ChooseRewriteStyleXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    override fun getImplLayoutId() = R.layout.xpopup_choose_rewrite_style

    /**
     * Null until onCreate binds the layout.
     */
    private var binding: XpopupChooseRewriteStyleBinding? = null

    override fun onCreate() {
        super.onCreate()
        XpopupChooseRewriteStyleBinding.bind(popupImplView).run {
            styleMigrateLayout.setOnClickListener(this@ChooseRewriteStyleXPopup)
            styleCustomLayout.setOnClickListener(this@ChooseRewriteStyleXPopup)
            binding = this
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // The callback runs inside dismissWith, so it fires after the popup has closed; true
            // means the migrate choice and false the custom one.
            R.id.style_migrate -> this@ChooseRewriteStyleXPopup.dismissWith {
                invokeConfirmListener(
                    this@ChooseRewriteStyleXPopup
                )
            }

            R.id.style_custom -> this@ChooseRewriteStyleXPopup.dismissWith {
                invokeCancelListener(
                    this@ChooseRewriteStyleXPopup
                )
            }

            else -> {}
        }
    }

    // true：风格迁移；false：自定义
    private var rewriteStyleClickListener: ((style: Boolean) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback here releases whatever the caller captured in it, so nothing is
        // held after the popup is destroyed.
        setOnRewriteStyleClickListener(null)
    }

    fun setOnRewriteStyleClickListener(listener: ((style: Boolean) -> Unit)? = null) {
        this.rewriteStyleClickListener = listener
    }

    private fun invokeConfirmListener(popup: ChooseRewriteStyleXPopup) {
        popup.rewriteStyleClickListener?.invoke(true)
    }

    private fun invokeCancelListener(popup: ChooseRewriteStyleXPopup) {
        popup.rewriteStyleClickListener?.invoke(false)
    }


}
