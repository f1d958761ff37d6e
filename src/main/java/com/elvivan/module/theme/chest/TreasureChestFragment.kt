/*
 * Drives a tool page with a banner carousel, a two-column grid of feature cards, a floating
 * challenge button and several popups, all filled through HomeContract.HomeView callbacks from the
 * injected presenter. Each resume refreshes home and treasure-chest data, reloads the menu when
 * the grid is empty and may load an interstitial ad; event code 19 and onRequestFailed refresh the
 * same way. Taps on banners and cards become navigation routes, event-bus posts or presenter
 * calls, chosen by numeric type or route_path. Banner type 33 and the wallpaper card store
 * coverText and videoText and call onTabSelected. showExtraServiceState then opens the face screen
 * or shows a cached unlock popup, whose onCancel launches a pay screen with those two fields. The
 * floating challenge container slides out while scrolling down and returns on scrolling up or when
 * scrolling stops.
 */
package com.elvivan.module.theme.chest

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.enums.PopupAnimation
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.common.bean.HomeChallengePopupBean
import com.elvivan.module.common.bean.MainTrackBean
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.TreasureChestFunctionBean
import com.elvivan.module.common.bean.TreasureChestMenuMultiStyleBean
import com.elvivan.module.common.ext.navigateFragment
import com.elvivan.module.common.ext.navigateFragmentPath
import com.elvivan.module.common.ext.navigateViewPath
import com.elvivan.module.common.ext.createPulseAnimator
import com.elvivan.module.common.popup.AppUpdateXPopup
import com.elvivan.module.common.popup.HomeChallengePopup
import com.elvivan.module.common.popup.OneKeyVideoSelectXPopup
import com.elvivan.module.common.popup.SetCallShowXPopup
import com.elvivan.module.common.popup.SetWallPagerXPopup
import com.elvivan.module.common.presenter.PresenterStateFour
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.OneKeyLoginHelper
import com.elvivan.module.theme.R
import com.elvivan.module.theme.chest.adapter.TreasureChestBannerAdapter
import com.elvivan.module.theme.chest.adapter.TreasureChestMenuAdapter
import com.elvivan.module.theme.databinding.FragmentTreasureChestBinding
import com.therouter.TheRouter
import com.zhpan.bannerview.BannerViewPager
import app.contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.buildViewIntent
import me.charity.core.ext.getColor
import me.charity.core.ext.getDimen
import me.charity.core.ext.getDimension
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigatePath
import me.charity.core.ext.navigateTo
import me.charity.core.ext.postEvent
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.lxj.xpopup.XPopup
import com.elvivan.module.screenmatch.R as ScreenMatchR

/**
 * Implements HomeContract.HomeView, so the presenter's results arrive in the show* and on*
 * overrides below; onFragmentResume and onFragmentPause are hooks from the base class.
 */
