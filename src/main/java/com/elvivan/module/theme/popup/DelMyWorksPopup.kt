/*
 * Shows a positioned popup with one delete action and hands taps on it to a callback supplied by
 * the caller. onCreate binds the inflated layout and registers the popup itself as the click
 * listener for delRecords. onClick then runs whatever lambda setOnDelClickListener stored, and
 * does nothing if none was set. onDestroy clears the lambda, so a destroyed popup no longer holds
 * a reference to the caller's code.
 */
package com.elvivan.module.theme.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.PopupDelMyWorksBinding
import com.lxj.xpopup.core.PositionPopupView

class DelMyWorksPopup(context: Context) : PositionPopupView(context), View.OnClickListener {
    private var binding: PopupDelMyWorksBinding? = null

    private var delClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_del_my_works

    override fun onCreate() {
        super.onCreate()
        // The layout is bound rather than inflated because the base class has already inflated
        // getImplLayoutId into popupImplView.
        binding = PopupDelMyWorksBinding.bind(popupImplView).apply {
            delRecords.setOnClickListener(this@DelMyWorksPopup)
        }
    }

    /**
     * Returning the full screen width makes the popup span the screen edge to edge, whatever width
     * the layout declares.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    @SingleClick
    override fun onClick(v: View?) {
        delClickListener?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        delClickListener = null
    }

    fun setOnDelClickListener(listener: (() -> Unit)? = null) {
        delClickListener = listener
    }
}
