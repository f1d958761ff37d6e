/*
 * Screen that takes a pasted video link, asks the presenter for a watermark-free version, previews
 * it and saves it to the system album. The one-key button leads to presenter.checkMemberStatus,
 * whose answer arrives in onCheckMember. VIP users then trigger removeWatermark, which reports
 * back through onWatermarkStarted and onWatermarkResult. A successful result fills videoUrl and
 * coverUrl, and updateVideoPreview and the save path both read them. Saving goes through
 * exportVideo, then onDownloadStarted, onWatermarkProgress and downloadVideoCallback, which drive
 * the export popup.
 */
package com.elvivan.module.chest.activity

import android.graphics.Outline
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.chest.databinding.ActivityVideoWatermarkRemovalBinding
import com.elvivan.module.chest.dialog.ProcessingXPopup
import com.elvivan.module.chest.presenter.VideoWatermarkRemovalPresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean
import com.elvivan.module.common.popup.ExportWaitingDarkXPopup
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.screenmatch.R
import com.elvivan.module.superplayer.SuperPlayerModel
import com.elvivan.module.superplayer.SuperPlayerView
import com.therouter.TheRouter
import app.feature.callback.WatermarkCallbacks
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.dimen
import me.charity.core.ext.gone
import toast.ToastUtils
import app.api.paths.TrackEvents
import tracker.NavigatorTracker
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
class VideoWatermarkRemovalActivity : Hilt_VideoWatermarkRemovalActivity<ActivityVideoWatermarkRemovalBinding, WatermarkCallbacks.WatermarkListener, VideoWatermarkRemovalPresenter>(),
    WatermarkCallbacks.WatermarkListener {

    /**
     * Stays null until onWatermarkResult gets a non-empty url. While it is null or empty the
     * preview group is hidden, and it is passed unchecked to exportVideo.
     */
    private var videoUrl: String? = null

    private var coverUrl: String? = null

    /**
     * Lazy popups are built once and reused, so later setMessageContent, isShow and dismiss calls
     * act on the same instance that was shown.
     */
    private val processingPopup by lazy {
        ProcessingXPopup(this)
    }

    private val exportWaitingPopup by lazy {
        ExportWaitingDarkXPopup(this)
    }

    fun initView() {
        with(binding) {
            onClickListener(clearVideoLinkText, oneKeyRemoveText, saveVideoText)
            videoLinkInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // An empty field shows the paste label and a non-empty one shows the clear label,
                // matching what pasteOrClearLink will do on the next tap.
                override fun afterTextChanged(s: Editable?) {
                    clearVideoLinkText.text =
                        if (s.isNullOrEmpty()) "粘贴链接" else "清空内容"
                }
            })
            // At startup videoUrl is still null, so this call only hides the video group.
            updateVideoPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("视频去水印")
        setPageTrackNode(PageTrackNode(TrackEvents.getPageParams(), "page_name" to "watermark"))
        // The thread-level CustomTrackNode put here is the node that trackVipCenterStart later
        // updates before posting.
        putThreadTrackNode(CustomTrackNode())
        initView()
    }

    override fun onCheckMember(checkMemberBean: CheckMemberBean) {

        // Non-VIP users never reach removeWatermark. They are routed to the VIP center with an
        // orderFrom tag, and the navigator carries the track node of this window's decor view.
        if (checkMemberBean.isVIP) {
            presenter.removeWatermark(binding.videoLinkInput.text.toString())
        } else {
            trackVipCenterStart()
            val navigator = TheRouter.build("/common/VIPCenterActivity")
            navigator.withString("orderFrom", "video_watermark_removal")
            NavigatorTracker.putTrackNode(navigator, window.decorView).navigation()
        }
    }

    private fun trackVipCenterStart() {
        // Params are written into the thread node before postTrack, so the start_vip_center event
        // carries function_type.
        updateThreadTrackNode(CustomTrackNode::class.java, ::applyWatermarkTrackParams)
        postTrack("start_vip_center", CustomTrackNode::class.java)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            com.elvivan.module.chest.R.id.copy_clear_video_link -> {
                pasteOrClearLink()
            }
            com.elvivan.module.chest.R.id.one_key_remove -> {
                // A blank link is rejected here, before any membership request is made.
                if (binding.videoLinkInput.text.isNullOrEmpty()) {
                    ToastUtils.show("视频链接不能为空")
                } else {
                    presenter.checkMemberStatus()
                }
            }
            com.elvivan.module.chest.R.id.save_video -> {
                requestDownloadVideo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.videoPlayer) {
            // The player is visible only after a preview was loaded, so resume, pause and release
            // below never touch a player that was never started.
            if (visibility == View.VISIBLE) {
                resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding.videoPlayer) {
            if (visibility == View.VISIBLE) {
                pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(binding.videoPlayer) {
            if (visibility == View.VISIBLE) {
                release()
            }
        }
    }

    private fun showProcessingPopup() {
        processingPopup.setMessageContent("正在去水印，请稍后")
        // Back presses and outside touches cannot close this popup. It closes only through
        // dismissProcessingPopup when a result arrives.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(processingPopup)
            .show()
    }

    private fun dismissProcessingPopup() {
        processingPopup.let {
            // The isShow guard keeps a result that arrives without a prior started callback from
            // dismissing a popup that is not showing.
            if (it.isShow()) {
                it.dismiss()
            }
        }
    }

    private fun showDownloadPopup() {
        exportWaitingPopup.setMessageContent("正在下载视频，保存到相册")
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(exportWaitingPopup)
            .show()
    }

    private fun updateVideoPreview() {
        val player = binding.videoPlayer
        if (videoUrl.isNullOrEmpty()) {
            binding.videoGroup.gone(true)
        } else {
            binding.videoGroup.gone(false)
            // Clipping to the outline is what makes RoundRectOutlineProvider's rounded corners
            // visible on the player.
            player.clipToOutline = true
            player.outlineProvider = RoundRectOutlineProvider(player)
            val model = SuperPlayerModel().apply {
                this.video = videoUrl
                this.image = coverUrl
            }
            // With autoplay off, play(model) loads the video and cover image but waits for the
            // user to start playback.
            player.setAutoPlay(false)
            player.play(model)
        }

    }

    private fun pasteOrClearLink() {
        with(binding.videoLinkInput) {
            // setText fires afterTextChanged, which flips the button label to match the new
            // content.
            setText(
                if (text.isNullOrEmpty()) ClipboardUtils.getText() else ""
            )
        }
    }

    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun requestDownloadVideo() {
        presenter.exportVideo(videoUrl)
    }

    override fun downloadVideoCallback(localPath: String?) {
        // The existence check is false for a null path, so the non-null assertion below is reached
        // only for an existing file. The popup is dismissed on both branches.
        if (FileUtils.isFileExists(localPath)) {
            ToastUtils.show(
                if (BitmapSaver.saveToAlbum(this, localPath!!)) "已保存到系统相册" else "保存失败"
            )
            exportWaitingPopup.dismiss()
        } else {
            exportWaitingPopup.dismiss()
            ToastUtils.show("保存失败")
        }

    }

    override fun onWatermarkResult(bean: VideoWatermarkRemovalResultBean?) {
        dismissProcessingPopup()
        // A null bean, a null url or an empty url all count as failure, and any previously shown
        // video stays in place.
        if (bean?.url.isNullOrEmpty()) {
            ToastUtils.show("去水印失败，请稍后再试")
        } else {
            videoUrl = bean?.url
            coverUrl = bean?.cover
            updateVideoPreview()
        }
    }

    override fun onDownloadStarted() {
        showDownloadPopup()
    }

    override fun onWatermarkStarted() {
        showProcessingPopup()
    }

    override fun onWatermarkProgress(progress: Int) {
        // Progress goes to the export popup, not to the processing popup.
        exportWaitingPopup.setProgress(progress)
    }


    /**
     * Bounds come from the view's current size each time the outline is requested. The corner
     * radius is dp_16, resolved through the player.
     */
    private class RoundRectOutlineProvider(private val superPlayer: SuperPlayerView) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height, superPlayer.dimen(R.dimen.dp_16)
            )
        }
    }

    companion object {
        /**
         * Replaces the node's params with a single-entry map holding function_type.
         */
        private fun applyWatermarkTrackParams(customTrackNode: CustomTrackNode) {
            customTrackNode.setParamsMap(LinkedHashMap<String, String>().apply {
                put(
                    "function_type",
                    "watermark_make_start"
                )
            })
        }
    }
}
