/*
 * Shows a looping preview video for one of four photo effects, chosen by the routed pageRoute, and
 * drives that effect from the start button to the result page. The start button hands actionKey to
 * the presenter. The view callbacks it answers with drive the rest: onMemberChecked starts the
 * feature at once, plays a rewarded ad first, or opens the VIP page. startFeature opens the camera
 * or gallery, with an age or gender popup first for two routes. handleSelectedImage compresses the
 * picture and either sends it through compliance checks (bizToken, face pre-detect, live
 * detection, server verify) or submits the effect directly. Results come back as a direct image
 * URL or as a task id that is polled every five seconds. isVerifying blocks new starts while a
 * check is running.
 */
package com.elvivan.module.function.home.activity

import config.AppConfig
import toast.ToastUtils
import app.api.paths.TrackEvents
import com.therouter.router.Autowired
import com.therouter.router.Route
import com.lxj.xpopup.interfaces.SimpleCallback
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.EscalationReporter
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import com.elvivan.module.function.databinding.ActivityEffectPictureVideoBinding
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.GenderSelectXPopup
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.MakeFailedXPopup
import com.elvivan.module.function.widget.dialog.MakingXPopup
import com.lxj.xpopup.core.BasePopupView
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import me.charity.core.ext.RouteUtil
import com.lxj.xpopup.XPopup
import presenter.EffectPicturePresenter
import contract.EffectPictureContract.EffectPictureVideoView

/**
 * Routed page whose thumbUrl, videoUrl and pageRoute are injected by the router. pageRoute must
 * match one of the four effect routes, or initView, startFeature and submitEffect fall through
 * without doing anything.
 */
