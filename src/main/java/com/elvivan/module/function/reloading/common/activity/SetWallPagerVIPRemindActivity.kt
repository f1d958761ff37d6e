/*
 * Shows a full-screen reminder text over a looping video, with the current time and date, and
 * offers a button that opens the VIP center. The router injector fills the public video and
 * reminder fields. onCreate sets up window security, tracking and the status bar, then calls
 * initView, which reads those fields. Video lifecycle calls follow the activity. When the VIP
 * center reports success or membership, the screen routes to the payment page with the video
 * details and closes.
 */
package com.elvivan.module.function.reloading.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.api.paths.TrackEvents
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerVipRemindBinding
import java.math.BigDecimal
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil

class SetWallPagerVIPRemindActivity: BaseBindingActivity<ActivitySetWallPagerVipRemindBinding>() {


    /**
     * Public fields assigned by SetWallPagerVIPRemindActivity__TheRouter__Autowired. Any field it
     * does not resolve keeps the default shown here (null, 0L or empty).
     */
    @JvmField
    var videoPrice: BigDecimal? = null

    @JvmField
    var videoId: Long = 0L

    @JvmField
    var videoCover: String = ""

    @JvmField
    var videoUrl: String = ""

    @JvmField
    var remindContent: String = ""

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Both views dispatch to onClick, where their ids choose the action.
        setClickListeners(binding.pageFinish, binding.startVipCenter)
        binding.remindText.text = remindContent


        // Player, render mode, looping and thumbnail are all set before play(videoUrl) starts the
        // video.
        binding.videoView.run {
            setTXVodPlayer(TxVodPlayer(this@SetWallPagerVIPRemindActivity))
            setRenderMode(true)
            setLoop(true)

            setThumb(videoCover)
            play(videoUrl)
        }

        // The time is read once so the time and date texts show the same moment. For example, the
        // time text reads like 09:05, and the date text reads like 03月07日, followed by two spaces
        // and the TimeUtils.getChineseWeek result for the same millis.
        val millis = TimeUtils.getNowMills()
        binding.timeText.text = TimeUtils.millis2String(millis, "HH:mm")
        binding.dateText.text =
            TimeUtils.millis2String(millis, "MM月dd日") + "  " + TimeUtils.getChineseWeek(millis)
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(this, PageTrackNode(
            this@SetWallPagerVIPRemindActivity,
            TrackEvents.getPageParams(),
            "page_name" to "facechange_wallpaper"))
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        // Runs last, so the injected fields must already hold their values by this point.
        initView()
    }


    /**
     * Resume, pause and destroy are forwarded to the video view so that playback follows the
     * activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }

    /**
     * SingleClick drops repeated quick taps before this body runs.
     */
    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.start_vip_center -> startVIPCenterActivity()
        }
    }

    fun startVIPCenterActivity() {
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(Intent(this, VIPCenterActivity::class.java).apply {
            putExtra("isCreateCoupon", true)
            putExtra("orderFrom", "face_video")
        }, this)) { resultCode, _ ->
            resultCode.takeIf { it == RESULT_OK || AppConfigStore.isMember }?.let {
                RouteUtil.startActivityByRoute(this@SetWallPagerVIPRemindActivity,
                    "/function/reloading/SetWallPagerPayActivity",
                    bundleOf(
                        "videoId" to videoId,
                        "videoCover" to videoCover,
                        "videoUrl" to videoUrl,
                        "videoPrice" to videoPrice
                    ), isFinish = true
                )
            }
        }
    }
}
