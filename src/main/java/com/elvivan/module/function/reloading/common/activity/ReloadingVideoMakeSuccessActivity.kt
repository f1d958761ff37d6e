/*
 * Shows the finished face-swap video on a looping player and offers three outcomes: saving it to
 * the album, using it as the call-show video with a ringtone, or setting it as a live wallpaper. A
 * button tap records the goal in targetType, then asks the presenter for buy or member state. The
 * ExtraServiceView callbacks use the membership flags and salesPrice to pick a popup, a VIP or pay
 * page, or a call to presenter.downloadVideo. When the download finishes, onDownloadSuccess
 * branches on the same targetType, and showCompleteProgress plays a short timed progress before
 * opening the matching success page. The membership flags, needsSave, targetType and the lazily
 * built popups are shared by every branch, so targetType must be set before any request whose
 * callback reads it.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import callshow.CallShowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.gromore.GMRewardListener
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import me.charity.core.ext.routeTo
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.SetCallShowXPopup
import com.elvivan.module.common.popup.SetWallPagerXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtils
import com.elvivan.module.common.util.OneKeyLoginUtils
import com.elvivan.module.common.util.VideoEditUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.databinding.ActivityReloadingVideoMakeSuccessBinding
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import com.elvivan.module.function.service.wallpager.WallPagerService
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.RetainFaceVideoXPopup
import com.elvivan.module.function.widget.dialog.UnlockCallShowBubbleXPopup
import com.elvivan.module.function.widget.dialog.UnlockWallPagerBubbleXPopup
import com.elvivan.module.function.widget.dialog.VIPOpenRemindXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import config.AppConfig
import app.contract2.ExtraServiceContract
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.router.Autowired
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigation
import me.charity.core.ext.navigationPage
import reloading.presenter.ReloadingVideoMakeSuccessPresenter
import toast.ToastUtils
import app.api.paths.TrackEvents
import java.math.BigDecimal

/**
 * 换脸制作成功页面
 */
@AndroidEntryPoint
class ReloadingVideoMakeSuccessActivity : Hilt_ReloadingVideoMakeSuccessActivity<ActivityReloadingVideoMakeSuccessBinding, ExtraServiceContract.ExtraServiceView, ReloadingVideoMakeSuccessPresenter>(), ExtraServiceContract.ExtraServiceView {

    /**
     * One waiting popup is reused by the download, audio extraction, watermark and completion
     * steps. Each step resets its progress and message before using it.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * Built on first use only, which is from loadExperience, and bound to this activity's
     * lifecycle. The reward callback sets needsSave, so the next save tap calls downloadVideo
     * without a member check. It downloads at once unless experienceMember is true, which is the
     * case when the ad was started by onMemberStateResult for an experience member.
     */
    private val rewardADManager by lazy {
        GMRewardADManager().apply {
            bindLifecycle(lifecycle)
            setUserInfo(AppConfigStore.userId, AppConfig.getChannel())
            setRewardAdListener(object : GMRewardListener {
                override fun onReward() {
                    needsSave = true
                    if (!experienceMember) downloadVideo()
                }
            })
        }
    }

    /* 封面地址 */
    private var coverUrl: String? = null

    /* 视频地址 */
    @JvmField
    @Autowired
    var videoUrl: String? = null

    /* 视频详情 */
    @JvmField
    @Autowired
    var reloadingBean: ReloadingBean? = null

    /* 视频id */
    private var videoId: Long = 0

    /* 视频水印图片 */
    private var watermarkPath: String? = null

    /* 是否开通体验会员 */
    private var experienceMember: Boolean = false

    /**
     * Copied from reloadingBean.is_free() in initView. It picks free_wait_time instead of
     * face_wait_time for the countdown and enables the watch-ad save button in the VIP remind
     * popup.
     */
    private var isFree: Boolean = false
    /* 是否开通会员会员 */
    private var isVip: Boolean = false
    /* 是否召回用户 */
    private var isRecallVip: Boolean = false
    /* 是否是分享用户 */
    private var isShareVip: Boolean = false
    /* 是否校验过会员状态 */
    private var hasCheckedMember: Boolean = false

    /* 会员提示文案 */
    private var memberContent: String? = null

    /* 附加服务价格 */
    private var salesPrice: BigDecimal? = null

    /* 是否可直接下载视频 */
    private var needsSave: Boolean = false

    /** 当前制作场景：1.制作视频保存，2.制作来电秀，3.制作壁纸 */
    private var targetType: Int = 1

    /* 页面模式：1.显示操作按钮，2.重新制作来电秀，3.重新制作壁纸 */
    @JvmField
    @Autowired
    var pageMode: Int = 1

    /* 会员弹窗文案 */
    private var remindContent: String? = null

    /* 开通会员弹窗 */
    private var vipRemindPopup: VIPOpenRemindXPopup? = null

    /* 留存弹窗 */
    private var retainPopup: RetainFaceVideoXPopup? = null

    /* 来电秀服务弹窗 */
    private var callShowPopup: SetCallShowXPopup? = null

    /* 壁纸服务弹窗 */
    private var wallPagerPopup: SetWallPagerXPopup? = null