@Route
internal class EffectPictureVideoActivity :
    Hilt_EffectPictureVideoActivity<ActivityEffectPictureVideoBinding, EffectPictureVideoView, EffectPicturePresenter>(), EffectPictureVideoView {

    /** 视频封面 */
    @JvmField
    @Autowired
    var thumbUrl: String? = null

    /** 视频链接 */
    @JvmField
    @Autowired
    var videoUrl: String? = null

    /** 是否正在校验上传照片的合规性 */
    private var isVerifying = false

    /** 页面路由 */
    @JvmField
    @Autowired
    var pageRoute: String? = null

    /** 开始按钮动画 */
    private var startChangeAnimator: AnimatorSet? = null

    /** 时光相机 */
    private val ageSelectPopup by lazy {
        // Built once and reused by every showAgeSelectPopup call. The chosen option is stored as a
        // string before the gallery opens, and submitEffect later passes it to makeAgeChange.
        AgeSelectXPopup(this).apply {
            setOnStartChangeClickListener {
                selectedOption = it.toString()
                startAppGallery()
            }
        }
    }

    /** 异性的你 */
    private val genderSelectPopup by lazy {
        // Same flow as the age popup, but the stored option is later passed to makeGenderChange.
        GenderSelectXPopup(this).apply {
            setOnStartChangeClickListener {
                selectedOption = it.toString()
                startAppGallery()
            }
        }
    }

    /** 任务id */
    private var taskId: String? = null

    /** 压缩后的图片路径 */
    private var imagePath: String = ""
    /** 年龄/性别变化传参 */
    private var selectedOption = ""

    /** 激励视频是否完整观看 */
    private var rewardGranted = false

    /** 会员提醒弹窗 */
    private val vipRemindPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            forcedPayment = true
            /** 会员提醒弹窗 点击成为VIP弹窗 */
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                override fun onVip(): Boolean {
                    // Opens the VIP page. Its result callback either shows this same popup
                    // instance again or dismisses it.
                    startVIPCenterActivity()
                    return false
                }
            })
        }
    }

    /** 每5秒查询一次任务状态 */
    private val countTimer: CountTimer by lazy {
        // One query per start. onFinish asks for the status and stops the timer, so another query
        // happens only if onTaskResult sees status 0 or 1 and starts the timer again. For example,
        // status 0 leads to a query 5000 ms later, and a status 2 answer then ends the polling.
        CountTimer(lifecycle, 5000).apply {
            setListener(object : CountTimer.Listener {
                override fun onFinish(remainingTime: Long) {
                    // 每5秒触发一次
                    presenter.queryTaskStatus(taskId)
                    countTimer.stop()
                }

            })
        }
    }

    /** 生成中弹窗 */
    private val makingPopup by lazy { MakingXPopup(this@EffectPictureVideoActivity) }

    /** 页面标题 */
    private var pageTitle = ""

    /** 开通VIP时的订单来源 */
    private var featureKey = ""

    /** 用于请求特效接口传参 */
    private var actionKey = ""

    /** GromoreAd激励广告管理对象 */
    private val rewardAdManager by lazy {
        // Created on the first requestRewardAd call and bound to the lifecycle. The callbacks fire
        // in this order: the cached ad is shown, onAdShow hides the loading dialog,
        // onRewardArrived records whether the reward is valid, and onAdClose continues only when
        // it is.
        GMRewardADManager().apply {
            bindLifecycle(lifecycle)
            setUserInfo(AppConfigStore.getUserId2(), AppConfig.getChannel())
            setRewardAdListener(object : GMRewardADManager.RewardAdCallback {
                override fun onAdShow() {
                    hideLoading()
                }

                // The flag is only set here and cleared in navigateToSuccess. onAdClose reads it
                // to decide whether the user may make the effect.
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    // 标记激励是否播放成功
                    rewardGranted = isRewardValid
                }

                override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
                    showRewardAd(this@EffectPictureVideoActivity)
                }

                override fun onAdClose() {
                    // A closed ad without a valid reward only shows a toast, so the user must tap
                    // start again.
                    if (rewardGranted) {
                        EscalationReporter.reportEscalation(this@EffectPictureVideoActivity)
                        startFeature()
                    } else ToastUtils.show("亲~完整观看视频才能制作哦！")
                }

                // Both error paths hide the loading dialog opened in requestRewardAd; otherwise it
                // would stay on screen because onAdShow never fires.
                override fun onVideoError() {
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }

                override fun onError(code: Int, message: String?) {
                    hideLoading()
                    ToastUtils.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * Returns the inverse of the base class default.
     */
    override fun isTitleBarEnabled() = !super.isTitleBarEnabled()

    /**
     * Shows the making popup through showConfirmDialog, whose dismiss hook also shows a feed ad.
     */
    override fun onExitConfirm() {
        showConfirmDialog()
    }

    /**
     * Both failure handlers close the making popup and show a failure popup that back press and
     * outside taps cannot close. The only difference is makeFailedState, which is false here and
     * true in onMakeFailedWithRetry.
     */
    override fun onMakeFailed() {
        // 关闭生成中弹窗
        makingPopup.dismiss()
        // 显示"制作失败"弹窗
        XPopup.Builder(this@EffectPictureVideoActivity)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this@EffectPictureVideoActivity).apply {
                makeFailedState = false
            })
            .show()
    }

    override fun onMakeFailedWithRetry() {
        // 关闭生成中弹窗
        makingPopup.dismiss()
        // 显示"制作失败"弹窗
        XPopup.Builder(this@EffectPictureVideoActivity)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this@EffectPictureVideoActivity).apply {
                makeFailedState = true
            })
            .show()
    }

    /** 跳转到成功页面 */
    private fun navigateToSuccess(imageUrl: String?) {
        // Clearing the flag means the next make through the rewarded-ad path needs a new valid
        // reward.
        rewardGranted = false
        makingPopup.dismiss()
        // 跳转到特效照片制作成功页面
        RouteUtil.startActivityByRoute(
            this@EffectPictureVideoActivity,
            "/function/home/EffectPictureMakeSuccessActivity",
            bundleOf(
                "title" to pageTitle,
                "imageUrl" to imageUrl
            ),
            true
        )
    }

    /**
     * Both direct-result callbacks wait 3000 ms on the main looper before navigating. The making
     * popup stays visible until navigateToSuccess dismisses it.
     */
    override fun onPhotoStyleResult(result: PhotoStyleResultBean) {
        // 延时3秒后跳转
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToSuccess(result.resultUrl)
        }, 3000)
    }

    override fun onImageMakeSuccess(imageUrl: String) {
        // 延时3秒后跳转
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToSuccess(imageUrl)
        }, 3000)
    }

    /**
     * The argument is not used; submitEffect reads the imagePath field set in handleSelectedImage.
     */
    override fun onSkipVerify(imagePath: String) {
        isVerifying = false
        submitEffect()
    }

    /** 创建任务成功后查询任务状态 */
    override fun onTaskCreated(taskId: String) {
        // Kept in a field because later countTimer queries read taskId from here instead of from
        // this argument.
        this.taskId = taskId
        presenter.queryTaskStatus(taskId)
    }

    /** 任务状态：-1 失败，0/1 处理中，2 成功 */
    override fun onTaskResult(result: EffectPictureTaskResultBean) {
        // Status values not listed below do nothing, so polling stops and the making popup stays
        // open. Status 2 navigates straight away, without the 3000 ms delay used by the
        // direct-result callbacks.
        when (result.status) {
            -1 -> {
                // 弹窗关闭后退出页面
                XPopup.Builder(this@EffectPictureVideoActivity)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    })
                    .asCustom(ChangeFaceErrorXPopup(this@EffectPictureVideoActivity))
                    .show()
            }

            // Schedules exactly one more query, 5000 ms from now.
            0, 1 -> countTimer.start()

            2 -> {
                makingPopup.dismiss()
                RouteUtil.startActivityByRoute(
                    this@EffectPictureVideoActivity,
                    "/function/home/EffectPictureMakeSuccessActivity",
                    bundleOf(
                        "title" to pageTitle,
                        "imageUrl" to result.image_path
                    ),
                    true
                )
            }
        }
    }

    /** 没有bizToken时直接提交特效，否则先做人脸校验 */
    override fun onBizTokenResult(bizToken: String?, imagePath: String) {
        // A null or empty token is handled the same way, by skipping face checks and submitting
        // directly.
        if (bizToken.isNullOrEmpty()) {
            isVerifying = false
            submitEffect()
        } else startFaceVerify(bizToken, imagePath)
    }

    /**
     * 校验图片合规性：校验图片中是否存在人脸以及是否合规
     * - FilePathUtil.getAssetFilePath("faceidmodel.bin")：SDK的模型文件路径
     */
    private fun startFaceVerify(bizToken: String?, imagePath: String) {
        // Pre-detection uses the shared manager instance, the "zh" language and the model file
        // copied from assets. Only a successful pre-check goes on to startMegLiveDetect, which
        // receives the same manager.
        val meglive = MegLiveManager.getInstance()
        meglive.preDetect(
            this,
            bizToken,
            "zh",
            "https://api.megvii.com",
            FilePathUtil.getAssetFilePath("faceidmodel.bin", "faceidmodel.bin"),
            object : PreCallback {
                // Nothing to do at pre-detect start; the loading state is handled in onPreFinish.
                override fun onPreStart() {
                }

                override fun onPreFinish(token: String, errorCode: Int, errorMsg: String) {
                    // Only errorCode 1000 continues to live detection. Any other code clears
                    // isVerifying, hides loading, shows a toast and stops.
                    if (errorCode != 1000) {
                        isVerifying = false
                        hideLoading()
                        ToastUtils.show("图片合规校验异常，请稍后再试")
                        return
                    }
                    startMegLiveDetect(meglive, imagePath)
                }
            })
    }

    /**
     * 校验图片合规性：显示活体检测界面，并返回是否通过
     */
    private fun startMegLiveDetect(meglive: MegLiveManager, imagePath: String) {
        meglive.apply {
            setVerticalDetectionType(1)
        }
        // Runs after the detection screen closes, possibly after this page is gone. The guard
        // stops the callback from touching the loading dialog, toasts or the presenter on a dead
        // activity.
        meglive.startDetect { token, errorCode, errorMsg, results ->
            if (isDestroyed || isFinishing) return@startDetect
            if (errorCode != 1000) {
                isVerifying = false
                hideLoading()
                ToastUtils.show("图片合规校验异常，请稍后再试")
                return@startDetect
            }
            // 向服务器校验检测结果
            isVerifying = true
            // isVerifying stays true until a later callback such as onSkipVerify or onVerifyCancel
            // clears it.
            presenter.verifyFace(token!!, results!!, imagePath)
        }
    }


    /** 显示生成中弹窗 */
    private fun showConfirmDialog() {
        // Despite its name, this shows the shared making popup. Unlike the one-off failure popups
        // it does not set isDestroyOnDismiss, and the same lazy instance is dismissed later by the
        // result handlers.
        XPopup.Builder(this@EffectPictureVideoActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    makingPopup.showFeedAd(this@EffectPictureVideoActivity)
                }
            })
            .asCustom(makingPopup)
            .show()
    }

    override fun onVerifyCancel() {
        isVerifying = false
    }

    /** 显示VIP提醒弹窗 */
    private fun showVipRemindPopup() {
        // Reuses the same lazy reminder instance each time, so its listener is set only once.
        XPopup.Builder(this@EffectPictureVideoActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    /** 播放IAA激励 */
    private fun requestRewardAd() {
        // The loading dialog stays up until onAdShow, onVideoError or onError hides it.
        showLoading("正在加载", false)
        rewardAdManager.loadRewardAd(this, AppConfigStore.groMoreRewardSpace)
    }

    /** 跳转到VIP开通页面 */
    private fun startVIPCenterActivity() {
        // orderFrom carries the featureKey set in initView. For example, if the user backs out
        // without paying, the result is not RESULT_OK and isMember2 is still false, so the
        // reminder shows again. Any other outcome dismisses it.
        startActivityLauncher.launch(
            Tracker.putReferrerTrackNode(
                Intent(
                    this,
                    VIPCenterActivity::class.java,
                ).apply {
                    putExtra("isCreateCoupon", true)
                    putExtra("orderFrom", featureKey)
                }, this
            )
        ) { result, _ ->
            if (result != RESULT_OK && !AppConfigStore.isMember2()) {
                showVipRemindPopup()
            } else vipRemindPopup.dismiss()
        }
    }

    /**
     * A null bean only shows a toast. isNormalVIP is checked first, so a bean with both flags set
     * goes straight to startFeature without an ad.
     */
    override fun onMemberChecked(memberBean: CheckMemberBean?) {
        if (memberBean == null) ToastUtils.show("会员状态异常，请稍后再试")
        else when {
            // 普通会员
            memberBean.isNormalVIP -> startFeature()
            // 体验会员
            memberBean.isExperienceMember -> requestRewardAd()
            // 普通用户
            else -> startVIPCenterActivity()
        }
    }

    /** 成为会员或观看过完整激励视频后，开始特效制作 */
    private fun startFeature() {
        // Repair and coloring open the picker at once. Age and gender first show an option popup
        // whose listener then opens the picker.
        when (pageRoute) {
            "/function/home/PhotoRepairActivity" -> startAppGallery()
            "/function/home/PhotoColoringActivity" -> startAppGallery()
            "/function/home/TimeCameraActivity" -> showAgeSelectPopup()
            "/function/home/TransgenderActivity" -> showGenderSelectPopup()
        }
    }

    /** 文件选择回调 */
    private fun handleSelectedImage(originalPath: String) {
        // The same two switches decide both the format and the path. For example, with picture
        // security on and live detection off, the image is recompressed as JPEG and then sent to
        // submitPhoto rather than submitEffect.
        val path = if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
            // 需要合规校验，转成jpg
            ImageCompressor.compressPng(this, originalPath, Bitmap.CompressFormat.JPEG)
        } else {
            // 普通压缩
            ImageCompressor.compress(this, originalPath)
        }
        // Stored because submitEffect, including calls made later from verification callbacks,
        // reads the compressed path from this field.
        imagePath = path
        if (AppConfigStore.isPictureSecurity2() || AppConfigStore.isLiveDetection2()) {
            // Set before the request so that start taps during the check are rejected in onClick.
            isVerifying = true
            presenter.submitPhoto(imagePath, pageRoute)
        } else submitEffect()
    }

    /** 提交特效制作 */
    private fun submitEffect() {
        // selectedOption is only sent for the age and gender routes. Other pageRoute values submit
        // nothing.
        when (pageRoute) {
            "/function/home/PhotoRepairActivity" -> presenter.makeRestoration(imagePath)
            "/function/home/PhotoColoringActivity" -> presenter.makeColoring(imagePath)
            "/function/home/TimeCameraActivity" -> presenter.makeAgeChange(imagePath, selectedOption)
            "/function/home/TransgenderActivity" -> presenter.makeGenderChange(imagePath, selectedOption)
        }
    }

    /** 从相机或相册选择文件 */
    @Permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
    private fun startAppGallery() {
        // Runs under the Permission aspect for camera and image reading; the callback receives the
        // picked file path.
        PictureSelectorUtil.startCameraGallery(this) { handleSelectedImage(it) }
    }

    /** 显示选择年龄弹窗 */
    private fun showAgeSelectPopup() {
        XPopup.Builder(this@EffectPictureVideoActivity).asCustom(ageSelectPopup).show()
    }

    /** 显示选择性别弹窗 */
    private fun showGenderSelectPopup() {
        XPopup.Builder(this@EffectPictureVideoActivity).asCustom(genderSelectPopup).show()
    }

    /**
     * SingleClick drops rapid repeated taps, so startEffect is not sent twice by one double tap.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish() //退出
            R.id.start_change -> {
                // Rejects a new start while a compliance check is in progress, so a second upload
                // cannot overwrite imagePath.
                if (isVerifying) {
                    ToastUtils.show("正在验证上传照片的合规性")
                    return
                }
                presenter.startEffect(actionKey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面关闭录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // FLAG_SECURE blocks screenshots and screen recording of this window. It is applied
            // only when both recording switches are off; if either switch is on, the flag is not
            // added.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 预埋打点--页面参数
        val params = TrackEvents.getPageParams()

        // 预埋打点--页面名称
        val pageName = when (pageRoute) {
            "/function/home/PhotoColoringActivity" -> "effect_colouring"
            "/function/home/PhotoRepairActivity" -> "effect_restoration"
            "/function/home/TimeCameraActivity" -> "effect_age"
            "/function/home/TransgenderActivity" -> "effect_gender"
            else -> ""
        }
        // An unknown route is tracked with an empty page_name.
        Tracker.setPageTrackNode(this, PageTrackNode(this, params, "page_name" to pageName))
        // Pads the finish button area for the immersive status bar, with light status bar icons.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        initView()
    }

    /**
     * - 标题：pageTitle
     *   - 照片清晰：照片清晰
     *   - 照片上色：照片上色
     *   - 时光相机：时光相机
     *   - 异性的你：异性的你
     * - 按钮：startChange.text
     *   - 照片清晰：开始修复
     *   - 照片上色：开始上色
     *   - 时光相机：开始变换
     *   - 异性的你：开始变换
     * - 开通VIP时的订单来源：featureKey
     *   - 照片清晰：photo_restoration
     *   - 照片上色：photo_colouration
     *   - 时光相机：age_change
     *   - 异性的你：gender_change
     * - 用于请求特效接口传参：actionKey
     *   - 照片清晰：clear
     *   - 照片上色：photo_coloring
     *   - 时光相机：change
     *   - 异性的你：opposite_sex
     * - 视频链接：videoUrl
     * - 视频封面：thumbUrl
     */
    fun initView() {
        binding.run {
            setClickListeners(pageFinish, startChange)
            // An unknown route keeps the defaults: pageTitle, featureKey and actionKey stay empty,
            // and the button text is unchanged.
            when (pageRoute) {
                "/function/home/PhotoRepairActivity" -> {
                    startChange.text = "开始修复"
                    pageTitle = "照片清晰"
                    featureKey = "photo_restoration"
                    actionKey = "clear"
                }

                "/function/home/PhotoColoringActivity" -> {
                    startChange.text = "开始上色"
                    pageTitle = "照片上色"
                    featureKey = "photo_colouration"
                    actionKey = "photo_coloring"
                }

                "/function/home/TimeCameraActivity" -> {
                    startChange.text = "开始变换"
                    pageTitle = "时光相机"
                    featureKey = "age_change"
                    actionKey = "change"
                }

                "/function/home/TransgenderActivity" -> {
                    startChange.text = "开始变换"
                    pageTitle = "异性的你"
                    featureKey = "gender_change"
                    actionKey = "opposite_sex"
                }
            }
            videoView.run {
                // Attaches a new player and loops the preview, showing thumbUrl as the thumbnail
                // until videoUrl plays.
                setTXVodPlayer(TxVodPlayer(this@EffectPictureVideoActivity))
                // 视频循环播放
                setLoop(true)
                setThumb(thumbUrl)
                play(videoUrl)
            }.let {
                // 在 startChange 布局完成后创建动画
                startChange.post {
                    // Posted so that startChange has been laid out before the pulse animator is
                    // built. The animator is kept so onDestroy can cancel it.
                    startChangeAnimator = startChange.createPulseAnimator()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the video player and stops the pulse animation when the page is destroyed.
        binding.videoView.release()
        startChangeAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the preview video to match the activity lifecycle.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }
}
