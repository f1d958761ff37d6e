/*
 * Runs the screen shown after a face-swap video is saved: a header that alternates two sample
 * videos, and a paged two-column recommendation list with native ad slots. It also has two buttons
 * that set the work as a call-show or a wall-paper. A button click sets saveMode, asks the
 * presenter for the buy state, and then either goes on to download and apply the video or shows a
 * promo popup or pay page. Presenter callbacks drive the export popup and hand off to the apply
 * steps. saveMode, callShowSelected and scrollOffset are shared by these paths and decide which
 * text, video and follow-up apply.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callshow.CallShowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.SetCallShowXPopup
import com.elvivan.module.common.popup.SetWallPagerXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.AudioExtractor
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.OneKeyLoginHelper
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingVideoSaveSuccessBinding
import com.elvivan.module.function.databinding.ItemFaceVideoSaveSuccessHeadBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.service.wallpager.WallPagerService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import config.AppConfig
import app.contract2.VideoServiceContract
import dagger.hilt.android.AndroidEntryPoint
import com.elvivan.gromore.GMFeedADManager
import java.math.BigDecimal
import javax.inject.Inject
import me.charity.core.base.mvp.BaseMVPActivity
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.ext.getDimen
import me.charity.core.ext.getDimenPixelSize
import me.charity.core.ext.getResColor
import me.charity.core.ext.navigateTo
import me.charity.core.ext.navigation
import me.charity.core.ext.startActivityByRoute
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import presenters.ReloadingVideoSaveSuccessPresenter
import com.therouter.router.Autowired
import toast.ToastHelper

/**
 * View side of VideoServiceContract; the presenter calls the overridden show* and start* methods,
 * and this class calls back into the presenter by templateId, templateType, videoId and saveMode.
 */