    /* IAA会员弹窗 */
    private var iaaVipPopup: IAAVIPOpenRemindXPopup? = null

    /* 声音模式弹窗 */
    private var messageConfirmPopup: MessageConfirmPopup? = null

    /* 倒计时 */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reached after the call-show buy state reports no purchase and checkMember has refreshed the
     * flags. Order matters: the promo popup wins when enabled, then non-members go to the VIP
     * remind page, then a salesPrice of zero or less sets the call show directly, and a positive
     * or null price opens the preview page. Example: a member with salesPrice 0 goes straight to
     * requestCallShowSetting, while salesPrice null makes the let return null, fails the == true
     * test and opens the preview.
     */
    override fun showVideo(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        remindContent = bean.callshow_prompt_openmembers
        when {
            AppConfigStore.canShowCallShowPopup() -> showCallShowPopup(bean)
            !(isVip || isRecallVip || isShareVip) -> openVipRemindPage()
            salesPrice?.let { it <= BigDecimal.ZERO } == true -> requestCallShowSetting()
            else -> openCallShowPreview()
        }
    }

    /**
     * salesPrice is stored first so extraService can compare it later. ispurchased equal to 1
     * skips every membership check. Any other value calls checkMember, and onCheckMemberSuccess
     * then fetches the call-show popup data because targetType is 2.
     */
    override fun showBuyState(bean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = bean.salesprice
        if (bean.ispurchased == 1) {
            requestCallShowSetting()
        } else {
            presenter.onStart()
        }
    }

    /**
     * Wallpaper counterpart of extraService, with the same order: promo popup, then VIP remind for
     * non-members, then the sound mode choice when the price is zero or below, else the wallpaper
     * pay page.
     */
    override fun showVideoDetail(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        remindContent = bean.wallpaper_prompt_openmembers
        when {
            AppConfigStore.canShowWallPagerPopup() -> showServiceStateDialog(bean)
            !(isVip || isRecallVip || isShareVip) -> openVipRemindPage()
            salesPrice?.let { it <= BigDecimal.ZERO } == true -> showSoundModePopup()
            else -> openWallPagerPay()
        }
    }

    /**
     * A purchased wallpaper service goes straight to the sound mode choice, which then starts the
     * download. Otherwise the member check decides, through onCheckMemberSuccess with targetType
     * 3.
     */
    override fun showServiceState(bean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = bean.salesprice
        if (bean.ispurchased == 1) {
            showSoundModePopup()
        } else {
            presenter.onStart()
        }
    }

    /**
     * Only the progress popup is dismissed. needsSave is left as it was, so a reward already
     * earned still allows a direct retry from the save button.
     */
    override fun showError() {
        exportPopup.dismiss()
        ToastUtils.show("保存失败，请稍后再试")
    }

    override fun showCount(pro: Int) {
        exportPopup.setProgress(pro)
    }

    /**
     * Branches on the targetType set before the download was requested. Types 2 and 3 clear
     * needsSave and never touch the album. For a plain save with the watermark switch on, the
     * watermark is added first and the album save happens in saveCallShowVideo. Otherwise the file
     * is saved straight to the album, and the timed progress then leads to the save success page.
     */
    override fun showPurchaseResult(videoDesPath: String) {
        when (targetType) {
            2 -> {
                needsSave = false
                setCallShowFromLocal()
                return
            }
            3 -> {
                needsSave = false
                setWallPager()
                return
            }
        }
        if (AppConfigStore.isAddWatermark) {
            needsSave = false
            saveCallShowVideo(videoDesPath)
            return
        }
        if (BitmapSaver.saveToAlbum(this, videoDesPath)) {
            showCompleteProgress()
            return
        }
        exportPopup.dismiss()
        ToastUtils.show("保存失败，请稍后再试")
    }

    /**
     * Result of the getMemberState call that requestData makes in page mode 1. Members are left
     * alone. A non-member experience member starts the reward ad with experienceMember true, so
     * the reward does not start a download. Any other non-member starts a countdown; when it ends,
     * the VIP popup appears unless a member check has succeeded in the meantime.
     */
    override fun showMemberState(bean: CheckMemberBean) {
        isVip = bean.isVIP
        isRecallVip = bean.isRecallVIP
        isShareVip = bean.isShareVIP
        memberContent = bean.content
        if ((!(isVip || isRecallVip || isShareVip))) {
            if (bean.isExperienceMember) loadExperience(true)
            else startCountDown(if (isFree) bean.free_wait_time else bean.face_wait_time)
        }
    }

