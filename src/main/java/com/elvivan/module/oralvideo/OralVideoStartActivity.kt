/*
 * Shows an intro page with a looping, rounded-corner preview video and three buttons: close, open
 * the task records list, or start making, which opens the edit screen and closes this one.
 * onCreate sets the secure-window flag and the bar styling before initView builds the player. The
 * pause, resume and destroy callbacks keep the player in step with the page lifecycle.
 */
package com.elvivan.module.oralvideo

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.oralvideo.databinding.ActivityChatOralVideoStartBinding
import com.therouter.TheRouter

import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.dimen

class OralVideoStartActivity : BaseBindingActivity<ActivityChatOralVideoStartBinding>() {
    // 与父类的默认设置相反
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    fun initView() {
        val viewbinding = binding()
        viewbinding.videoView.setClipToOutline(true)
        // The outline is rebuilt from the view's current width and height each time it is
        // requested, so the 12dp corner rounding follows any resize, and clipping to it rounds the
        // video itself.
        viewbinding.videoView.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val width = view.width
                val height = view.height
                outline.setRoundRect(
                    0,
                    0,
                    width,
                    height,
                    dimen(viewbinding.videoView, com.elvivan.module.screenmatch.R.dimen.dp_12).toFloat()
                )
            }
        })
        viewbinding.videoView.setTXVodPlayer(TxVodPlayer(this))
        viewbinding.videoView.setLoop(true)
        viewbinding.videoView.setRenderMode(true)
        viewbinding.videoView.play(
            "https://cdn.example/oralvideo/ee0a40d00ae7f3836aa80a600ffb40fa.mp4"
        )
        setClickListeners(
            viewbinding.pageFinish,
            viewbinding.taskRecords,
            viewbinding.startMake
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.page_finish) {
            finish()
        } else if (id == R.id.task_records) {
            TheRouter.build("/common/AITaskRecordsActivity")
                .withInt("functionType", 5)
                .navigation()
        } else if (id == R.id.start_make) {
            RouteUtil.navigateTo("/oralvideo/OralVideoEditActivity")

            // Finishing right after navigating drops this start page from the back stack, so
            // pressing Back in the editor does not return here.
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window; it is added only
        // when both AppConfigStore recording switches are off.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, binding().titleBar)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing in onDestroy frees the player for good, while pause and resume below only stop
        // and restart playback while the page is hidden.
        binding().videoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding().videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding().videoView.resume()
    }
}
