/*
 * Shows a reminder page with a message and a looping preview video, and steers the user toward the
 * VIP center. The video, price and message fields are filled from outside before the page runs,
 * and initView copies them into the views and the player. Click handling routes the two buttons,
 * and the lifecycle callbacks pause, resume and release the player. After the VIP center returns,
 * a successful result or existing membership forwards the same video data to the preview route.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowVipRemindBinding
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import tracking.TrackPage
import java.math.BigDecimal

/**
 * 设置VIP提醒，引导开通VIP的页面
 */
class SetCallShowVIPRemindActivity : BaseBindingActivity<ActivitySetCallShowVipRemindBinding>() {

    /**
     * Never read on this page; it is only forwarded to the preview route, and stays null if
     * nothing assigns it.
     */
    @JvmField
    var videoPrice: BigDecimal? = null

    @JvmField
    var videoId: Long = 0

    @JvmField
    var videoCover: String = ""

    @JvmField
    var videoUrl: String = ""

    @JvmField
    var remindContent: String = ""

    /**
     * Inverts the base class's answer, so the title bar setting is the opposite of the base
     * default.
     */
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    /**
     * Reads the injected fields, so they must be assigned before this runs; onCreate calls it
     * last.
     */
    fun initView() {
        mBinding.run {
            val clickViews = arrayOf<View>(pageFinish, startVipCenter)
            setClickListeners(*clickViews)
            vipRemindContent.text = remindContent
            // The cover is set as the thumbnail before playback starts, and looping keeps the
            // preview running until onPause or onDestroy.
            videoPlayer.apply {
                setTXVodPlayer(TxVodPlayer(this@SetCallShowVIPRemindActivity))
                setRenderMode(true)
                setLoop(true)
                setThumb(videoCover)
                play(videoUrl)
            }
        }
    }

    /**
     * Only the two views registered in initView reach this handler; any other id falls through the
     * when and does nothing.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_vip_center -> startVIPCenterActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is skipped
        // only when either recording check returns true.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(
            this, PageTrackNode(this, TrackPage.Companion.create(), "page_name" to "facechange_ringtone")
        )
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
    }

    /**
     * onPause, onResume and onDestroy drive the player in step with the activity, and release in
     * onDestroy ends its use.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    /**
     * The callback runs with the VIP center's result code. For example, a user who cancels still
     * continues to preview if isMember2() already returns true. remindContent is not forwarded.
     */
    fun startVIPCenterActivity() {
        startActivityLauncher.launch(
            Tracker.putReferrerTrackNode(
                Intent(
                    this@SetCallShowVIPRemindActivity,
                    VIPCenterActivity::class.java
                ).apply {
                    putExtra("isCreateCoupon", true)
                    putExtra("orderFrom", "face_video")
                }, this@SetCallShowVIPRemindActivity
            )
        ) { resultCode, _ ->
            /**
             * VIP订阅成功回到换视频页面
             */
            if (resultCode == Activity.RESULT_OK || AppConfigStore.isMember2()) {
                // Passes the same four values this page received, so the preview page sees the
                // same video and price.
                RouteUtil.startActivityByRoute(
                    this@SetCallShowVIPRemindActivity, "/function/reloading/SetCallShowPreviewActivity", bundleOf(
                        "videoId" to videoId,
                        "videoCover" to videoCover,
                        "videoUrl" to videoUrl,
                        "videoPrice" to videoPrice
                    ), true
                )
            }
        }
    }
}