    /**
     * Called after presenter.checkMember. Setting hasCheckedMember stops a pending countdown from
     * showing the VIP popup. For call show and wallpaper it only fetches the service popup data
     * and leaves the decision to extraService or wallPagerExtraService. For saving, recall and
     * share members may be sent to a reward ad first, depending on UserConfig; full VIPs download;
     * free items with watch-ad saving get the remind popup; everyone else goes to the VIP center.
     */
    override fun showCheckMember(bean: CheckMemberBean) {
        hasCheckedMember = true
        isVip = bean.isVIP
        isRecallVip = bean.isRecallVIP
        isShareVip = bean.isShareVIP
        memberContent = bean.content
        when (targetType) {
            2 -> {
                presenter.reportOpen()
                return
            }
            3 -> {
                presenter.reportClose()
                return
            }
        }
        when {
            // isRecallVip and isShareVip are tested before isVip, so a user who holds several
            // flags follows the recall or share ad rule rather than downloading directly.
            isRecallVip -> if (AppConfigStore.isRecallMemberSaveFaceVideoWithAD) loadExperience(false) else downloadVideo()
            isShareVip -> if (AppConfigStore.isShareMemberSaveFaceVideoWithAD) loadExperience(false) else downloadVideo()
            isVip -> downloadVideo()
            isFree && AppConfigStore.isAppADShow -> showVipRemindPopup()
            else -> startVIPCenterActivity()
        }
    }

    /**
     * Fallback after phone binding fails: open the manual mobile binding page.
     */
    override fun showDownloadState() {
        navigation("/app/entrance/BindMobileActivity")
    }

    override fun isImmersionDisabled(): Boolean = !super.isImmersionDisabled()

    override fun showEmpty() = ToastUtils.show("手机号码绑定成功")

