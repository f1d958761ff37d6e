/*
 * Shows a centred popup with a fixed image and two buttons that report a Boolean to one
 * VideoResultListener. The xpopupClose button reports true and dismisses. The startChange button
 * reports false and leaves the popup open. onDestroy clears the listener, so no report can follow
 * it.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceByRewardVideoBinding
import com.lxj.xpopup.core.CenterPopupView

import me.charity.core.ext.load

class ChangeFaceByRewardVideoXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupChangeFaceByRewardVideoBinding? = null
    private var resultListener: VideoResultListener? = null

    override fun getImplLayoutId() = R.layout.xpopup_change_face_by_reward_video

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceByRewardVideoBinding.bind(popupImplView).apply {
            rewardVideoImage.load(R.mipmap.ic_change_face_by_reward_video)
            xpopupClose.setOnClickListener(this@ChangeFaceByRewardVideoXPopup::onConfirmClick)
            startChange.setOnClickListener(this@ChangeFaceByRewardVideoXPopup::onCancelClick)
        }
    }

    private fun onCancelClick(view: View) {
        // Unlike onConfirmClick this does not dismiss, so the popup stays on screen after
        // reporting false unless something else closes it.
        resultListener?.onResult(false)
    }

    private fun onConfirmClick(view: View) {
        // Reports true first, then calls dismiss.
        resultListener?.onResult(true)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartChangeClickListener(null)
    }

    fun setOnStartChangeClickListener(listener: VideoResultListener?) {
        this.resultListener = listener
    }

    /**
     * A fun interface, so callers can pass a Kotlin lambda that takes the Boolean.
     */
    fun interface VideoResultListener {
        fun onResult(result: Boolean)
    }
}
