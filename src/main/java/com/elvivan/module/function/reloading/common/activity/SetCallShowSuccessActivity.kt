/*
 * Shows the screen after a call show has been set: it loops the chosen video over its cover, marks
 * call show as on in AppConfigStore, and shows a toast saying where to manage it. The router
 * injector fills videoId, videoCover and pageFrom, and initView reads them, so they must be set
 * before initView runs. The back gesture, the close button and both action buttons leave by
 * unwinding to the first known screen found in the task stack, or else open the main route. The
 * player is tied to the activity lifecycle: it resumes, pauses and is destroyed with the activity.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ActivityUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowSuccessBinding
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import toast.ToastUtils
import tracker.PageTracker
import aop.AopInterceptor

/**
 * 设置来电显示成功
 */
class SetCallShowSuccessActivity :
    BaseBindingActivity<ActivitySetCallShowSuccessBinding>() {

    /**
     * Passed to FilePathUtil.resolvePath to find the video to play, and stays 0 when nothing is
     * injected.
     */
    @JvmField
    var videoId = 0L

    /**
     * Cover image used as the player thumbnail, and may stay null.
     */
    @JvmField
    var videoCover: String? = null

    /**
     * Picks the label in the success toast: only PAGE_FROM_FACE_VIDEO gives the face video label,
     * and every other value gives the purchase label.
     */
    @JvmField
    var pageFrom = PAGE_FROM_FACE_VIDEO

    companion object {
        const val PAGE_FROM_FACE_VIDEO = 1
        const val PAGE_FROM_PURCHASE = 2
    }

    /**
     * Returns the opposite of the base class value, so this screen hides the title bar whenever
     * the base class would show it.
     */
    override fun isTitleBarEnabled(): Boolean = super.isTitleBarEnabled().not()

    fun initView() {
        // The callback is registered enabled, so it fully replaces the default back handling. The
        // checks run in order, and only the first screen found is unwound to, with that screen
        // kept open. For example, if a detail screen and MyCollectionActivity are both in the
        // stack, only the detail screen is returned to.
        onBackPressedDispatcher.addCallback(
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) -> {
                            ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                        }

                        ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java) -> {
                            ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                        }

                        ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java) -> {
                            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
                        }

                        ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java) -> {
                            ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
                        }

                        else -> {
                            // 跳转返回首页
                            RouteUtil.startActivityByRoute(this@SetCallShowSuccessActivity, "/app/entrance/MainActivity")
                        }
                    }
                }
            }
        )
        binding.run {
            // One listener serves all three views, and onClick tells them apart by id.
            setOnClickListener(pageFinish, backHome, startCallShowManage)

            videoPlayer.apply {
                setTXVodPlayer(TxVodPlayer(this@SetCallShowSuccessActivity))
                setLoop(true)
                setThumb(videoCover)
                setSource(FilePathUtil.resolvePath(videoId), true)
            }
        }

        // 成功设置来电显示
        AppConfigStore.setOpenCallShow(true)
        PageTracker.track(this)

        // With pageFrom 1 the toast names 换脸视频, and with 2 or any other value it names 我的购买.
        ToastUtils.show("来电显示设置成功\n可以在【我的】-【来电显示】-【${if (pageFrom == PAGE_FROM_FACE_VIDEO) "换脸视频" else "我的购买"}】中管理你的来电秀")
    }


    @SingleClick
    @AopInterceptor
    override fun onClick(view: View) {
        when(view.id) {
            // Goes through the back dispatcher, so the close button takes the same path as the
            // system back gesture.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            // Unlike the back callback, this checks only the two detail screens; collection and
            // manage screens in the stack are not looked for.
            R.id.back_home -> {
                // 跳转返回首页
                when {
                    ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) -> {
                        ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                    }
                    ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java) -> {
                        ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                    }
                    else -> {
                        // 跳转返回首页
                        RouteUtil.startActivityByRoute(this, "/app/entrance/MainActivity")
                    }
                }
            }

            R.id.start_call_show_manage -> {
                // 跳转到来电显示管理
                when {
                    ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) -> {
                        ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                    }
                    ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java) -> {
                        ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                    }
                    else -> {
                        // 跳转返回首页
                        RouteUtil.startActivityByRoute(this, "/app/entrance/MainActivity")
                    }
                }
                // This runs after the unwind above in every branch, so the manage screen opens
                // whether the task unwound to a detail screen or routed to the main screen.
                RouteUtil.startActivityByRoute(this, "/function/mine/CallShowManageActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording are blocked unless either recording switch in
        // AppConfigStore is on.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        // Runs after super.onCreate, the window flag and the bar setup, since it reads binding and
        // the injected fields.
        initView()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here and must not be used after this.
        binding.videoPlayer.release()
    }
}