    /**
     * Uses the same page naming and VIP center launch as startVIPCenterActivity, but handles the
     * result for the IAA popup. A non-OK result for a non-VIP reopens that popup; any other result
     * dismisses it. pageName is an empty string when ctype is neither 1 nor 2. reloadingBean!!
     * holds here because onCreate finishes the activity when the bean is null.
     */
    @SingleClick
    private fun startIAAVIPCenterActivity() {
        val pageName = when (targetType) {
            2 -> "facechange_ringtone"
            3 -> "facechange_wallpaper"
            else ->
                when (reloadingBean!!.ctype) {
                    1 -> "facechange_video_save"
                    2 -> "facechange_sing_save"
                    else -> ""
                }
        }
        Tracker.setPageTrackNode(this, PageTrackNode("page_name" to pageName))
        val intent = Intent(this, VIPCenterActivity::class.java).also {
            it.putExtra("isCreateCoupon", true)
            it.putExtra("orderFrom", "face_video")
        }
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode != Activity.RESULT_OK && !AppConfigStore.isMember) showIaaVipPopup()
            else iaaVipPopup?.dismiss()
        }
    }

    /**
     * Shows at most one bubble per result, with call show taking priority. The UserConfig flag is
     * cleared before the bubble is shown, so each bubble appears only once across visits.
     */
    override fun showUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean) {
        if (extraServiceUnlockBean.isUnlockAllCallShow == 1 && AppConfigStore.isUnlockCallShowBubbleShow) {
            AppConfigStore.setUnlockCallShowBubbleShow(false)
            showUnlockCallShowBubble()
        } else if (extraServiceUnlockBean.isUnlockAllWallPager == 1 && AppConfigStore.isUnlockWallPagerBubbleShow) {
            AppConfigStore.setUnlockWallPagerBubbleShow(false)
            showUnlockWallPagerBubble()
        }
    }

    /**
     * Must run after onCreate has checked that reloadingBean is not null, because it copies the
     * id, cover and free flag from the bean before the player is given the cover.
     */
    fun initView() {
        // 处理返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // VIP is read again from UserConfig because a purchase in the VIP center may have
                // changed it. Users holding none of the three member flags see the retain popup
                // instead of leaving.
                isVip = AppConfigStore.isMember
                if (!(isVip || isRecallVip || isShareVip)) showRetainPopup() else finishToHome()
            }
        })
        reloadingBean?.let {
            videoId = it.customBusinessId
            coverUrl = it.cover
            isFree = it.is_free()
        }

        setClickListeners(
            binding.pageFinish, binding.saveVideo, binding.setCallShow,
            binding.setWallPager, binding.remakeCallShow, binding.remakeWallPager
        )

        // 设置视频视图
        binding.videoView.setTXVodPlayer(TxVodPlayer(this))
        binding.videoView.setLoop(true)
        binding.videoView.setThumb(coverUrl)
        // 开始播放
        binding.videoView.play(videoUrl)
        // With the watermark switch on, the raw watermark image is copied to a file here.
        // saveCallShowVideo later reads watermarkPath, so saving with the switch on depends on
        // this step.
        if (AppConfigStore.isAddWatermark) {
            watermarkPath = FilePathUtils.copyRawToFile(com.elvivan.module.res.R.raw.video_watermark, "video_watermark.png")
            binding.videoWatermark.visibility = View.VISIBLE
            binding.videoWatermark.loadImage(watermarkPath)
        }
        // Page mode 1 shows the three action buttons; modes 2 and 3 show only the matching remake
        // button. Any other value leaves the layout's default visibility.
        when (pageMode) {
            1 -> {
                binding.actionLayout.visibility = View.VISIBLE
                binding.remakeCallShow.visibility = View.GONE
                binding.remakeWallPager.visibility = View.GONE
            }

            2 -> {
                binding.actionLayout.visibility = View.GONE
                binding.remakeCallShow.visibility = View.VISIBLE
                binding.remakeWallPager.visibility = View.GONE
            }

            3 -> {
                binding.actionLayout.visibility = View.GONE
                binding.remakeCallShow.visibility = View.GONE
                binding.remakeWallPager.visibility = View.VISIBLE
            }

        }
    }

    @SingleClick
    override fun onClick(v: View) {
        // Each branch sets targetType before its request, because the asynchronous callbacks read
        // it to choose between save, call show and wallpaper. Save skips the member check when a
        // reward has already set needsSave. The remake buttons skip the buy-state and membership
        // checks entirely.
        when (v.id) {
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            // 保存视频
            R.id.save_video -> {
                targetType = 1
                if (needsSave) downloadVideo()
                else presenter.onStart()
            }
            // 设置来电秀
            R.id.set_call_show -> {
                targetType = 2
                presenter.reportLike(videoId)
            }
            // 设置壁纸
            R.id.set_wall_pager -> {
                targetType = 3
                presenter.reportShare(videoId)
            }
            // 重新制作来电秀
            R.id.remake_call_show -> {
                targetType = 2
                requestCallShowSetting()
            }
            // 重新制作壁纸
            R.id.remake_wall_pager -> {
                targetType = 3
                showSoundModePopup()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when UserConfig disallows both screenshots and screen
        // recording; if either is allowed, the window stays capturable.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // 上报页面事件
        Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEvents.getPageParams()))

        // 设置状态栏
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // Without reloadingBean, the later reloadingBean!! uses would throw. The activity
        // therefore finishes early, and neither initView nor requestData runs.
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }

        initView()
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here; onPause merely pauses it so onResume can continue
        // playback.
        binding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumePopups()
    }

    /*
     * 关闭所有弹窗
     */
    private fun dismissAllPopups() {
        // iaaVipPopup, messageConfirmPopup and exportPopup are not included, so they stay open
        // when the other popups are cleared.
        vipRemindPopup?.dismiss()
        retainPopup?.dismiss()
        callShowPopup?.dismiss()
        wallPagerPopup?.dismiss()
    }

    /**
     * 请求会员状态与附加服务解锁状态
     */
    private fun requestData() {
        // Member state, and with it the countdown or experience ad, is fetched only in page mode
        // 1. The unlock state used for the bubbles is fetched in every mode.
        if (pageMode == 1) {
            presenter.reportBuy()
        }
        presenter.reportUnlock()
    }

    /**
     * 暂停视频
     */
    private fun pauseVideo() {
        // Only the first visible popup in this order is paused. The main player is paused only
        // when none of the three popups is showing.
        when {
            retainPopup?.isShow == true -> retainPopup?.pauseVideo()
            callShowPopup?.isShow == true -> callShowPopup?.stopVideo()
            wallPagerPopup?.isShow == true -> wallPagerPopup?.stopVideo()
            else -> binding.videoView.pause()

        }
    }

    /**
     * Mirrors pauseVideo: resumes the first visible popup video in the same order, otherwise the
     * main player.
     */
    private fun resumePopups() {
        when {
            retainPopup?.isShow == true -> retainPopup?.startVideo()
            callShowPopup?.isShow == true -> callShowPopup?.playVideo()
            wallPagerPopup?.isShow == true -> wallPagerPopup?.playVideo()
            else -> binding.videoView.resume()
        }
    }

    /**
     * 请求设置
     */
    private fun requestCallShowSetting() {
        // Checks run in order. Devices that support video ringtones go straight to download. A
        // device whose configured brand matches the literal while Build.MANUFACTURER does not gets
        // a not-supported toast. Devices that already hold every call-show permission download.
        // All others open the permission page and download only if every permission is granted on
        // return.
        when {
            CallShowManager.isCallShowEnabled() -> setCallShowPermission()

            !Build.MANUFACTURER.equals("Huawei", true) &&
                AppConfig.getChannel().equals("Huawei", true) -> ToastUtils.show("抱歉，您的手机暂时不支持设置来电秀")

            CallShowManager.hasPermissions(this) -> setCallShowPermission()

            else -> {
                //打开权限修改页面
                startActivityLauncher.launch<SetCallShowPermissionActivity> { _, _ ->
                    if (CallShowManager.hasPermissions(this)) {
                        setCallShowPermission()
                    }
                }
            }
        }
    }

    /**
     * Makes the same presenter.downloadVideo call as downloadVideo and downloadAfterSoundSetting.
     * The current targetType is passed along, and onDownloadSuccess branches on that field.
     */
    private fun setCallShowPermission() {
        presenter.reportDownload(videoId, videoUrl, targetType)
    }

    private fun downloadVideo() {
        presenter.reportDownload(videoId, videoUrl, targetType)
    }

    private fun downloadAfterSoundSetting() {
        presenter.reportDownload(videoId, videoUrl, targetType)
    }

    /**
     * 设置来电秀
     */
    private fun setCallShowFromLocal() {
        // Reached from onDownloadSuccess with targetType 2. Devices with video ringtone support
        // need the WRITE_SETTINGS grant; all others have the audio track extracted and used as the
        // ringtone.
        when {
            CallShowManager.isCallShowEnabled() -> requestWriteSettingsPermission()
            else -> exportAndSetCallShow()
        }
    }

    /**
     * 提取视频音频并设置来电秀
     */
    private fun exportAndSetCallShow() {
        // Both paths are keyed by videoId. When the FileUtils check on soundPath returns true,
        // extraction is skipped and the existing audio file is used.
        val successPath = FilePathUtils.getCallShowVideoPath(videoId)
        val soundPath = FilePathUtils.getCallShowAudioPath(videoId)
        if (FileUtils.isFileExists(soundPath)) {
            setCallShowAfterExport(successPath, soundPath)
            return
        }
        VideoEditUtils.extractAudio(successPath, soundPath, object : VideoEditUtils.Callback {
            override fun onStart() {
                exportPopup.setProgress(0)
                exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            }

            // Extraction progress is ignored, so the popup stays at 0 until setCallShowAfterExport
            // sets 100.
            override fun onProgress(progress: Int) {}

            override fun onSuccess(outputPath: String) {
                setCallShowAfterExport(successPath, outputPath)
            }

            override fun onError(errorMessage: String) {
                exportPopup.dismiss()
                ToastUtils.show("来电显示设置失败")
            }
        })
    }

    /*
     * 使用视频与音频设置来电秀
     */
    private fun setCallShowAfterExport(videoPath: String, soundPath: String) {
        // The ringtone and the call-show switch are applied only after the popup finishes
        // dismissing. Because of &&, enableCallShow runs only if setRingtone succeeds. Both must
        // succeed before the flag and video path are written to UserConfig; on failure nothing is
        // stored.
        exportPopup.setProgress(100)
        exportPopup.dismissWith {
            if (CallShowManager.setCallShow(this, soundPath) && CallShowManager.enable(this)) {
                AppConfigStore.setOpenCallShow(true)
                AppConfigStore.setUsingCallShowVideoDesPath(videoPath)
                ToastUtils.show("来电显示设置成功")
            } else {
                ToastUtils.show("来电显示设置失败")
            }
        }
    }

    /**
     * Pauses the video before leaving. On return, a non-OK result for a non-VIP shows the remind
     * popup when saving, or the VIP remind page for call show and wallpaper. Example: targetType 3
     * with a cancelled purchase opens the wallpaper remind route. An OK result, or a user who is
     * VIP anyway, sets isVip, closes the popups and hides the cover image.
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        pauseVideo()
        val pageName = when (targetType) {
            2 -> "facechange_ringtone"
            3 -> "facechange_wallpaper"
            else ->
                when (reloadingBean!!.ctype) {
                    1 -> "facechange_video_save"
                    2 -> "facechange_sing_save"
                    else -> ""
                }

        }
        Tracker.setPageTrackNode(this, PageTrackNode("page_name" to pageName))
        val intent = Intent(this, VIPCenterActivity::class.java).also {
            it.putExtra("isCreateCoupon", true)
            it.putExtra("orderFrom", "face_video")
        }
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            when {
                resultCode != Activity.RESULT_OK && !AppConfigStore.isMember -> {
                    if (targetType != 2 && targetType != 3) showVipRemindPopup() else openVipRemindPage()
                }

                else -> {
                    isVip = true
                    dismissAllPopups()
                    binding.coverImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Built once and reused. The cancel button is labelled sound mode and the submit button silent
     * mode, so voice is stored as the negation of isConfirm: confirming means silent, with voice
     * false. Either choice then starts the download with the current targetType.
     */
    private fun showSoundModePopup() {
        if (messageConfirmPopup == null) messageConfirmPopup = MessageConfirmPopup(this).also {
            it.setMessageTitle("声音设置")
            it.setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
            it.setCancelContent("有声模式")
            it.setSubmitContent("无声模式")
            it.setFocusButton(false)
            it.setOnMessageClickListener { isConfirm ->
                // 设置壁纸是否有声
                AppConfigStore.setWallPagerVoiceOn(!isConfirm)
                downloadAfterSoundSetting()
            }
        }
        XPopup.Builder(this).asCustom(messageConfirmPopup).show()
    }

    /**
     * 设置壁纸
     */
    private fun setWallPager() {
        // Stores the wallpaper video path for videoId. The live wallpaper itself is set only at
        // the end of showCompleteProgress.
        AppConfigStore.setPreviewWallPagerVideoDesPath(FilePathUtils.getWallPagerVideoPath(videoId))
        showCompleteProgress()
    }

    /**
     * Returns early when the popup is already showing, so the countdown and a click cannot stack
     * it. The popup is built only once, so memberContent and the free button reflect the values at
     * first creation.
     */
    private fun showVipRemindPopup() {
        vipRemindPopup?.let {
            if (it.isShow) return
        }
        dismissAllPopups()
        if (vipRemindPopup == null) {
            vipRemindPopup = VIPOpenRemindXPopup(this).also {
                it.setRemindContent(memberContent)
                if (isFree && AppConfigStore.isAppADShow) {
                    it.setFreeContent("观看视频免费保存")
                    it.setShowFree(true)
                }
                it.setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.Listener {
                    // The first button moves on to the retain popup. The second opens the VIP
                    // center. The third starts the reward ad with experienceMember false, so the
                    // reward downloads at once.
                    override fun onFirstButton(): Boolean {
                        showRetainPopup()
                        return true
                    }

                    override fun onSecondButton(): Boolean {
                        startVIPCenterActivity()
                        return true
                    }

                    override fun onThirdButton(): Boolean {
                        loadExperience(false)
                        return false
                    }
                })
            }
        }
        XPopup.Builder(this)
            .hasShadowBg(false)
            .hasBlurBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // The countdown is cancelled from this popup callback, so it cannot show the popup
                // a second time.
                override fun onShow(popupView: BasePopupView) {
                    countDownTimer?.cancel()
                }
            })
            .asCustom(vipRemindPopup)
            .show()
    }

    /**
     * 壁纸服务弹窗
     */
    private fun showServiceStateDialog(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Other popups are closed first. The service popup is built once, and only its video data
        // is refreshed on each call.
        dismissAllPopups()
        if (wallPagerPopup == null) {
            wallPagerPopup = SetWallPagerXPopup(this).also {
                it.setOnSetWallPagerListener(object : SetWallPagerXPopup.OnWallPagerListener {
                    // Pauses the popup video and resumes the main player, so only one video plays.
                    override fun onConfirm() {
                        wallPagerPopup?.stopVideo()
                        binding.videoView.resume()
                    }

                    // Membership flags are read at tap time. Non-members go to the VIP remind page
                    // with the popup video paused; members go to the pay page.
                    override fun onCancel() {
                        if (!(isVip || isRecallVip || isShareVip)) {
                            wallPagerPopup?.stopVideo()
                            openVipRemindPage()
                            return
                        }
                        openWallPagerPay()
                    }
                })
            }
        }
        if (wallPagerPopup!!.isShow) return
        wallPagerPopup!!.setVideoSource(bean.cover, bean.video)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The main player is paused and the popup video started from this popup callback,
                // so the two videos never play together.
                override fun onShow(popupView: BasePopupView) {
                    binding.videoView.pause()
                    wallPagerPopup?.playVideo()
                }
            })
            .asCustom(wallPagerPopup)
            .show()
    }

    /**
     * 来电秀服务弹窗
     */
    private fun showCallShowPopup(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Same structure as showServiceStateDialog, but for call show: members continue to the
        // call-show preview.
        dismissAllPopups()
        if (callShowPopup == null) {
            callShowPopup = SetCallShowXPopup(this).also {
                it.setOnSetCallShowListener(object : SetCallShowXPopup.OnCallShowListener {
                    override fun onConfirm() {
                        callShowPopup?.stopVideo()
                        binding.videoView.resume()
                    }

                    override fun onCancel() {
                        if (!(isVip || isRecallVip || isShareVip)) {
                            callShowPopup?.stopVideo()
                            openVipRemindPage()
                            return
                        }
                        openCallShowPreview()
                    }
                })
            }
        }
        if (callShowPopup!!.isShow) return
        callShowPopup!!.setVideoSource(bean.cover, bean.video)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    binding.videoView.pause()
                    callShowPopup?.playVideo()
                }
            })
            .asCustom(callShowPopup)
            .show()
    }

    /**
     * Any targetType other than 2 uses the wallpaper route. salesPrice, which may be null, and the
     * remindContent stored by the extraService callbacks travel with the bundle.
     */
    private fun openVipRemindPage() {
        pauseVideo()
        val routeName = when (targetType) {
            2 -> "/function/reloading/SetCallShowVIPRemindActivity"
            else -> "/function/reloading/SetWallPagerVIPRemindActivity"
        }
        routeTo(
            routeName, bundleOf(
                "videoId" to videoId,
                "videoCover" to coverUrl,
                "videoUrl" to videoUrl,
                "videoPrice" to salesPrice,
                "remindContent" to remindContent,
                "isCreateCoupon" to true,
                "orderFrom" to "face_video"
            )
        )
    }

    /**
     * A user who still needs a bound mobile goes through one-key binding instead. The pay page is
     * not opened afterwards, because onBindMobileSuccess only shows a toast; the user must tap
     * again.
     */
    private fun openWallPagerPay() {
        if (AppConfigStore.isTourist) {
            oneKeyBindMobile()
            return
        }
        pauseVideo()
        navigation(
            "/function/reloading/SetWallPagerPayActivity", bundleOf(
                "videoId" to videoId,
                "videoCover" to coverUrl,
                "videoUrl" to videoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * Same binding check as openWallPagerPay; only bound users reach the preview page, with video
     * and price data.
     */
    private fun openCallShowPreview() {
        if (AppConfigStore.isTourist) {
            oneKeyBindMobile()
            return
        }
        pauseVideo()
        navigation(
            "/function/reloading/SetCallShowPreviewActivity", bundleOf(
                "videoId" to videoId,
                "videoCover" to coverUrl,
                "videoUrl" to videoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * The loading dialog is hidden on any login result, or on auth page event code 2. Result code
     * 6000 passes content to presenter.bindMobile; any other code opens the manual binding page.
     */
    private fun oneKeyBindMobile() {
        showLoadingDialog("请稍后")
        OneKeyLoginUtils.login(this, false, object : OneKeyLoginUtils.OnLoginListener {
            override fun onLoginResult(code: Int, content: String?) {
                hideLoading()
                if (code == 6000) {
                    presenter.reportPurchase(content)
                } else {
                    navigation("/app/entrance/BindMobileActivity")
                }
            }

            override fun onAuthPageEvent(code: Int, content: String?) {
                if (code == 2) {
                    hideLoading()
                }
            }
        })
    }

    /**
     * Returns to the first activity in this fixed list that exists in the stack; the order of the
     * checks decides, not which activity is most recent. MainActivity is opened only when none of
     * them is present.
     */
    private fun finishToHome() {
        when {
            ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) ->
                ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)

            ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java) ->
                ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)

            ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java) ->
                ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)

            ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java) ->
                ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)

            ActivityUtils.isActivityExistsInStack(ReloadingPreviewActivity::class.java) ->
                ActivityUtils.finishToActivity(ReloadingPreviewActivity::class.java, false, true)

            else -> navigation("/app/entrance/MainActivity")
        }
    }

    /**
     * Pauses the video and passes only the id and cover to the call-show success page.
     */
    private fun openCallShowSuccess() {
        pauseVideo()
        navigationPage(
            "/function/reloading/SetCallShowSuccessActivity", bundleOf(
                "videoId" to videoId,
                "videoCover" to coverUrl
            ), true
        )
    }

    /**
     * 加载激励视频广告
     * @param both 是否为体验会员
     */
    private fun loadExperience(both: Boolean) {
        // both true comes only from onMemberStateResult for experience members; onReward then sets
        // needsSave without downloading. false makes a reward start the download immediately.
        experienceMember = both
        showLoading("正在加载", false)
        rewardADManager.loadAndShow(this, AppConfigStore.userId)
    }

    /**
     * IAA会员弹窗
     */
    private fun showIaaVipPopup() {
        // Built once. setUseOrSaveFree is refreshed on every call with targetType not equal to 1,
        // so the same popup serves both saving and the two services.
        if (iaaVipPopup == null) {
            iaaVipPopup = IAAVIPOpenRemindXPopup(this).also {
                it.setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                    override fun onClose(): Boolean {
                        return true
                    }

                    override fun onVip(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                    override fun onWatchAd(): Boolean {
                        loadExperience(false)
                        return false
                    }
                })
            }
        }
        iaaVipPopup!!.useOrSaveFree = targetType != 1
        if (iaaVipPopup!!.isShow) return
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(iaaVipPopup).show()
    }

    private fun openWallPagerSuccessPage() {
        pauseVideo()
        navigationPage(
            "/function/reloading/SetWallPagerSuccessActivity", bundleOf(
                "videoId" to videoId,
                "videoCover" to coverUrl
            ), true
        )
    }

    /**
     * Anchored above the set-call-show button so the bubble points at it.
     */
    private fun showUnlockCallShowBubble() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .atView(binding.setCallShow)
            .asCustom(UnlockCallShowBubbleXPopup(this))
            .show()
    }

    private fun showUnlockWallPagerBubble() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .atView(binding.setWallPager)
            .asCustom(UnlockWallPagerBubbleXPopup(this))
            .show()
    }

    /**
     * Returns early when the popup is already up, so a repeated start keeps the current progress.
     * The cover image is hidden from the popup callback.
     */
    private fun startDownloadProgress() {
        if (exportPopup.isShow) return
        exportPopup.setProgress(0)
        when (targetType) {
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    binding.coverImage.visibility = View.GONE
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * 展示完成进度后跳转对应页面
     */
    private fun showCompleteProgress() {
        // Progress is timed, not measured. A CountTimer with a 100 ms step sets millis/100*3 for
        // millis up to 3000, so 1500 gives 45, 3000 gives 90, and integer division makes 250 give
        // 6. The first tick past 3000 cancels the timer, sets 100, dismisses the popup and opens
        // the target page.
        exportPopup.setProgress(0)
        when (targetType) {
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        val timer = CountTimer(lifecycle, 100L)
        timer.setTimerListener(object : TimerTickListener {
            override fun onTick(millis: Long) {
                if (millis <= 3000L) {
                    exportPopup.setProgress((millis / 100 * 3).toInt())
                } else {
                    timer.cancel()
                    exportPopup.setProgress(100)
                    exportPopup.dismiss()
                    when (targetType) {
                        2 -> openCallShowSuccess()
                        // For wallpaper, LiveWallPagerHelper receives the activity launcher, and
                        // the success page opens only from its callback.
                        3 -> WallPagerService.setWallPager(startActivityLauncher) {
                            openWallPagerSuccessPage()
                        }
                        else -> navigateSaveSuccess()
                    }
                }
            }
        })
        timer.start()
    }

    /**
     * destinationPath joins the save directory with the value FileUtils.getFileName returns for
     * videoPath. The same path is reused by the fallback in onError.
     */
    private fun saveCallShowVideo(videoPath: String) {
        val destinationPath = FilePathUtils.getSaveVideoDir() + FileUtils.getFileName(videoPath)
        VideoEditUtils.addWatermark(videoPath, watermarkPath, destinationPath, object : VideoEditUtils.Callback {
            override fun onStart() {
                exportPopup.setMessageContent("正在合成视频，请稍后")
                exportPopup.setProgress(0)
            }

            // Scales progress by the player's duration: progress/1000 divided by duration, times
            // 100. For example, progress 5000 with duration 10 gives 50. A missing player or a
            // duration of 0 leaves the progress unchanged.
            override fun onProgress(progress: Int) {
                val vodPlayer = binding.videoView.getVodPlayer() ?: return
                val totalTime = vodPlayer.getDuration()
                if (totalTime != 0F) {
                    exportPopup.setProgress(((progress / 1000F) / totalTime * 100).toInt())
                }
            }

            // Even after a successful watermark, a false album save falls into onError, which
            // retries with the file from videoPath.
            override fun onSuccess(outputPath: String) {
                exportPopup.dismiss()
                if (BitmapSaver.saveToAlbum(this@ReloadingVideoMakeSuccessActivity, outputPath)) {
                    navigateSaveSuccess()
                    return
                }
                onError("保存失败")
            }

            // Fallback path: the two FileUtils calls act on destinationPath and videoPath before
            // the album save is retried with destinationPath. A toast is shown only if that save
            // also fails.
            override fun onError(errorMessage: String) {
                exportPopup.dismiss()
                FileUtils.delete(destinationPath)
                FileUtils.copy(videoPath, destinationPath)
                if (BitmapSaver.saveToAlbum(this@ReloadingVideoMakeSuccessActivity, destinationPath)) {
                    navigateSaveSuccess()
                    return
                }
                ToastUtils.show("保存失败")
            }
        })
    }

    /**
     * getVodPlayer()!! requires the main player to still exist. Its duration is passed along with
     * the bean and URL to the save success page.
     */
    private fun navigateSaveSuccess() {
        navigationPage(
            "/function/reloading/ReloadingVideoSaveSuccessActivity", bundleOf(
                "changeFaceBean" to reloadingBean,
                "videoUrl" to videoUrl,
                "videoDuration" to binding.videoView.getVodPlayer()!!.getDuration()
            ), true
        )
    }

    /**
     * View callback that opens the shared progress popup with the message for the current
     * targetType.
     */
    override fun startDownload() {
        startDownloadProgress()
    }

    /**
     * The timer is created once, with the first target and a 1000 ms step. Later calls cancel and
     * restart the same instance, so a different target value is not applied. When it finishes, it
     * shows the VIP popup only if no member check has succeeded.
     */
    private fun startCountDown(target: Long) {
        // The wait time is in seconds, as the server gives face_wait_time and free_wait_time.
        if (countDownTimer == null) countDownTimer = CountDownTimer(lifecycle, target * 1000L, 1000L).also { timer ->
            timer.setListener(object : CountDownTimer.OnCountDownListener {
                override fun onFinish() {
                    if (!hasCheckedMember) {
                        // 倒计时结束仍未校验会员，弹出开通会员弹窗
                        showVipRemindPopup()
                    }
                    timer.cancel()
                }
            })
        }
        countDownTimer?.apply {
            cancel()
            start()
        }
    }

    /**
     * Requested only on devices that support video ringtones. Denial dismisses the progress and
     * reports failure. On grant, the call-show video file is passed to RingtoneHelper.setRingtone,
     * and on success its path is stored before the timed progress opens the call-show success
     * page.
     */
    private fun requestWriteSettingsPermission() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_SETTINGS")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    exportPopup.dismiss()
                    ToastUtils.show("来电显示设置失败")
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (CallShowManager.setCallShow(this@ReloadingVideoMakeSuccessActivity, FilePathUtils.getCallShowVideoPath(videoId))) {
                        AppConfigStore.setUsingCallShowVideoDesPath(FilePathUtils.getCallShowVideoPath(videoId))
                        showCompleteProgress()
                    } else {
                        exportPopup.dismiss()
                        ToastUtils.show("来电显示设置失败")
                    }
                }
            })
    }

    /**
     * Shown on back press for non-members and from the VIP popup's first button; the guard stops a
     * second show. Video data is reset on every call. The first button leaves through finishToHome
     * and the second opens the VIP center.
     */
    private fun showRetainPopup() {
        retainPopup?.let { if (it.isShow) return }
        dismissAllPopups()
        if (retainPopup == null) {
            retainPopup = RetainFaceVideoXPopup(this).also {
                it.setOnRetainViewClickListener(object : RetainFaceVideoXPopup.Listener {
                    override fun onFirstButton(): Boolean {
                        finishToHome()
                        return true
                    }

                    override fun onSecondButton(): Boolean {
                        startVIPCenterActivity()
                        return true
                    }

                })
            }
        }
        retainPopup!!.setVideoData(coverUrl, videoUrl)
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The popup callback shows the cover image, pauses the main player and starts the
                // popup video, so only the retain video plays.
                override fun onShow(popupView: BasePopupView) {
                    binding.coverImage.visibility = View.VISIBLE
                    binding.videoView.pause()
                    retainPopup?.startVideo()
                }
            })
            .asCustom(retainPopup)
            .show()
    }
}