@AndroidEntryPoint
class ReloadingVideoSaveSuccessActivity :
    Hilt_ReloadingVideoSaveSuccessActivity<ActivityReloadingVideoSaveSuccessBinding, VideoServiceContract.VideoServiceView, ReloadingVideoSaveSuccessPresenter>(),
    VideoServiceContract.VideoServiceView {

    //模板封面
    private var cover: String? = null

    //模板视频
    @JvmField
    @Autowired
    var videoUrl: String? = null

    //视频比例
    @JvmField
    @Autowired
    var scale: Float = 0f

    //模板Id
    private var videoId = 0L

    //具体作品详情对象
    @JvmField
    @Autowired
    var reloadingBean: ReloadingBean? = null

    //额外服务价格
    private var salePrice: BigDecimal? = null

    /**
     * Set in initView, which onCreate calls before anything else touches it; onDestroy and the
     * scroll and playback helpers all assume it is initialised.
     */
    private lateinit var mFaceVideoHeadBinding: ItemFaceVideoSaveSuccessHeadBinding

    //作品是否已经下载过了
    private var videoDownloaded = false

    //推荐列表适配器
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    //开通会员提示
    private var openMembersPrompt: String? = null

    //列表滚动距离
    private var scrollOffset = 0

    //插屏全屏广告
    private val adManager by lazy {
        // Tied to the activity lifecycle, and the listener shows the interstitial as soon as it is
        // cached, so one loadAd call is enough to display it.
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@ReloadingVideoSaveSuccessActivity.lifecycle)
            setAdListener(object : GMInterstitialFullADManager.OnAdListener {
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // Runs only after loadInterstitialAd has requested an ad, which happens only
                    // when the default-ad flag is on.
                    showAd(this@ReloadingVideoSaveSuccessActivity)
                }
            })
        }
    }

    //是否播放来电秀视频
    private var callShowSelected = true

    //来电显示视频
    private var callShowVideo = ""

    //来电显示封面
    private var callShowCover = ""

    //桌面浏览视频
    private var wallPagerVideo = ""

    //桌面浏览视频封面
    private var wallPagerCover = ""

    /**1：下载视频，2：设置来电秀，3：设置壁纸*/
    private var saveMode = 1

    /**
     * One popup instance is reused for download progress, the save countdown and audio export, so
     * each path resets its progress and message before use.
     */
    private val exportPopup by lazy {
        ExportWaitingXPopup(this)
    }

    //模板Id
    private var templateId = 1L

    //模板类型
    private var templateType = 1

    //保存到桌面二次弹窗
    private val messagePopup by lazy {
        // Shown only by showMessagePopup, after a purchased wall-paper state, so the save starts
        // only once the user has picked a sound mode.
        MessageConfirmPopup(this).apply {
            setMessageTitle("声音设置")
            setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
            setCancelContent("有声模式")
            setSubmitContent("无声模式")
            setFocusButton(false)
            // The stored voice flag is the inverse of the callback flag, and the download then
            // runs with whatever saveMode the last click set.
            setOnMessageClickListener { onlyGoConfirm ->
                AppConfigStore.setWallPagerVoiceOn(!onlyGoConfirm)
                applySaveMode()
            }
        }
    }

    /**
     * Both popups are lazy but are checked with isShow from pause and resume, so the first
     * lifecycle call creates them even when they never open.
     */
    private val callShowPopup by lazy {
        SetCallShowXPopup(this).apply {
            setOnSetCallShowListener(CallShowPopupListenerHolder())
        }
    }

    private val wallPagerPopup by lazy {
        SetWallPagerXPopup(this).apply {
            setOnSetWallPagerListener(WallPagerPopupListenerHolder())
        }
    }

    /**
     * Reads the template keys from config and the work id and cover from the routed bean, then
     * builds the list and header and starts the first ad, recommend-video and page-1 loads.
     */
    private fun initView() {
        // These two values are passed to every recommendation and preview request, so they must be
        // read before the first loadRecommendList.
        templateId = AppConfigStore.getLastReviewFaceId()
        templateType = AppConfigStore.getLastReviewFaceWeigh2()
        // When no bean was routed, videoId stays 0 and cover stays null, and later downloads and
        // routes receive those values.
        reloadingBean?.let {
            videoId = it.customBusinessId
            cover = it.cover
        }

        binding.apply {
            // Footer colours are set on a footer the activity builds itself; the list only loads
            // more from the footer, and page 1 is loaded directly below.
            smartRefreshLayout.apply {
                val classicsFooter = ClassicsFooter(this@ReloadingVideoSaveSuccessActivity)
                classicsFooter.setPrimaryColor(
                    classicsFooter.getResColor(com.elvivan.module.function.R.color.black)
                )
                classicsFooter.setAccentColorId(me.charity.core.R.color.white)
                setRefreshFooter(classicsFooter)
            }
            with(recyclerView) {
                // Two vertical staggered columns; the header view set below spans the top of the
                // grid.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                // Inflated without a parent so it can be given to the adapter as its header view.
                mFaceVideoHeadBinding = ItemFaceVideoSaveSuccessHeadBinding
                    .inflate(LayoutInflater.from(this@ReloadingVideoSaveSuccessActivity), null, false)
                // Both header players are clipped to a rounded rectangle of the dp_6 dimension,
                // recomputed from the view's current width and height on each outline pass.
                with(mFaceVideoHeadBinding.callShowVideoView) {
                    clipToOutline = true
                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(
                                0,
                                0,
                                view.width,
                                view.height,
                                view.getDimen(com.elvivan.module.screenmatch.R.dimen.dp_6)
                            )
                        }
                    }
                }
                with(mFaceVideoHeadBinding.wallPagerVideoView) {
                    clipToOutline = true
                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(
                                0,
                                0,
                                view.width,
                                view.height,
                                view.getDimen(com.elvivan.module.screenmatch.R.dimen.dp_6)
                            )
                        }
                    }
                }

                // The header shifts adapter positions by headerLayoutCount, which loadNativeAd has
                // to add back when it refreshes an item.
                mReloadingAdapter.setHeaderView(mFaceVideoHeadBinding.root)

                // Ad items are skipped here; any other item opens the preview flow through
                // startFacePreviewActivity.
                mReloadingAdapter.setOnItemClickListener { _, _, position ->
                    // -2 为广告条目
                    if (mReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
                    startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
                }

                this.adapter = mReloadingAdapter

                //添加间距
                addItemDecoration(GridSpaceItemDecoration(this@ReloadingVideoSaveSuccessActivity, com.elvivan.module.screenmatch.R.dimen.dp_11))

                // Playback follows how far the header is scrolled out: past half its height, the
                // active video pauses, otherwise it resumes.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // dy is summed on every scroll event, so the value is the total vertical
                        // offset since the list was built (about 0 at the top).
                        scrollOffset += dy
                        // Posted so the header height has been measured; for example, a 600 px
                        // header pauses once the offset reaches 301 and resumes at 300 or less.
                        mFaceVideoHeadBinding.root.post {
                            if (scrollOffset > mFaceVideoHeadBinding.root.height / 2) {
                                pauseVideo()
                            } else {
                                resumePlayback()
                            }
                        }
                    }
                })
            }
            // These four views route to onClick, which tells them apart by id.
            setOnClickListener(
                pageFinish,
                backHome,
                mFaceVideoHeadBinding.startMakeCallShow,
                mFaceVideoHeadBinding.startMakeWallPager
            )

            // Each load-more passes the page number the refresh layout supplies; showPage receives
            // the result.
            bindRefreshListener(smartRefreshLayout) {
                presenter.loadRecommendList(templateId, templateType, it)
            }
        }
        // The interstitial load, the recommend header videos and page 1 of the list are started
        // together and come back through separate callbacks.
        loadInterstitialAd()
        presenter.loadRecommendVideo()
        presenter.loadRecommendList(templateId, templateType, 1)
    }

    /**
     * With the flag off no ad is requested, and adManager is never created here.
     */
    private fun loadInterstitialAd() {
        if (AppConfigStore.isDefaultADShow2()) {
            adManager.loadAd(
                this,
                AppConfigStore.getGroMoreInterstitialFullSpace2()
            )
        }
    }

    /**
     * Shared by the sound-mode popup; the presenter uses saveMode to know why the video is
     * downloaded.
     */
    private fun applySaveMode() {
        presenter.downloadVideo(videoId, videoUrl, saveMode)
    }

    override fun startDownload() {
        showDownloadProgress()
    }

    /**
     * Called from startDownload; the isShow check keeps a second start from stacking another popup
     * on the one already open.
     */
    private fun showDownloadProgress() {
        if (exportPopup.isShow()) return
        exportPopup.setProgress(0)
        when (saveMode) {
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        // The popup cannot be closed by back or an outside tap, so only code paths that call
        // dismiss end it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportPopup)
            .show()
    }

    override fun showCount(progress: Int) {
        exportPopup.setProgress(progress)
    }

    /**
     * Result of loadPreviewList: the preview list is handed straight to the preview activity
     * together with the template keys, so it can page further.
     */
    override fun showList(
        type: Int,
        list: MutableList<ReloadingMultitypeBean>,
        hasNextPage: Boolean,
        hasPrePage: Boolean
    ) {
        ReloadingPreviewActivity.launchFromEffect(
            this,
            type,
            list,
            hasNextPage,
            hasPrePage,
            templateId,
            templateType
        )
    }

    override fun showPage(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingData(binding.smartRefreshLayout, mReloadingAdapter, bean)
        // Posted so the scan runs after the adapter has taken the new page. It covers the whole
        // list, so every ad slot that still holds no ad, including those from earlier pages, gets
        // a load request.
        binding.recyclerView.post {
            mReloadingAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(index)
                }
            }
        }
    }

    override fun showDownloadState() {
        navigateTo("/app/entrance/BindMobileActivity")
    }

    override fun showEmpty() {
        ToastHelper.show("手机号绑定成功")
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    /**
     * Screen-capture protection is applied before the view setup and stays unless one of the two
     * recording flags is on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording flags are off; turning either one on
        // leaves capture allowed on this screen.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) // 设置防录屏
        }

        ImmersionBar.setTitleBar(
            this,
            binding.titleBar
        )
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        AppConfigStore.debugModeFlag = true
        initView()
    }

    /**
     * Both header players are released even if only one was playing, and the list's native ads are
     * destroyed after them.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(mFaceVideoHeadBinding) {
            callShowVideoView.release()
            wallPagerVideoView.release()
        }
        destroyNativeAds()
    }

    /**
     * Hides any login loading left open and pauses whichever video is active, popup first.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        pauseVideo()
    }

    /**
     * resumePlayback gives priority to an open popup's video over the header.
     */
    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    /**
     * Loading stays visible until the login helper reports a result or an auth-page event with
     * state 2.
     */
    private fun checkLoginAndBindMobile() {
        showLoading("请稍后", false)
        OneKeyLoginHelper.login(this, false, object : OneKeyLoginHelper.OnLoginListener {
            override fun onLoginResult(state: Int, errorMsg: String?) {
                hideLoading()
                // Only this state value passes the message string to bindMobile; every other state
                // routes to the bind-mobile page instead.
                if (state == 6000) {
                    presenter.bindMobile(errorMsg)
                } else {
                    this@ReloadingVideoSaveSuccessActivity.navigation("/app/entrance/BindMobileActivity")
                }
            }

            override fun onAuthPageEvent(state: Int, errorMsg: String?) {
                if (state == 2) {
                    hideLoading()
                }
            }
        })
    }

    /**
     * At most one video plays: the call-show popup, else the wall-paper popup, else the header if
     * it is still mostly on screen.
     */
    private fun resumePlayback() {
        if (callShowPopup.isShow()) {
            callShowPopup.playVideo()
        } else if (wallPagerPopup.isShow()) {
            wallPagerPopup.playVideo()
        } else {
            playHeadVideoIfVisible()
        }
    }

    /**
     * Resumes whichever header player callShowSelected marks as active, but only while
     * scrollOffset is at most half the header height, the same limit the scroll listener uses.
     */
    private fun playHeadVideoIfVisible() {
        if (scrollOffset > mFaceVideoHeadBinding.root.height / 2) return
        if (callShowSelected) {
            mFaceVideoHeadBinding.callShowVideoView.resume()
        } else {
            mFaceVideoHeadBinding.wallPagerVideoView.resume()
        }
    }

    /**
     * Mirrors resumePlayback's priority so the same player that resume would start is the one
     * stopped.
     */
    private fun pauseVideo() {
        if (callShowPopup.isShow()) {
            callShowPopup.stopVideo()
        } else if (wallPagerPopup.isShow()) {
            wallPagerPopup.stopVideo()
        } else {
            if (callShowSelected) {
                mFaceVideoHeadBinding.callShowVideoView.pause()
            } else {
                mFaceVideoHeadBinding.wallPagerVideoView.pause()
            }
        }
    }

    /**
     * Call-show buy state: the price is kept for the preview page, then a purchase goes to the
     * setup path, otherwise the promo video is loaded, which arrives in showVideo.
     */
    override fun showBuyState(buyStateBean: ReloadingExtraServiceBuyStateBean) {
        salePrice = buyStateBean.salesprice
        if (buyStateBean.ispurchased == 1) {
            requestCallShowSetting()
        } else {
            presenter.loadCallShowExtraServiceVideo()
        }
    }

    /**
     * Wall-paper buy state: a purchase opens the sound-mode popup before download, otherwise the
     * promo video is loaded, which arrives in showVideoDetail.
     */
    override fun showServiceState(purchaseStateBean: ReloadingExtraServiceBuyStateBean) {
        salePrice = purchaseStateBean.salesprice
        if (purchaseStateBean.ispurchased == 1) {
            showMessagePopup()
        } else {
            presenter.loadWallPagerExtraServiceVideo()
        }
    }

    /**
     * Checks run in order: call-show already enabled goes straight to download, then the channel
     * check can stop with a toast, then existing permissions skip the permission page.
     */
    private fun requestCallShowSetting() {
        if (CallShowManager.isCallShowEnabled()) {
            setCallShowPermission()
            return
        }
        // Stops with a toast when the app channel equals the string checked here but the device
        // manufacturer does not.
        if (!Build.MANUFACTURER.equals("Huawei", ignoreCase = true) && AppConfig.getChannel()
                .equals("Huawei", ignoreCase = true)
        ) {
            ToastHelper.show("抱歉，您的手机暂时不支持设置来电秀")
            return
        }
        if (CallShowManager.hasPermissions(this)) {
            setCallShowPermission()
            return
        }
        // Opens the permission page and, when it returns, downloads only if permissions are now
        // granted; otherwise nothing more happens.
        mStartActivityLauncher.launch(
            SetCallShowPermissionActivity::class.java,
            bundleOf()
        ) { _, _ ->
            if (CallShowManager.hasPermissions(this)) {
                setCallShowPermission()
            }
        }
    }

    /**
     * The annotation asks for WRITE_SETTINGS around the call; the body only starts the download
     * with the current saveMode.
     */
    @Permission(Manifest.permission.WRITE_SETTINGS)
    private fun setCallShowPermission() {
        presenter.downloadVideo(videoId, videoUrl, saveMode)
    }

    /**
     * Reached from showPurchaseResult in mode 2: with call-show already enabled, the stored audio
     * path is applied after a WRITE_SETTINGS request; otherwise the audio is exported first.
     */
    private fun setWallpaperWithPermission() {
        if (CallShowManager.isCallShowEnabled()) {
            requestWriteSettings()
        } else {
            exportCallShowAudio()
        }
    }

    /**
     * On grant, the call-show path for videoId is set and stored, then the countdown runs; a
     * denial or a failed set closes the popup with a failure toast.
     */
    private fun requestWriteSettings() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(object : OnPermissionCallback {
                override fun onDenied(
                    deniedList: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    exportPopup.dismiss()
                    ToastHelper.show("来电显示设置失败")
                }

                override fun onGranted(
                    grantedList: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (CallShowManager.setCallShow(this@ReloadingVideoSaveSuccessActivity, FilePathUtil.getAudioDesPath(videoId))) {
                        AppConfigStore.setUsingCallShowVideoDesPath(FilePathUtil.getAudioDesPath(videoId))
                        startSaveCountdown()
                    } else {
                        exportPopup.dismiss()
                        ToastHelper.show("来电显示设置失败")
                    }
                }
            })
    }

    /**
     * Extraction runs only when no exported file exists for this videoId; an existing export is
     * reused, and both cases end in finishExport.
     */
    private fun exportCallShowAudio() {
        val originPath = FilePathUtil.getAudioDesPath(videoId)
        val exportPath = FilePathUtil.getExportAudioDesPath(videoId)
        // 已导出过则直接使用
        if (FileUtils.isFileExists(exportPath)) {
            finishExport(originPath, exportPath)
            return
        }
        // The export popup is reset at start; onProgress is ignored, so progress stays at 0 until
        // finishExport sets it to 100.
        AudioExtractor.extract(originPath, exportPath, object : AudioExtractor.OnExtractListener {
            override fun onStart() {
                exportPopup.apply {
                    setProgress(0)
                    setMessageContent("正在为您设置来电秀，请稍后")
                }
            }

            override fun onSuccess(outputPath: String) {
                finishExport(originPath, outputPath)
            }

            override fun onFailure(errorMessage: String) {
                exportPopup.dismiss()
                ToastHelper.show("来电显示设置失败")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Stores the wall-paper path for videoId before the countdown, whose mode-3 branch then sets
     * the wall-paper.
     */
    private fun setWallPager() {
        AppConfigStore.setPreviewWallPagerVideoDesPath(
            FilePathUtil.getWallPagerVideoDesPath(videoId)
        )
        startSaveCountdown()
    }

    /**
     * Reuses the export popup already on screen, resets it and shows a timed progress before the
     * mode's follow-up runs.
     */
    private fun startSaveCountdown() {
        exportPopup.setProgress(0)
        when (saveMode) {
            2 -> exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportPopup.setMessageContent("正在下载视频，请稍后")
        }

        // The timer is bound to the lifecycle and ticks every 100 ms as configured here.
        val timer = CountTimer(lifecycle, 100)
        timer.setTimerListener(object : TimerTickListener {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the value divided by 100 in integer steps, times 3; for example 1550
                // gives 15 * 3 = 45, and 3000 gives 90.
                if (millisUntilFinished <= 3000) {
                    exportPopup.setProgress((millisUntilFinished / 100 * 3).toInt())
                } else {
                    // The first value above 3000 ends the timer, fills and closes the popup, and
                    // runs the follow-up once.
                    timer.cancel()
                    exportPopup.setProgress(100)
                    exportPopup.dismiss()
                    // Mode 2 opens the call-show success page, mode 3 sets the wall-paper and
                    // opens its success page from the callback, and mode 1 only closes the popup.
                    when (saveMode) {
                        2 -> openCallShowSuccess()
                        3 -> {
                            WallPagerService.setWallPager(mStartActivityLauncher) {
                                openWallPagerSuccess()
                            }
                        }
                    }
                }
            }
        })
        timer.start()
    }

    /**
     * Pauses the header before routing to the success page with the work id and cover; the final
     * true flag is passed on as given.
     */
    private fun openCallShowSuccess() {
        pauseVideo()
        startActivityByRoute(
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to cover
            ),
            true
        )
    }

    private fun openWallPagerSuccess() {
        pauseVideo()
        startActivityByRoute(
            "/function/reloading/SetWallPagerSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to cover
            ),
            true
        )
    }

    /**
     * A null bean shows a toast and stops; otherwise the preview list is requested, and showList
     * receives it.
     */
    @SingleClick
    private fun startFacePreviewActivity(faceBean: ReloadingBean?) {
        faceBean ?: run {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        presenter.loadPreviewList(
            faceBean.customBusinessId,
            faceBean.weigh,
            templateId,
            templateType
        )
    }

    override fun showError() {
        exportPopup.dismiss()
        ToastHelper.show("设置失败，请稍后再试")
    }

    /**
     * The call-show is set from the exported audio after the popup has fully dismissed; success
     * also needs enable to return true, and then the original audio path is stored as the one in
     * use.
     */
    private fun finishExport(originCallShowAudioDesPath: String, exportCallShowAudioDesPath: String) {
        exportPopup.apply {
            setProgress(100)
            dismissWith {
                if (CallShowManager.setCallShow(
                        this@ReloadingVideoSaveSuccessActivity,
                        exportCallShowAudioDesPath
                    ) && CallShowManager.enable(this@ReloadingVideoSaveSuccessActivity)
                ) {
                    AppConfigStore.setOpenCallShow(true)
                    // This stores the original path, not the exported path that was just passed to
                    // setCallShow.
                    AppConfigStore.setUsingCallShowVideoDesPath(originCallShowAudioDesPath)
                    ToastHelper.show("来电显示设置成功")
                } else {
                    ToastHelper.show("来电显示设置失败")
                }
            }
        }
    }

    /**
     * Stores the four URLs, sets both thumbnails and starts the call-show video; from then on the
     * two header videos take turns.
     */
    override fun showRecommendVideo(recommendVideoBean: RecommendVideoBean) {
        recommendVideoBean.apply {
            callShowVideo = saveface_callshow_video
            callShowCover = saveface_callshow_cover
            wallPagerVideo = saveface_wallpaper_video
            wallPagerCover = saveface_wallpaper_cover
        }
        with(mFaceVideoHeadBinding) {
            callShowVideoView.setThumb(callShowCover)
            wallPagerVideoView.setThumb(wallPagerCover)
        }
        // The header always starts on the call-show side, so callShowSelected is true at this
        // point.
        playCallShowVideo()
    }

    /**
     * Starts the call-show player without looping; the completion listener releases it and
     * switches to the wall-paper video, and setupWallPagerVideo switches back, so the two
     * alternate without end.
     */
    private fun playCallShowVideo() {
        callShowSelected = true
        with(mFaceVideoHeadBinding.callShowVideoView) {
            setPlayStateChangedListener { playState ->
                // 播放完成后切换到壁纸视频
                if (playState == 2006) {
                    this.release()
                    setupWallPagerVideo()
                }
            }
            // A new player object is attached on each switch, because the view released its
            // previous one when playback finished.
            setTXVodPlayer(TxVodPlayer(this@ReloadingVideoSaveSuccessActivity))
            setLoop(false)
            setThumb(callShowCover)
            play(callShowVideo)
        }

        // Only the button for the playing video animates; the other is stopped and reset to frame
        // 0.
        mFaceVideoHeadBinding.startMakeWallPager.apply {
            cancelAnimation()
            setProgress(0f)
        }
        mFaceVideoHeadBinding.startMakeCallShow.playAnimation()
    }

    /**
     * Mirror of playCallShowVideo for the wall-paper side; callShowSelected false makes pause and
     * resume target this player.
     */
    private fun setupWallPagerVideo() {
        callShowSelected = false
        with(mFaceVideoHeadBinding.wallPagerVideoView) {
            setPlayStateChangedListener { playState ->
                // 播放完成后切换到来电秀视频
                if (playState == 2006) {
                    this.release()
                    playCallShowVideo()
                }
            }
            setTXVodPlayer(TxVodPlayer(this@ReloadingVideoSaveSuccessActivity))
            setLoop(false)
            setThumb(wallPagerCover)
            play(wallPagerVideo)
        }

        mFaceVideoHeadBinding.startMakeCallShow.apply {
            cancelAnimation()
            setProgress(0f)
        }
        mFaceVideoHeadBinding.startMakeWallPager.playAnimation()
    }

    /**
     * The ad size is fixed at 170 by 302 dp, converted to pixels. The item at the index is captured,
     * and the loaded ad is attached to that item wherever it sits when the ad arrives.
     */
    private fun loadNativeAd(position: Int) {
        val groMoreVerticalFeedSpace2 = AppConfigStore.getGroMoreVerticalFeedSpace2()
        val groMoreVerticalFeedWidth = getDimenPixelSize(com.elvivan.module.screenmatch.R.dimen.dp_170)
        val groMoreVerticalFeedHeight = getDimenPixelSize(com.elvivan.module.screenmatch.R.dimen.dp_302)

        // The item is captured now because the list can change before the ad arrives.
        val item = mReloadingAdapter.getItem(position)
        val instance = GMFeedADManager()
        instance.setFeedADListener(object : GMFeedADManager.FeedADListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {}
            override fun onAdLoaded(feedAD: TTFeedAd) {
                mReloadingAdapter.apply {
                    // The item is found again by identity; if it is no longer in the adapter, the
                    // ad is destroyed rather than attached.
                    val index = data.indexOfFirst { it === item }
                    if (index < 0) {
                        feedAD.destroy()
                        return
                    }
                    item.gmNativeAd = feedAD
                    // The header offset turns a data index into an adapter position, for example
                    // index 4 with one header becomes position 5.
                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        })
        instance.loadAd(
            this,
            groMoreVerticalFeedSpace2,
            groMoreVerticalFeedWidth
        )
    }

    //释放列表中的信息流广告
    fun destroyNativeAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }

    /**
     * The path argument is not used; mode 2 goes to the call-show setup and every other mode to
     * the wall-paper setup.
     */
    override fun showPurchaseResult(videoDesPath: String) {
        videoDownloaded = false
        if (saveMode == 2) {
            setWallpaperWithPermission()
        } else {
            setWallPager()
        }
    }

    /**
     * Guest users are sent through login and mobile binding instead; otherwise the header pauses
     * and the preview page gets id, cover, URL and the stored price.
     */
    private fun openCallShowPreview() {
        if (AppConfigStore.isTourist2()) {
            checkLoginAndBindMobile()
            return
        }
        pauseVideo()
        navigateTo(
            "/function/reloading/SetCallShowPreviewActivity",
            bundleOf("videoId" to videoId, "videoCover" to cover, "videoUrl" to videoUrl, "videoPrice" to salePrice)
        )
    }

    /**
     * Same guest check and extras as openCallShowPreview, routed to the wall-paper pay page.
     */
    private fun openWallPagerPay() {
        if (AppConfigStore.isTourist2()) {
            checkLoginAndBindMobile()
            return
        }
        pauseVideo()
        navigateTo(
            "/function/reloading/SetWallPagerPayActivity",
            bundleOf("videoId" to videoId, "videoCover" to cover, "videoUrl" to videoUrl, "videoPrice" to salePrice)
        )
    }

    /**
     * Ids are compared in an if-chain; both make buttons set saveMode before the buy-state
     * request, so the callbacks see the right mode.
     */
    @SingleClick
    override fun onClick(v: View) {
        val id = v.id
        if (id == com.elvivan.module.function.R.id.page_finish) {
            finish()
        } else if (id == com.elvivan.module.function.R.id.back_home) {
            // Returns to the special-details page if it is in the stack, otherwise goes to the
            // main page.
            if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
            } else {
                navigateTo("/app/entrance/MainActivity")
            }
        } else if (id == com.elvivan.module.function.R.id.start_make_call_show) {
            saveMode = 2
            presenter.getCallShowBuyState(videoId)
        } else if (id == com.elvivan.module.function.R.id.start_make_wall_pager) {
            saveMode = 3
            presenter.getWallPagerBuyState(videoId)
        }
    }

    /**
     * Stores the member prompt, then shows the promo popup when config allows, or goes straight to
     * the pay page.
     */
    override fun showVideoDetail(changeFaceExtraServiceVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        openMembersPrompt = changeFaceExtraServiceVideoBean.wallpaper_prompt_openmembers

        if (AppConfigStore.canShowWallPagerPopup()) {
            showWallPagerPrompt(changeFaceExtraServiceVideoBean)
        } else {
            openWallPagerPay()
        }
    }

    /**
     * The isShow check keeps a second request from opening another popup; when it shows, the
     * active header video pauses so only the popup plays.
     */
    private fun showWallPagerPrompt(changeFaceExtraServiceVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (wallPagerPopup.isShow()) return
        wallPagerPopup.setVideoSource(
            changeFaceExtraServiceVideoBean.cover,
            changeFaceExtraServiceVideoBean.video
        )
        // Only the popup's own buttons can close it, because back and outside taps are turned off.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    if (callShowSelected) {
                        mFaceVideoHeadBinding.callShowVideoView.pause()
                    } else {
                        mFaceVideoHeadBinding.wallPagerVideoView.pause()
                    }
                    wallPagerPopup.playVideo()
                }
            })
            .asCustom(wallPagerPopup)
            .show()
    }

    /**
     * Call-show counterpart of showVideoDetail: popup when config allows, otherwise the preview
     * page.
     */
    override fun showVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        openMembersPrompt = changeFaceVideoExtraServicePopupVideoBean.callshow_prompt_openmembers

        if (AppConfigStore.canShowCallShowPopup()) {
            showCallShowPrompt(changeFaceVideoExtraServicePopupVideoBean)
        } else {
            openCallShowPreview()
        }
    }

    /**
     * Same flow as showWallPagerPrompt, for the call-show popup.
     */
    private fun showCallShowPrompt(changeFaceExtraServiceVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (callShowPopup.isShow()) return
        callShowPopup.setVideoSource(
            changeFaceExtraServiceVideoBean.cover,
            changeFaceExtraServiceVideoBean.video
        )
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    if (callShowSelected) {
                        mFaceVideoHeadBinding.callShowVideoView.pause()
                    } else {
                        mFaceVideoHeadBinding.wallPagerVideoView.pause()
                    }
                    callShowPopup.playVideo()
                }
            })
            .asCustom(callShowPopup)
            .show()
    }

    /**
     * Not guarded by isShow, unlike the two prompt popups.
     */
    private fun showMessagePopup() {
        XPopup.Builder(this)
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Confirm stops the popup video and resumes the header if it is visible; cancel opens the
     * call-show preview.
     */
    private inner class CallShowPopupListenerHolder : SetCallShowXPopup.OnCallShowListener {
        override fun onConfirm() {
            callShowPopup.stopVideo()
            playHeadVideoIfVisible()
        }

        override fun onCancel() {
            openCallShowPreview()
        }
    }

    /**
     * Same handling for the wall-paper popup, with cancel opening the pay page.
     */
    private inner class WallPagerPopupListenerHolder : SetWallPagerXPopup.OnWallPagerListener {
        override fun onConfirm() {
            wallPagerPopup.stopVideo()
            playHeadVideoIfVisible()
        }

        override fun onCancel() {
            openWallPagerPay()
        }
    }
}
