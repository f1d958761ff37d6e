/*
 * Handles reward-video ad events for ReloadingVideoMakeSuccessActivity. A cached ad is shown at
 * once, and a shown or failed ad clears the loading state. The reward result is stored on the
 * activity, so onRewardArrived must run before onAdClose reads it. On close, the listener either
 * runs the action for the activity's target type or shows a toast asking the user to watch the
 * whole video.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.util.EscalationReporter
import toast.ToastUtils

internal class ReloadingVideoAdListener(
    private val activity: ReloadingVideoMakeSuccessActivity,
    private val manager: GMRewardADManager,
) : GMRewardADManager.RewardAdListener {
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Store the result now, because onAdClose decides between the action and the reminder
        // toast from this flag alone.
        activity.setNeedsSave(isRewardValid)
    }

    override fun onVideoError() {
        activity.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后重试！")
    }

    override fun onAdVideoBarClick() {
        super.onAdVideoBarClick()
    }

    override fun onAdClose() {
        // Both popups are optional, so a missing one is skipped through the safe call.
        if (activity.getNeedsSave()) {
            activity.getBuyPopup()?.dismiss()
            activity.getIaaVipPopup()?.dismiss()

            if (activity.isExperienceMember()) {
                EscalationReporter.reportEscalation(activity)
            }

            // Target type 1 starts a download, 2 requests the call-show setting, and 3 remakes the
            // wallpaper. Any other value does nothing, even when the reward was valid.
            when (activity.getTargetType()) {
                1 -> activity.startDownload()
                2 -> activity.requestCallShowSettingFromHelper()
                3 -> activity.onRemakeWallPager()
            }
        } else {
            // Type 1 gets the "save" wording, and every other type gets the "use" wording.
            ToastUtils.showToast(if (activity.getTargetType() == 1) "亲~完整观看视频才能保存哦！" else "亲~完整观看视频才能使用哦！")
        }
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        // Showing the ad as soon as it is cached makes loading and display one step.
        manager.showRewardVideo(activity)
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        super.onRewardVideoAdLoad(ad)
    }

    override fun onAdShow() {
        activity.dismissLoading()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
    }

    override fun onError(code: Int, message: String?) {
        activity.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后重试！")
    }
}
