/*
 * Centre popup that loops a material's video with rounded corners, shows its prompt text and hands
 * the material back when the user chooses to use it. Data arrives through setMaterialData and is
 * bound into the views whenever both the data and the binding exist. pauseVideo and resumeVideo
 * let the host drive playback from its own lifecycle. Dismissal stops playback, and destruction
 * drops the start-use callback.
 */
package com.elvivan.module.quaverio.popup

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean
import com.elvivan.module.quaverio.databinding.PopupQuaveRioMaterialDetailsBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.ext.getDimen

class QuaveRioMaterialDetailsPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * This clips to a rectangle covering the view's current width and height, with the corner
     * radius taken from the dp_22 dimension resource.
     */
    private class RoundOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ view.width,
                /* bottom = */ view.height,
                /* radius = */ videoView.getDimen(R.dimen.dp_22),
            )
        }
    }

    private var binding: PopupQuaveRioMaterialDetailsBinding? = null

    private var materialBean: QuaveRioMaterialBean? = null

    private var onStartUseClickListener: ((QuaveRioMaterialBean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_image_to_video_material_details

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = PopupQuaveRioMaterialDetailsBinding.bind(popupImplView)
        binding.popupClose.setOnClickListener(this)
        binding.startUse.setOnClickListener(this)
        binding.videoPlayer.run {
            // The outline below only clips the video's drawing while clipToOutline is true.
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(
                videoView = this,
            )
        }
        this.binding = binding
        bindVideoContent()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_close -> dismiss()

            R.id.start_use -> {
                // The start-use callback waits until the dismissal completes.
                dismissWith {
                    invokeStartUseListener()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Binding stays null if onCreate never ran, so the safe call skips release then.
        binding?.videoPlayer?.getVodPlayer()?.stopPlay(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener releases the captured lambda once the popup is destroyed.
        setOnStartUseClickListener(null)
    }

    private fun invokeStartUseListener() {
        // Precondition: setMaterialData must have been called, or the non-null assertion throws
        // when start-use is tapped.
        onStartUseClickListener?.invoke(materialBean!!)
    }

    /**
     * This does nothing until onCreate has built the binding.
     */
    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun resumeVideo() {
        binding?.videoPlayer?.play()
    }

    fun setOnStartUseClickListener(listener: ((QuaveRioMaterialBean) -> Unit)? = null) {
        onStartUseClickListener = listener
    }

    /**
     * 设置素材详情数据
     */
    fun setMaterialData(bean: QuaveRioMaterialBean) {
        materialBean = bean
        // Binding happens both here and in onCreate, so data set before or after the views exist is
        // shown.
        bindVideoContent()
    }

    private fun bindVideoContent() {
        binding?.run {
            videoPlayer.run {
                // Every bind, from onCreate or from setMaterialData, attaches a newly created
                // TxVodPlayer.
                setTXVodPlayer(TxVodPlayer(this@QuaveRioMaterialDetailsPopup.context))
                setRenderMode(true)
                setLoop(true)
                setThumb(materialBean?.image)
                // With no material set yet, null is passed for the thumbnail, the video source and
                // the prompt text.
                play(materialBean?.video)
            }
            materialContent.text = materialBean?.prompt
        }
    }

}
