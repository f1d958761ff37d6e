/*
 * Shows a centered XPopup dialog with three image buttons and reports which one was tapped as an
 * integer code. onCreate binds the layout, routes all three clicks to this view and loads each
 * button's image. onClick dismisses the popup first and only then calls the listener, which is
 * cleared on destroy.
 */
package com.elvivan.module.common.popup

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupOneKeyVideoSelectBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.loadResource

/**
 * 一键视频 - 功能选择
 */
class OneKeyVideoSelectXPopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    /**
     * Receives 1, 2 or 3 for the three buttons in layout order; while null, a tap only closes the
     * popup.
     */
    private var onOneKeyVideoSelectListener: ((type: Int) -> Unit)? = null

    private var binding: XpopupOneKeyVideoSelectBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_one_key_video_select

    override fun onCreate() {
        super.onCreate()

        val binding = XpopupOneKeyVideoSelectBinding.bind(popupImplView)

        binding.startAiVideo.setOnClickListener(this)
        binding.startQuickBuild.setOnClickListener(this)
        binding.startAiDraw.setOnClickListener(this)

        binding.startAiVideo.loadResource(R.mipmap.ic_chest_one_key_video_pro)
        binding.startQuickBuild.loadResource(R.mipmap.ic_chest_one_key_video_quick)
        binding.startAiDraw.loadResource(R.mipmap.ic_chest_one_key_video_pic)

        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the caller's lambda so the destroyed popup keeps no reference to it.
        setOnOneKeyVideoSelectListener(null)
    }

    fun setOnOneKeyVideoSelectListener(listener: ((type: Int) -> Unit)? = null) {
        onOneKeyVideoSelectListener = listener
    }

    /**
     * Throttles rapid repeat taps so one burst of touches cannot dismiss and report more than
     * once.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.start_ai_video -> {
                // dismissWith runs the block after the dismiss completes, so the listener always
                // sees the popup already closed.
                dismissWith { onOneKeyVideoSelectListener?.invoke(1) }
            }
            R.id.start_quick_build -> {
                dismissWith { onOneKeyVideoSelectListener?.invoke(2) }
            }
            R.id.start_ai_draw -> {
                dismissWith { onOneKeyVideoSelectListener?.invoke(3) }
            }
        }
    }
}
