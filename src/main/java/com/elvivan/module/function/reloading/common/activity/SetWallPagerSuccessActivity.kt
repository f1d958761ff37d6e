/*
 * Shows the result screen after a wallpaper video is set. It loops the video with its cover as a
 * thumbnail and decides where the user lands when leaving. videoCover and videoId are read in
 * initView, so they must be set before onCreate reaches it. onCreate applies the screen-capture
 * rule and the bar setup, then calls initView, which registers the back handler, starts the player
 * and hooks up the three buttons. The lifecycle callbacks pause, resume and release the same
 * player.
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
import com.elvivan.module.function.databinding.ActivitySetWallPagerSuccessBinding
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity

import toast.ToastUtils

import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil

/**
 * The screen can be left in three ways: system back, the page_finish button, or the two other
 * buttons. Each path either unwinds the task to an earlier screen or opens the main entrance
 * route.
 */
class SetWallPagerSuccessActivity : BaseBindingActivity<ActivitySetWallPagerSuccessBinding>() {

    /**
     * Used as the player's thumbnail. It may stay null when no cover was supplied.
     */
    @JvmField
    var videoCover: String? = null

    /**
     * Passed to FilePathUtil.getVideoPath to find the file to play. It stays 0 when nothing was
     * filled in.
     */
    @JvmField
    var videoId: Long = 0

    /**
     * Returns the opposite of the base class's setting, whatever that is.
     */
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    fun initView() {
        // The checks run in a fixed order: ReloadingSpecialDetailsActivity, then
        // MyCollectionActivity, then WallPagerManageActivity. The first one found in the stack
        // wins. For example, with both the collection and manage screens open, the user returns to
        // the collection screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                 if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                     // The false argument keeps the target activity open while everything above it
                     // is finished.
                     ActivityUtils.finishToActivity(
                        ReloadingSpecialDetailsActivity::class.java,
                        false,
                        true
                    )
                } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
                    ActivityUtils.finishToActivity(
                        MyCollectionActivity::class.java,
                        false,
                        true
                    )
                } else if (ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java)) {
                    ActivityUtils.finishToActivity(
                        WallPagerManageActivity::class.java,
                        false,
                        true
                    )
                } else {
                    // When none of the known screens is in the stack, the main entrance route is
                    // opened instead.
                    RouteUtil.navigation(
                        this@SetWallPagerSuccessActivity,
                        "/app/entrance/MainActivity"
                    )
                }
            }
        })
        binding.apply {
            videoView.apply {
                // The player is attached first, and then looping, the thumbnail and the start path
                // are applied to the view.
                setTXVodPlayer(TxVodPlayer(this@SetWallPagerSuccessActivity))
                setLoop(true)
                setThumb(videoCover)
                play(FilePathUtil.getVideoPath(videoId))
            }
            // All three views send their clicks to onClick below.
            setClickListeners(pageFinish, backHome, startWallPagerManage)
        }
        ToastUtils.show("壁纸设置成功\n可以在我的-壁纸秀中管理你的壁纸")
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                // Goes through the dispatcher, so this button follows the same unwind order as the
                // system back key.
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.back_home -> {
                // Only ReloadingSpecialDetailsActivity is checked here. If the user came from the
                // collection or manage screens, the main entrance route is opened.
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(
                        ReloadingSpecialDetailsActivity::class.java,
                        false,
                        true
                    )
                } else {
                    RouteUtil.navigation(
                        this@SetWallPagerSuccessActivity,
                        "/app/entrance/MainActivity"
                    )
                }
            }

            R.id.start_wall_pager_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(
                        ReloadingSpecialDetailsActivity::class.java,
                        false,
                        true
                    )
                } else {
                    RouteUtil.navigation(
                        this@SetWallPagerSuccessActivity,
                        "/app/entrance/MainActivity"
                    )
                }
                // This always runs after the unwind or main navigation above. The manage screen
                // therefore opens on top of whichever screen was reached.
                RouteUtil.navigation(
                    this@SetWallPagerSuccessActivity,
                    "/function/mine/WallPagerManageActivity"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both screenshots and recording are disallowed. If either
        // is allowed, the window stays capturable.
        if (AppConfigStore.isScreenRecordingOn || AppConfigStore.isKolScreenRecordingOn) {
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // These bar calls run before initView, using the page_finish view.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the screen is destroyed, after onPause has already paused
        // it.
        binding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }
}
