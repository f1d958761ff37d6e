/*
 * Shows a finished face-change picture and saves it to the gallery, with saving gated by a
 * membership check that offers a VIP purchase or a rewarded video instead. onCreate loads the
 * picture from AppConfigStore.lastPickedFilePath, either as a remote URL or as a decoded local
 * bitmap, and overlays a watermark when configured. Tapping save asks the presenter for membership
 * state. Normal VIPs go straight to startDownloadImage; others are sent to VIPCenterActivity and,
 * if they come back without paying, shown the remind popup, whose close path plays a reward ad. A
 * decoded bitmap is saved directly, otherwise the presenter is given the path and showResult does
 * the saving, and both routes drive the shared exportPopup through the timed progress animation.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.EncodeUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingPictureMakeSuccessBinding
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import me.charity.core.ext.load
import me.charity.core.ext.loadWatermark
import app.api.paths.TrackEvents
import app.contract2.MemberCheckContract.MemberCheckView
import presenter.GoodsUseAgreement
import dagger.hilt.android.AndroidEntryPoint
import config.AppConfig
import toast.ToastHelper
import image.WatermarkUtil
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
class ReloadingPictureMakeSuccessActivity : Hilt_ReloadingPictureMakeSuccessActivity<ActivityReloadingPictureMakeSuccessBinding, MemberCheckView, GoodsUseAgreement<MemberCheckView>>(), MemberCheckView {

    /**
     * Returns the inverse of the base class answer, so this screen prompts exactly when the parent
     * would not.
     */
    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    /**
     * Set only for local files in initView; while it stays null, saving goes through
     * presenter.downloadImage instead of writing this bitmap directly.
     */
    private var faceBitmap: Bitmap? = null
    /**
     * Created once by showExportPopupAndDownload and reused; the timer, showError and showCount
     * reach it through safe calls, so they do nothing to it before it exists.
     */
    private var exportPopup: ExportWaitingXPopup? = null
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null
    /**
     * Assigned only when AppConfigStore.isAddWatermark is true, and showResult reads it only under
     * the same flag, so the lateinit is set before use as long as the flag holds between the two.
     */
    private lateinit var watermarkDesPath: String
    /**
     * Built on first use from showRewardVideo, tied to this activity's lifecycle, and wired to
     * RewardAdListener so ad callbacks come back into this activity.
     */
    val rewardAdManager by lazy {
        GMRewardADManager().apply {
            bindLifecycle(this@ReloadingPictureMakeSuccessActivity.lifecycle)
            setUserInfo(AppConfigStore.userId, AppConfig.getChannel())
            setRewardAdListener(RewardAdListener(this@ReloadingPictureMakeSuccessActivity, this))
        }
    }

    /**
     * Written by onRewardArrived with the validity flag and read in onAdClose to decide whether
     * closing the ad leads to saving.
     */
    private var isReward: Boolean = false

    /**
     * Presenter callback after checkMemberState: only normal VIPs save immediately; every other
     * state goes to the VIP center first.
     */
    override fun showMemberState(checkMemberBean: CheckMemberBean) {
        if (checkMemberBean.isNormalVIP) {
            startDownloadImage()
        } else {
            startIAAVIPCenterActivity()
        }
    }

    fun initView() {
        setOnClickListener(binding.pageFinish, binding.saveImage)
        showLoading("正在加载")
        // A path starting with http is given to the image loader as a URL and leaves faceBitmap
        // null; anything else is decoded into a bitmap here, which later lets startDownloadImage
        // save it without a download. Either branch hides the loading view when the load callback
        // runs.
        if (AppConfigStore.lastPickedFilePath!!.startsWith("http")) {
            binding.faceImage.load(AppConfigStore.lastPickedFilePath) {
                dismissLoading()
            }
        } else {
            faceBitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(AppConfigStore.lastPickedFilePath))
            binding.faceImage.load(faceBitmap) {
                dismissLoading()
            }
        }

        if (AppConfigStore.isAddWatermark) {
            // Copies the raw watermark resource to a file so both the on-screen overlay and
            // WatermarkUtil in showResult can use it by path.
            watermarkDesPath = FilePathUtil.extractAssetToFile(com.elvivan.module.res.R.raw.video_watermark, "video_watermark.png")
            binding.watermarkImage.visibility = View.VISIBLE
            binding.watermarkImage.loadWatermark(watermarkDesPath)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                this.onBackPressedDispatcher.onBackPressed()
            }
            R.id.save_image -> {
                presenter.checkMemberState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window unless one of the
        // screen-recording switches is on.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 防御性检查：确保关键数据存在
        if (AppConfigStore.lastPickedFilePath.isNullOrEmpty()) {
            ToastHelper.showToast("数据异常，请稍后再试")
            // Returning here skips tracking, status-bar setup and initView.
            return
        }
        // Records a page-view event naming this save screen.
        Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "facechange_picture_save"))
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        initView()
    }

    /**
     * The loading dialog stays up until RewardAdListener hides it when the ad shows or fails; once
     * the ad is cached it is displayed straight away.
     */
    fun showRewardVideo() {
        showLoadingDialog("正在加载", false)
        rewardAdManager.loadRewardAd(this, AppConfigStore.groMoreRewardSpace)
    }

    override fun startDownload() {
        showExportPopupAndDownload()
    }

    /**
     * Annotated to require READ_MEDIA_IMAGES. With a decoded bitmap it saves directly and starts
     * the progress timer itself; otherwise the path goes to the presenter and the file is saved in
     * showResult.
     */
    @Permission(android.Manifest.permission.READ_MEDIA_IMAGES)
    private fun startDownloadImage() {
        faceBitmap.let {
            if (it != null) {
                if (BitmapSaver.saveToAlbum(this, it)) {
                    // The export popup is opened before the timer so startSaveProgressTimer has a
                    // popup to drive.
                    showExportPopupAndDownload()
                    startSaveProgressTimer()
                } else {
                    ToastHelper.showToast("保存失败，请稍后再试")
                }
            } else {
                // Reached when no bitmap was decoded, meaning the picked path was a URL.
                presenter.downloadImage(AppConfigStore.lastPickedFilePath)
            }
        }
    }

    @SingleClick
    private fun startIAAVIPCenterActivity() {
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("isCreateCoupon", true)
        intent.putExtra("orderFrom", "face_video")
        // On return, a RESULT_OK or an existing membership calls dismiss on the remind popup;
        // otherwise the remind popup is shown again so the user can still go the reward-ad route.
        mStartActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK || AppConfigStore.isMember) {
                vipRemindPopup?.dismiss()
            } else {
                showVipRemindPopup()
            }
        }
    }

    override fun showResult(imageDesPath: String, imageName: String) {
        // With watermarking on, the downloaded file is combined with the watermark and the
        // resulting bitmap is saved; otherwise the file is copied to the gallery as is. Both
        // routes start the same progress timer on success and fall back to showError on failure.
        if (AppConfigStore.isAddWatermark) {
            val result = BitmapSaver.saveToAlbum(this, WatermarkUtil.addWatermark(imageDesPath, watermarkDesPath))
            if (result) {
                startSaveProgressTimer()
            } else {
                showError()
            }
        } else {
            if (BitmapSaver.saveToAlbum(this, imageDesPath)) {
                startSaveProgressTimer()
            } else {
                showError()
            }
        }
    }

    fun showExportPopupAndDownload() {
        // Keeps a single popup instance so later progress updates and callbacks reach the same
        // object.
        val exportPopup = exportPopup ?: ExportWaitingXPopup(this).also { exportPopup = it }
        // Returns early when isShow is true, leaving the popup's progress and message
        // untouched.
        if (exportPopup.isShow()) return
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在下载图片，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportPopup)
            .show()
    }

    fun startSaveProgressTimer() {
        exportPopup?.let { popup ->
            popup.setProgress(0)
            popup.setMessageContent("正在合成图片，保存到相册")
        }
        val dataTimer = CountTimer(lifecycle, 100)
        dataTimer.setTimerListener(object : TimerTickListener {
            override fun onTick(time: Long) {
                // Each tick passes elapsed time; up to 3000 it maps to progress time/100*3 with
                // integer division, so 1500 gives 45 and 3000 gives 90. Past 3000 the timer is
                // cancelled, progress jumps to 100 and the success toast is shown.
                if (time <= 3000) {
                    exportPopup?.let { popup ->
                        val progress = (time / 100 * 3).toInt()
                        popup.setProgress(progress)
                    }
                } else {
                    dataTimer.stop()
                    exportPopup?.let { popup ->
                        popup.setProgress(100)
                        popup.dismiss()
                    }
                    ToastHelper.showToast("已保存到系统相册")
                }
            }
        })
        dataTimer.start()
    }

    fun showVipRemindPopup() {
        // The popup and its listener are built once and then reused on later calls.
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this@ReloadingPictureMakeSuccessActivity).apply {
                useOrSaveFree = false
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                    override fun onWatchAd(): Boolean {
                        return true
                    }

                    override fun onVip(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                    // Closing the remind popup starts the reward video; a rewarded close then
                    // leads back to startDownloadImage through RewardAdListener.onAdClose.
                    override fun onClose(): Boolean {
                        showRewardVideo()
                        return false
                    }
                })
            }
        }
        val popup = vipRemindPopup!!
        if (popup.isShow()) return

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Used by both save routes on failure; it also calls dismiss on exportPopup if one was
     * created.
     */
    override fun showError() {
        ToastHelper.showToast("保存失败，请稍后再试")
        exportPopup?.dismiss()
    }

    override fun showCount(count: Int) {
        exportPopup?.setProgress(count)
    }

    /**
     * Nested in the activity, so it can reach the private isReward, vipRemindPopup and
     * startDownloadImage through the activity reference it holds.
     */
    private class RewardAdListener(
        private val activity: ReloadingPictureMakeSuccessActivity,
        private val manager: GMRewardADManager
    ) : GMRewardADManager.RewardAdCallback {
        override fun onError(code: Int, message: String?) {
            activity.dismissLoading()
            ToastHelper.showToast("视频加载失败，请稍后重试！")
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            // The ad is shown as soon as it is cached, so loading and showing happen as one step.
            manager.showRewardAd(activity)
        }

        override fun onAdShow() {
            activity.dismissLoading()
        }

        override fun onAdClose() {
            // Only a reward reported valid by onRewardArrived before the close goes on to saving;
            // otherwise the user is told to watch the whole video.
            if (activity.isReward) {
                activity.vipRemindPopup?.dismiss()
                activity.startDownloadImage()
            } else {
                ToastHelper.showToast("亲~完整观看视频才能保存哦！")
            }
        }

        override fun onVideoError() {
            activity.dismissLoading()
            ToastHelper.showToast("视频加载失败，请稍后重试！")
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            activity.isReward = isRewardValid
        }
    }
}