@AndroidEntryPoint
class TreasureChestFragment :
    Hilt_TreasureChestFragment<FragmentTreasureChestBinding, HomeContract.HomeView, PresenterStateFour>(),
    HomeContract.HomeView {
    //首页banner
    private lateinit var mHomeBanner: BannerViewPager<BannerBean>

    /**
     * The RecyclerView receives this adapter in initView; its data list also decides whether
     * onFragmentResume calls loadExtraService.
     */
    @Inject
    lateinit var mTreasureChestMenuAdapter: TreasureChestMenuAdapter

    //广告
    private val adManager: GMInterstitialFullADManager by lazy {
        // Built on first use in showInterstitialAd and bound to the fragment lifecycle; the
        // listener shows the ad as soon as the full-screen video is cached, so loadAd needs no
        // separate show step.
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@TreasureChestFragment.lifecycle)
            setAdListener(object : GMInterstitialFullADManager.InterstitialAdListener {

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    showAd(requireActivity())
                }
            })
        }
    }
    /**
     * Cover and video sent as extras to both unlock pay screens. Set from banner type 33 or the
     * wallpaper menu card just before onTabSelected, and read by whichever popup is cancelled
     * next.
     */
    private var coverText: String? = null
    private var videoText: String? = null
    /**
     * Last call-show video from showChangeFaceVideo; while null, showExtraServiceState calls
     * loadBanners instead of showing the popup.
     */
    private var callShowVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    /**
     * A single popup reused for the fragment's lifetime and not destroyed on dismiss, so
     * onFragmentResume and onFragmentPause can query isShow and restart or stop its video.
     */
    private val callShowPopup by lazy {
        SetCallShowXPopup(requireActivity()).apply {
            //设置内容
            setCallShowContent("前往设置来电秀")
            setButtonVisible(false)
            setOnSetCallShowListener(object : SetCallShowXPopup.OnCallShowListener {
                override fun onCancel() {
                    // onCancel is the path to the call-show pay screen. The result callback opens
                    // the face screen at item 0 only on RESULT_OK; other results leave the user on
                    // this page.
                    val intent = this@apply.buildViewIntent("/function/home/UnlockAllCallShowPayActivity")
                    intent.putExtra("videoCover", coverText)
                    intent.putExtra("videoUrl", videoText)
                    resultLauncher.launch(intent) { result, data ->
                        if (result == Activity.RESULT_OK) {
                            openFaceActivity(0)
                        }
                    }
                }

            })
        }

    }
    /**
     * Wallpaper counterpart of callShowVideoBean, filled by showChangeFaceDialog; while null,
     * showExtraServiceState calls loadChallengePopup.
     */
    private var wallPagerVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    /**
     * Mirrors callShowPopup with wallpaper text and the wallpaper pay screen; both popups read the
     * same shared coverText and videoText.
     */
    private val wallPagerPopup by lazy {
        SetWallPagerXPopup(requireActivity()).apply {
            //设置内容
            setWallPagerContent("前往设置动态壁纸")
            setButtonVisible(false)
            setOnSetWallPagerListener(object : SetWallPagerXPopup.OnWallPagerListener {
                override fun onCancel() {
                    val intent = this@apply.buildViewIntent("/function/home/UnlockAllWallPagerPayActivity")
                    intent.putExtra("videoCover", coverText)
                    intent.putExtra("videoUrl", videoText)
                    resultLauncher.launch(intent) { result, data ->
                        if (result == Activity.RESULT_OK) {
                            openFaceActivity(0)
                        }
                    }
                }

            })
        }
    }

    /**
     * Maps choice 1 to the pro-mode route and choices 2 and 3 to event-bus code 1 with a tag
     * string; any other value is ignored. Created once and reused by showOneKeyVideoSelectPopup.
     */
    private val oneKeyVideoSelectPopup by lazy {
        OneKeyVideoSelectXPopup(requireActivity()).apply {
            setOnOneKeyVideoSelectListener {
                when (it) {
                    1 -> {
                        //专业模式
                        this@apply.navigateViewPath("/chest/OneKeyVideoProActivity")
                    }

                    2 -> {
                        //快速成片
                        postEvent(EventBusMessageEvent(1, "quickBuild"))
                    }

                    3 -> {
                        //文生图
                        postEvent(EventBusMessageEvent(1, "aiDraw"))
                    }
                }
            }
        }
    }
    /**
     * Reached from banner type 40 and the /chest/OneKeyVideoMenuPop card; the same lazy popup
     * slides in from the left each time.
     */
    fun showOneKeyVideoSelectPopup() {
        XPopup.Builder(requireActivity()).popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
            .asCustom(oneKeyVideoSelectPopup)
            .show()
    }

    /**
     * Runs on every return to the page, so tracking, data reload and the possible ad all repeat.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        // Passing false to statusBarDarkFont gives light status-bar icons; init applies the
        // setting.
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            init()
        }
        // The first show posts the track directly; later shows send code 4 with a MainTrackBean
        // over the event bus instead.
        if (firstShow) {
            //首次显示
            Tracker.postTrack(this, "tool_show")
            firstShow = false
        } else {
            postEvent(EventBusMessageEvent(4, MainTrackBean("tool", "tool_show")))
        }
        refreshData()
        // Only an empty grid triggers loadExtraService, so a filled menu is not refetched on every
        // resume.
        if (mTreasureChestMenuAdapter.data.isEmpty()) {
            //获取最新的菜单列表
            presenter.loadExtraService()
        }
        // Checked against config on each resume; every pass starts a fresh ad load through
        // showInterstitialAd.
        if (AppConfigStore.isShowHomeScreenInsertAD()) {
            showInterstitialAd()
        }
        // Paired with onFragmentPause, which calls stopVideo on the same popups under the same
        // check.
        if (callShowPopup.isShow()) {
            callShowPopup.playVideo()
        }
        if (wallPagerPopup.isShow()) {
            wallPagerPopup.playVideo()
        }
    }

    /**
     * Reading isShow creates both lazy popups on the first pause, even if neither was ever shown.
     */
    override fun onFragmentPause() {
        if (callShowPopup.isShow()) {
            callShowPopup.stopVideo()
        }
        if (wallPagerPopup.isShow()) {
            wallPagerPopup.stopVideo()
        }
    }

    //首次显示
    private var firstShow = true

    //显示插屏广告
    fun showInterstitialAd() {
        // The ready flag is cleared before loading; the adManager listener shows the ad once it is
        // cached.
        AppConfigStore.isHomeScreenInsertADReady = false
        adManager.loadAd(requireActivity(), AppConfigStore.groMoreInterstitialFullSpace)
    }

    /**
     * Pulse animation for the challenge container; stays null until showChallengeDialog's posted
     * block calls createChallengeAnimator.
     */
    private var challengeAnimator: AnimatorSet? = null

    /**
     * Reused for every challenge picture; showChallengePicturePopup only swaps the picture.
     */
    private val challengePopup by lazy {
        HomeChallengePopup(requireActivity())
    }

    /**
     * Sends clicks on the challenge button and its close icon to onClick, configures the banner
     * and the menu grid, then requests challenge status, whose answer arrives in
     * showChallengeDialog.
     */
    override fun initView() {
        binding.apply {
            setClickListeners(startChallenge, closeFloatView)
        }
        //头部Banner
        mHomeBanner =
            binding.root.findViewById(com.elvivan.module.theme.R.id.banner_view_pager)
        // Auto-playing, looping carousel; indicator style, slide mode and gravity are raw ints for
        // the banner library. Page clicks read the banner's current data at the clicked position,
        // and showBanners replaces that data.
        mHomeBanner.setAutoPlay(true)
            .setCanLoop(true)
            .setRoundCorner(0)
            .setIndicatorGravity(0)
            .setUserInputEnabled(true)
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorSliderColor(getColor(R.color.white_80), getColor(R.color.white))
            .setIndicatorSliderWidth(getDimen(ScreenMatchR.dimen.dp_4), getDimen(ScreenMatchR.dimen.dp_14))
            .setIndicatorHeight(
                getDimen(ScreenMatchR.dimen.dp_4)
            )
            .setIndicatorSliderGap(getDimen(ScreenMatchR.dimen.dp_4))
            .setIndicatorMargin(0, 0, getDimen(ScreenMatchR.dimen.dp_40), getDimen(ScreenMatchR.dimen.dp_8))
            .setPageMargin(0)
            .setRevealWidth(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(TreasureChestBannerAdapter())
            .setOnPageClickListener { itemView, position ->
                startBannerDetailsActivity(mHomeBanner.data[position])
            }
            .create()

        //菜单
        binding.recyclerView.apply {
            // Two columns with dp_10 spacing between cards.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mTreasureChestMenuAdapter

            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    ScreenMatchR.dimen.dp_10, false
                )
            )
        }
        // Card taps go through startFunctionActivity, which chooses the action by route_path.
        mTreasureChestMenuAdapter.setOnItemClickListener { _, _, position ->
            startFunctionActivity(mTreasureChestMenuAdapter.getItem(position))
        }
        presenter.loadChallengeStatus()
    }

    /**
     * Once true, refreshData stops calling loadTreasureChest for the rest of the fragment's life;
     * nothing here resets it.
     */
    private var floatViewClosed = false

    /**
     * Does nothing when no animator has been created yet.
     */
    private fun cancelChallengeAnimation() {
        challengeAnimator?.cancel()
    }

    /**
     * Overwrites any earlier reference; called only from showChallengeDialog's posted block.
     */
    private fun createChallengeAnimator() {
        challengeAnimator = binding.startChallengeContainer.createPulseAnimator()
    }

    //是否显示挑战
    private var challengeShown = true
    /**
     * Installed only after a challenge button is shown, so without one the container never slides.
     * challengeShown guards both directions so scroll ticks do not restart the 300 ms animation:
     * the first downward tick hides and the first upward tick or a stop shows.
     */
    private fun setupScrollListener() {
        binding.scrollView.apply {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                LogUtils.d(scrollY, oldScrollY)
                // scrollY above oldScrollY means the user scrolled down, e.g. 240 after 200 hides;
                // equal values fall into the else branch and show.
                if (scrollY > oldScrollY) {
                    // 向下滑动，隐藏视图
                    if (challengeShown) {
                        hideChallengeView()
                    }
                } else {
                    // 向上滑动，显示视图
                    if (!challengeShown) {
                        showChallengeView()
                    }
                }
            })
            // A scroll stop always brings the container back, even in the middle of a downward
            // scroll.
            setOnScrollStoppedListener {
                if (!challengeShown) {
                    showChallengeView()
                }
            }
        }
    }

    /**
     * Starts from the current translationY, so a half-finished hide reverses without a jump.
     */
    fun showChallengeView() {
        // 使用属性动画将视图从当前位置移回原位
        ObjectAnimator.ofFloat(
            binding.startChallengeContainer,
            "translationY",
            binding.startChallengeContainer.translationY,
            0f
        )
            .setDuration(300)
            .start()
        challengeShown = true
    }

    /**
     * Moves by the container height plus dp_20; a 120 px container with a dp_20 of 40 px ends at
     * translationY 160. The start value is always 0.
     */
    fun hideChallengeView() {
        // 使用属性动画将视图向下移动到屏幕之外的位置
        ObjectAnimator.ofFloat(
            binding.startChallengeContainer,
            "translationY",
            0f,
            binding.startChallengeContainer.height + getDimension(ScreenMatchR.dimen.dp_20)
        )
            .setDuration(300)
            .start()
        challengeShown = false
    }

    /**
     * Stops the pulse first so it does not keep running on the container, then passes true to
     * setVisible; showChallengeDialog passes false when it shows the button.
     */
    fun hideChallengeContainer() {
        cancelChallengeAnimation()
        binding.startChallengeContainer.setVisible(true)
    }

    //显示活动弹窗
    override fun showChallengePopup(homeChallengePopupBean: HomeChallengePopupBean) {
        // A null or empty popup picture shows nothing, so the !! below cannot throw.
        if (!homeChallengePopupBean.popup.isNullOrEmpty()) {
            showChallengePicturePopup(homeChallengePopupBean.popup!!)
        }
    }

    /**
     * A null bean or an empty button URL goes to hideChallengeContainer; otherwise the button
     * image is loaded and the container is set up.
     */
    override fun showChallengeDialog(homeReadingChallengeBean: HomeChallengePopupBean?) {
        homeReadingChallengeBean?.let {
            if (!it.button.isNullOrEmpty()) {
                // Returning when the container is already visible keeps a second call from adding
                // another scroll listener and animator.
                if (binding.startChallengeContainer.visibility == View.VISIBLE) {
                    return
                }
                binding.apply {
                    startChallenge.loadImage(homeReadingChallengeBean.button)
                    startChallengeContainer.setVisible(false)
                    // 延迟执行动画，以确保布局已经完成
                    startChallengeContainer.post {
                        // Both run after layout, so the container height that hideChallengeView
                        // reads later is already measured.
                        setupScrollListener()
                        createChallengeAnimator()
                    }
                }
            } else {
                hideChallengeContainer()
            }
        } ?: run {
            hideChallengeContainer()
        }


    }

    /**
     * Inverts the base class's default subscription so that this fragment receives events in
     * messageEventBusMain.
     */
    override fun useEventBus(): Boolean {
        return !super.useEventBus()
    }

    /**
     * Only code 19 is handled, by refreshing data; all other codes are ignored.
     */
    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        when (messageEvent.eventCode) {
            19 -> {
                refreshData()
            }
        }
    }
    @SingleClick
    override fun onClick(v: View) {
        // start_challenge opens the member or pay entrance; close_float_view hides the floating
        // container for the rest of the fragment's life.
        when (v.id) {
            R.id.start_challenge -> openChallengeActivity()
            R.id.close_float_view -> {
                // Set before hiding so later refreshes skip loadTreasureChest.
                floatViewClosed = true
                hideChallengeContainer()
            }
        }
    }

    /**
     * Members by isMember2 go to check-in, everyone else to the pay screen; banner type 55 uses
     * the same choice.
     */
    private fun openChallengeActivity() {
        navigateTo(
            if (AppConfigStore.isMember2()) {
                "/challenge/entrance/ChallengeCheckInActivity"
            } else {
                "/challenge/entrance/ChallengePayActivity"
            }
        )
    }

    //显示挑战弹窗
    private fun showChallengePicturePopup(picture: String) {
        // The picture is set before show; this popup cannot be closed with back or by touching
        // outside.
        challengePopup.setChallengePopupPicture(picture)
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(challengePopup)
            .show()
    }

    /**
     * Dispatches on the banner's numeric type; types 8, 9 and 29 to 32 reach here only for share
     * members, because showBanners filters them out for everyone else.
     */
    @SingleClick
    private fun startBannerDetailsActivity(bean: BannerBean) {
        when (bean.type) {
            8 -> {
                openFaceActivity(0)
            }

            9 -> {
                openFaceActivity(1)
            }

            26 -> {
                sendEventBusMessage(EventBusMessageEvent(17))
            }

            // Types 29, 30 and 31 share one pattern. A non-empty value is parsed as
            // ReloadingSpecialBean JSON for its id and the special details page opens; 1000 ms
            // later the face screen opens at item 2, 0 or 1. The delayed open runs even when value
            // is empty.
            29 -> {
                if (!bean.value.isNullOrEmpty()) {
                    val specialId =
                        GsonUtils.fromJson(bean.value, ReloadingSpecialBean::class.java).id
                    navigatePath(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf("specialId" to specialId)
                    )
                }
                // Posted to the main looper with a 1000 ms delay, so the face screen opens after
                // the details page has been launched.
                Handler(Looper.getMainLooper()).postDelayed({
                    openFaceActivity(2)
                }, 1000)
            }

            30 -> {
                if (!bean.value.isNullOrEmpty()) {
                    val specialId =
                        GsonUtils.fromJson(bean.value, ReloadingSpecialBean::class.java).id
                    navigatePath(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf("specialId" to specialId)
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    openFaceActivity(0)
                }, 1000)

            }

            31 -> {
                if (!bean.value.isNullOrEmpty()) {
                    val specialId =
                        GsonUtils.fromJson(bean.value, ReloadingSpecialBean::class.java).id
                    navigatePath(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf("specialId" to specialId)
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    openFaceActivity(1)
                }, 1000)

            }

            32 -> {
                //来电秀
                navigateFragment("/function/reloading/extra/CallShowActivity")
            }

            // Tourists are sent to login first. Others pass type 33 to onTabSelected, and
            // showExtraServiceState handles 33 in its wall-pager branch.
            33 -> {
                if (AppConfigStore.isTourist2()) {
                    startOneKeyLogin()
                } else {
                    // Here the pay extras come from cover_text and video_text, while the wallpaper
                    // menu card uses cover and video.
                    coverText = bean.cover_text
                    videoText = bean.video_text
                    presenter.onTabSelected(bean.type)
                }
            }

            36 -> {
                navigateFragment("/norvivio/NorviVioStartActivity")
            }

            37 -> {
                sendEventBusMessage(EventBusMessageEvent(1, "aiAdviser"))
            }

            38 -> {
                //VIP中心
                navigateFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "ai_tool"))
            }

            40 -> {
                //一键成片
                showOneKeyVideoSelectPopup()
            }

            41 -> {
                navigateFragmentPath("/chest/OneKeyVideoProActivity")
            }

            42 -> {
                postEvent(EventBusMessageEvent(1, "aiDraw"))
            }

            // Types 45 and 47 open the same AI video screen and differ only in fragmentIndex 0 or
            // 1; the figure-video and text-to-video menu routes reuse these two indexes.
            45 -> {
                //AI视频
                TheRouter.build("/chest/AIVideoActivity")
                    .apply {
                        withInt("fragmentIndex", 0)
                    }
                    .navigation()
            }

            46 -> {
                //AI生成歌曲
                navigateTo("/beltara/BeltaRaActivity")
            }

            47 -> {
                TheRouter.build("/chest/AIVideoActivity")
                    .apply {
                        withInt("fragmentIndex", 1)
                    }
                    .navigation()
            }

            48 -> {
                //数字人口播视频
                navigateTo("/oralvideo/OralVideoStartActivity")
            }

            49 -> {
                navigateTo("/evmeria/EvmeRiaEditActivity")
            }

            50 -> {
                postEvent(EventBusMessageEvent(1, "sameStyle"))
            }

            51 -> {
                //AI健身视频
                navigateTo("/musclebuilding/MuscleBuildingActivity")
            }

            52 -> {
                navigateTo("/figurevideo/QuaveRioEmbraceActivity")
            }

            53 -> {
                //图片生成舞蹈视频
                navigateTo("/landeria/LandeRiaTemplateListActivity")
            }

            54 -> {
                //大模型DeepSeek
                navigateTo("/deepseek/DeepSeekChatActivity")
            }

            55 -> {
                openChallengeActivity()
            }

            56 -> {
                postEvent(EventBusMessageEvent(1, "quickBuild"))
            }

            else -> {
                // Types 27 and 28 send tourists to one-key login. Any other unlisted type, and 27
                // or 28 for non-tourists, opens the web view only when url is non-empty; otherwise
                // the tap does nothing.
                if ((bean.type == 27 || bean.type == 28)
                    && AppConfigStore.isTourist2()
                ) {
                    startOneKeyLogin()
                } else {
                    if (!bean.url.isNullOrEmpty()) {
                        navigateFragment(
                            "/function/home/WebViewActivity",
                            bundleOf(
                                "webTitle" to bean.name,
                                "webUrl" to bean.url,
                                "diversionADId" to bean.resources_id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null route_path, or one not listed below, calls loadFeatureConfig instead of navigating.
     */
    @SingleClick
    private fun startFunctionActivity(bean: TreasureChestFunctionBean) {
        if (bean.route_path == null) {
            presenter.loadFeatureConfig()
        } else {
            when (bean.route_path) {
                "/oralvideo/OralVideoStartActivity" -> {
                    //数字人口播视频
                    navigateTo("/oralvideo/OralVideoStartActivity")
                }

                "/figurevideo/QuaveRioEmbraceActivity" -> {
                    navigateTo("/figurevideo/QuaveRioEmbraceActivity")
                }

                "/theme/chatgpt/AIAdviserFragment" -> {
                    postEvent(EventBusMessageEvent(1, "aiAdviser"))
                }

                "/chest/OneKeyVideoProActivity" -> {
                    //专业模式
                    navigateFragmentPath("/chest/OneKeyVideoProActivity")
                }

                "/chest/VideoWatermarkRemovalActivity" -> {
                    //视频去水印
                    navigatePath("/chest/VideoWatermarkRemovalActivity")
                }

                "/chest/CopyExtractionActivity" -> {
                    //文案提取
                    navigatePath("/chest/CopyExtractionActivity")
                }

                "/function/reloading/face/EvmeRiaFragment" -> {
                    //图片唱歌列表
                    AppConfigStore.faceTemplateListCache = bean.cid
                    // faceTemplateListCache takes the card's cid before the face screen opens at
                    // item 1.
                    openFaceActivity(1)
                }

                "/theme/build/SyteVoFragment" -> {
                    //AI创作
                    AppConfigStore.sharedInstance.setCreationCid(bean.cid)
                    // The creation cid is stored before quickBuild is posted.
                    postEvent(EventBusMessageEvent(1, "quickBuild"))
                }

                "/function/reloading/face/ChangeVideoFaceFragment" -> {
                    //更换视频人像
                    AppConfigStore.faceTemplateListCache = bean.cid
                    // Same as the EvmeRia card, but the face screen opens at item 0.
                    openFaceActivity(0)
                }

                "/evmeria/EvmeRiaEditActivity" -> {
                    //照片唱歌
                    navigateTo("/evmeria/EvmeRiaEditActivity")
                }

                "/chest/VideoContentSummaryActivity" -> {
                    //视频内容总结
                    navigatePath("/chest/VideoContentSummaryActivity")
                }

                "/beltara/BeltaRaActivity" -> {
                    //AI生成歌曲
                    navigateTo("/beltara/BeltaRaActivity")
                }

                "/norvivio/NorviVioStartActivity" -> {
                    navigateFragment("/norvivio/NorviVioStartActivity")
                }

                "/landeria/LandeRiaTemplateListActivity" -> {
                    //图片生成舞蹈视频
                    navigateTo("/landeria/LandeRiaTemplateListActivity")
                }

                "/chest/OneKeyVideoMenuPop" -> {
                    //一键成片弹窗
                    showOneKeyVideoSelectPopup()
                }

                "/deepseek/DeepSeekChatActivity" -> {
                    //DeepSeek
                    navigateTo("/deepseek/DeepSeekChatActivity")
                }

                "/figurevideo/FigureVideoActivity" -> {
                    //人物生成视频
                    TheRouter.build("/chest/AIVideoActivity")
                        .apply {
                            withInt("fragmentIndex", 0)
                        }
                        .navigation()
                }

                "/musclebuilding/MuscleBuildingActivity" -> {
                    //AI健身视频
                    navigateTo("/musclebuilding/MuscleBuildingActivity")
                }

                "/text2video/Text2VideoActivity" -> {
                    //文字转视频
                    TheRouter.build("/chest/AIVideoActivity")
                        .apply {
                            withInt("fragmentIndex", 1)
                        }
                        .navigation()
                }

                "/chest/CopywritingRewriteActivity" -> {
                    //文案改写
                    navigatePath("/chest/CopywritingRewriteActivity")
                }

                "/function/reloading/extra/CallShowActivity" -> {
                    //来电秀
                    navigateFragment("/function/reloading/extra/CallShowActivity")
                }

                "/theme/samestyle/SameStyleFragment" -> {
                    postEvent(EventBusMessageEvent(1, "sameStyle"))
                }

                "/function/home/UnlockWallpaperService" -> {
                    // Like banner type 33, but the pay extras come from cover and video, and the
                    // presenter receives the card's own type.
                    if (AppConfigStore.isTourist2()) {
                        startOneKeyLogin()
                    } else {
                        coverText = bean.cover
                        videoText = bean.video
                        presenter.onTabSelected(bean.type)
                    }
                }

                "/function/reloading/effect/EffectAvatarFragment" -> {
                    //图片动效列表
                    AppConfigStore.faceTemplateListCache = bean.cid
                    // The cid is cached before the image effect screen opens.
                    openImageEffectActivity()
                }

                "/function/home/PhotoColoringActivity",
                "/function/home/TimeCameraActivity",
                "/function/home/TransgenderActivity",
                "/function/home/PhotoRepairActivity" -> {
                    // Four routes share one screen; it receives route_path as a string along with
                    // cover and video.
                    TheRouter.build("/function/home/EffectPictureVideoActivity")
                        .apply {
                            withString("videoCover", bean.cover)
                            withString("videoUrl", bean.video)
                            withString("routePath", bean.route_path)
                        }
                        .navigation()
                }

                else -> {
                    presenter.loadFeatureConfig()
                }
            }
        }
    }

    /**
     * itemIndex picks the face screen's item; callers in this file pass 0, 1 or 2.
     */
    private fun openFaceActivity(itemIndex: Int) {
        navigatePath(
            "/function/reloading/face/AIFaceActivity",
            bundleOf("itemIndex" to itemIndex)
        )
    }

    private fun openImageEffectActivity() {
        navigatePath("/function/reloading/face/ImageEffectActivity")
    }

    /**
     * Also called for event code 19 and from onRequestFailed. loadHomeData always runs;
     * loadTreasureChest is skipped once the float view has been closed.
     */
    fun refreshData() {
        presenter.loadHomeData()
        if (!floatViewClosed) {
            presenter.loadTreasureChest()
        }
    }

    /**
     * Non-share members lose types 8, 9, 29, 30, 31 and 32. For example, types [8, 33, 40] become
     * [33, 40], while a share member sees all three.
     */
    override fun showBanners(bannerBeanList: MutableList<BannerBean>) {
        val bannerList = if (AppConfigStore.isShareMember()) {
            bannerBeanList
        } else {
            bannerBeanList.filter { bean ->
                bean.type != 8
                        && bean.type != 9
                        && bean.type != 29
                        && bean.type != 30
                        && bean.type != 31
                        && bean.type != 32
            }
        }
        mHomeBanner.refreshData(bannerList)
    }

    /**
     * Replaces the grid's list with the cards; an empty cards list leaves the grid empty, so the
     * next resume calls loadExtraService.
     */
    override fun showTreasureChest(treasureChestMenuMultiStyleBean: TreasureChestMenuMultiStyleBean) {
        mTreasureChestMenuAdapter.setList(treasureChestMenuMultiStyleBean.cards)
    }

    /**
     * Opens the bind-mobile screen, the same screen startOneKeyLogin falls back to.
     */
    override fun onRefreshComplete() {
        navigateTo("/app/entrance/BindMobileActivity")
    }

    /**
     * Shows the phone-bound toast, then reloads the page data.
     */
    override fun onRequestFailed() {
        ToastUtils.showShort("手机号绑定成功")
        refreshData()
    }

    /**
     * Shows a loading dialog. onResult always hides it; onError hides it only for request code 2.
     */
    private fun startOneKeyLogin() {
        showLoading("请稍后", false)
        OneKeyLoginHelper.start(requireActivity(), false, object : OneKeyLoginHelper.LoginCallback {
            override fun onError(requestCode: Int, platformType: String?) {
                if (requestCode == 2) {
                    hideLoading()
                }
            }

            override fun onResult(errorCode: Int, message: String?) {
                hideLoading()
                // For code 6000 the message is passed to onBannerClick as the token. Every
                // other code goes to manual binding.
                if (errorCode == 6000) {
                    presenter.onBannerClick(message)
                } else {
                    navigateTo("/app/entrance/BindMobileActivity")
                }
            }
        })
    }

    /**
     * Caches the wallpaper video, so later unlock checks in showExtraServiceState show the popup
     * directly.
     */
    override fun showChangeFaceDialog(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        wallPagerVideoBean = changeFaceVideoExtraServicePopupVideoBean
        showWallPagerPopup()
    }

    override fun showChangeFaceVideo(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Cached like wallPagerVideoBean; a later tap shows the popup without calling
        // loadBanners.
        callShowVideoBean = changeFaceVideoExtraServicePopupVideoBean
        showCallShowPopup()
    }

    /**
     * The update popup appears only when isNewVersion is false. It cannot be dismissed with back
     * or an outside touch, and each call builds a new popup that is destroyed on dismiss.
     */
    override fun showVersionUpdate(appVersionBean: AppVersionBean) {
        if (!appVersionBean.isNewVersion) {
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    AppUpdateXPopup(requireActivity()).apply {
                        setUpdateInfo(appVersionBean)
                    }
                )
                .show()
        }
    }

    /**
     * Service ids 15 and 32 check the call-show flag, and 16 and 33 the wallpaper flag; other ids
     * are ignored. A flag of 0 leads to the popup path; any other value opens the face screen at
     * item 0.
     */
    override fun showExtraServiceState(serviceId: Int, extraServiceUnlockBean: ExtraServiceUnlockStateBean) {
        when (serviceId) {
            15, 32 -> {
                if (extraServiceUnlockBean.isUnlockAllCallShow == 0) {
                    // With no cached video the presenter is asked through loadBanners; once
                    // showChangeFaceVideo has cached one, later checks show the popup directly.
                    if (callShowVideoBean == null) {
                        presenter.loadBanners()
                    } else {
                        showCallShowPopup()
                    }
                } else {
                    openFaceActivity(0)
                }
            }

            16, 33 -> {
                if (extraServiceUnlockBean.isUnlockAllWallPager == 0) {
                    if (wallPagerVideoBean == null) {
                        presenter.loadChallengePopup()
                    } else {
                        showWallPagerPopup()
                    }
                } else {
                    openFaceActivity(0)
                }
            }
        }
    }

    /**
     * The video source is set only when a bean is cached; with none, the popup still shows with
     * whatever source it had before.
     */
    private fun showCallShowPopup() {
        callShowVideoBean?.apply {
            callShowPopup.setVideoSource(cover, video)
        }
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(callShowPopup)
            .show()
    }

    /**
     * Same as showCallShowPopup for the wallpaper popup. It is not destroyed on dismiss, so its
     * video can be stopped and restarted across fragment pauses.
     */
    private fun showWallPagerPopup() {
        wallPagerVideoBean?.apply {
            wallPagerPopup.setVideoSource(cover, video)
        }
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(wallPagerPopup)
            .show()
    }

}
