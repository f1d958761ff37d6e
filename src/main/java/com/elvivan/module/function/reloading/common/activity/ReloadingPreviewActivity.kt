/*
 * A full-screen vertical pager previews face-change, picture and effect items that arrive as a
 * Parcelable list in the launch Intent. It plays the video of the selected page and asks the
 * presenter for earlier or later items as the user nears either end. Taps from the adapter open
 * the camera or gallery, and the chosen file goes to presenter.checkFace. Presenter callbacks
 * (showSavedFile, showFile, showMemberState, showList and others) then run a face liveness check,
 * a reward-video or VIP gate, and finally start making or open a making screen. All of these steps
 * share the current reloadingBean, the two member-state fields, rewardUnlocked and the two
 * load-state flags.
 */
package com.elvivan.module.function.reloading.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.putReferrerTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingPreviewBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceByRewardVideoXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.function.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.ImmersivePreviewGuideXPopup
import com.elvivan.module.function.widget.dialog.MakeFailedXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import ad.DrawAdLoader
import config.AppConfig
import app.contract2.TaskFileContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.ContextExt
import me.charity.core.ext.navigateFromActivity
import presenter.ChangeFacePresenter
import toast.ToastHelper
import app.api.paths.TrackEvents
import java.io.File

@AndroidEntryPoint
class ReloadingPreviewActivity() : Hilt_ReloadingPreviewActivity<ActivityReloadingPreviewBinding, TaskFileContract.TaskFileView, ChangeFacePresenter<TaskFileContract.TaskFileView>>(), TaskFileContract.TaskFileView {
    /**
     * Stored by startMakePictureFace so that showMemberState can call makePicture after the
     * membership result arrives asynchronously; both lists are read with !! there, so they must be
     * set first.
     */
    private var faceImageList: List<String>? = null
    private var faceIdList: List<String>? = null
    /**
     * The face file to make with. It is set by startMakeVideoFace, or by showFile/showSavedFile
     * for api_type 3 and 4, and read by showMemberState for api_type 1.
     */
    private var faceFile: File? = null
    /**
     * Set to 2 before requesting earlier items and to 3 before requesting later ones. showList
     * reads it to decide whether to prepend or append, and the report calls send it to the
     * presenter.
     */
    private var pageType: Int = 1
    /**
     * Player of the selected page, or null when that page has no video. onPause pauses it and
     * onResume plays it again.
     */
    private var videoView: VideoView? = null
    /**
     * Bean of the selected page, set by switchToPage. It stays null until a video or picture page
     * has been switched to, which is why every adapter listener checks it first.
     */
    private var reloadingBean: ReloadingBean? = null
    private var changeFaceTaskBean: ChangeFaceTaskBean? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Changes only when switchToPage finds a bound holder. onPageSelected ignores a selection
     * equal to this value.
     */
    private var currentPosition: Int = 0
    /**
     * Chooses which presenter report call fetches more items. The companion's MODE_ constants set
     * it, and 0 is the default.
     */
    private var pageFrom: Int = 0
    private var changeFaceType: Int = 1
    private var tabId: Long = 0L
    private var hasPrePage: Boolean = false
    private var hasNextPage: Boolean = false
    /**
     * Guards loading of earlier items: 4 allows a request, 1 marks one in flight, 5 means none
     * remain. prevLoadState guards later items: 2 allows, 1 in flight, 3 none remain. Each report
     * also requires the other flag not to be 1, so at most one request is in flight.
     */
    private var nextLoadState: Int = 4
    private var prevLoadState: Int = 2
    private var specialId: Long = -1L
    private var collectionId: Int = 0
    /**
     * Forwarded unchanged to presenter.tabReport when pageFrom is 4.
     */
    private var lastReviewVideoId: Long = 1L
    private var lastReviewVideoWeigh: Int = 1
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null
    /**
     * -1 means no membership result has been received yet. startMakeVideoFace and
     * startMakePictureFace treat -1 in either field as unknown.
     */
    private var recallMemberState: Int = -1
    private var shareMemberState: Int = -1
    /**
     * Set from the reward callback and cleared on every page switch, so a share member has to earn
     * a reward again for each page.
     */
    private var rewardUnlocked: Boolean = false
    private val adapter: ReloadingPreviewAdapter by lazy { ReloadingPreviewAdapter() }
    /**
     * Created once on first use. The camera or gallery choice goes into the picture-effect pick
     * flow.
     */
    private val choicePopup: ChoiceFaceXPopup by lazy {
        val popup: ChoiceFaceXPopup = ChoiceFaceXPopup(this)
        popup.setOnMenuClickListener { isCamera -> handlePictureEffectChoice(isCamera) }
        popup
    }
    private var rewardVideoPopup: ChangeFaceByRewardVideoXPopup? = null
    /**
     * Bound to this lifecycle. The ad is shown as soon as it is cached, and the loading view is
     * hidden when it appears. A valid reward only sets rewardUnlocked and starts nothing else, and
     * any load or video error hides loading and shows a toast.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        val mgr: GMRewardADManager = GMRewardADManager()
        val host: ReloadingPreviewActivity = this
        mgr.bindLifecycle(host.lifecycle)
        mgr.setUserInfo(AppConfigStore.getUserId(), AppConfig.getChannel())
        mgr.setRewardAdListener(object : GMRewardADManager.RewardAdCallback {
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewardUnlocked = isRewardValid
            }
            override fun onRewardVideoCached(ad: com.bytedance.sdk.openadsdk.TTRewardVideoAd?) = mgr.showRewardAd(host)
            override fun onAdShow() = hideLoading()
            override fun onAdClose() {}
            override fun onError(code: Int, message: String?) = onRewardVideoFailed()
            override fun onVideoError() = onRewardVideoFailed()
        })
        mgr
    }
    private fun onRewardVideoFailed() {
        hideLoading()
        ToastHelper.showShort("视频加载失败，请稍后再试")
    }

    /**
     * Lets the presenter reach this Activity through the view contract.
     */
    public override fun getActivity(): Activity {
        return this
    }

    public override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    /**
     * Picks the tracking page name from reloadingType: values 1 to 3 share one name and 4 uses
     * another. Any other value, including the default 0, sets no track node.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen recording unless one of the recording switches allows them
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
            window.addFlags(8192)
        }
        when (intent.getIntExtra("reloadingType", 0)) {
            1, 2, 3 -> {
                setPageTrackNode(PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "facechange_make"))
            }
            4 -> {
                setPageTrackNode(PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "effect_avatar_make"))
            }
        }
        initView()
    }

    /**
     * A missing or empty item list ends the screen at once with a toast, before any field or
     * listener is set up.
     */
    private fun initView() {
        val launchIntent: Intent = intent
        // API 33 added the typed getParcelableArrayListExtra overload. Older releases use the
        // untyped one.
        val list: java.util.ArrayList<ReloadingMultitypeBean>? = if (Build.VERSION.SDK_INT >= 33) {
            launchIntent.getParcelableArrayListExtra("reloadingMultitypeBeanList", ReloadingMultitypeBean::class.java)
        } else {
            launchIntent.getParcelableArrayListExtra("reloadingMultitypeBeanList")
        }
        if (list == null || list.isEmpty()) {
            ToastHelper.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        val intentExtras: Intent = intent
        pageFrom = intentExtras.getIntExtra("pageFrom", 0)
        changeFaceType = intentExtras.getIntExtra("changeFaceType", 1)
        tabId = intentExtras.getLongExtra("tabId", 0L)
        hasPrePage = intentExtras.getBooleanExtra("hasPrePage", false)
        hasNextPage = intentExtras.getBooleanExtra("hasNextPage", false)
        specialId = intentExtras.getLongExtra("specialId", -1L)
        lastReviewVideoId = intentExtras.getLongExtra("lastReviewVideoId", 1L)
        lastReviewVideoWeigh = intentExtras.getIntExtra("lastReviewVideoWeigh", 1)
        // When no earlier or later page exists, the matching guard starts in its "none remain"
        // state, so no report can be sent in that direction.
        if (!hasPrePage) {
            nextLoadState = 5
        }
        if (!hasNextPage) {
            prevLoadState = 3
        }
        setupAdapter(list)
        // Posting runs after the pager is set up. Every item with dataType -2 that has no ad yet
        // gets its own load.
        binding.viewPager.post {
            adapter.getData().forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmDrawAd == null) {
                    loadDrawAd(index)
                }
            }
        }
        // The debug switch also clears the guide's lottie flag and shows the immersive guide every
        // time.
        if (AppConfigStore.isShowSetUpDebug()) {
            AppConfigStore.setImmersivePreviewLottieShow(false)
            showImmersivePreviewGuide()
        }
        showCourseIfNeeded()
        val startPosition: Int = intent.getIntExtra("startPosition", 0)
        // The holder for a position exists only after layout, hence the post. For start position
        // 0, onPageSelected(0) would match currentPosition 0 and return early, so switchToPage is
        // called directly. Any other start is reached through setCurrentItem, whose selection
        // callback calls switchToPage.
        binding.viewPager.post {
            if (startPosition == 0) {
                switchToPage(0)
            } else {
                binding.viewPager.setCurrentItem(startPosition, false)
            }
        }
    }

    /**
     * Wires every adapter click to this Activity and installs the adapter and page callbacks on
     * the pager. initView calls it once with the launch list.
     */
    private fun setupAdapter(bindingList: List<ReloadingMultitypeBean>) {
        val preview: ReloadingPreviewAdapter = adapter
        preview.replaceData(bindingList.toMutableList())
        // The add-face tap just leaves the screen through the back dispatcher.
        preview.setOnAddFaceClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The clicked value and the current bean go to presenter.handleItemClick.
        preview.setOnPositionClickListener {
            if (reloadingBean == null) {
                ToastHelper.showShort("数据异常，请稍后再试")
                return@setOnPositionClickListener
            }
            presenter.handleItemClick(it, reloadingBean!!)
        }
        preview.setOnFaceSwitchListener { isCamera ->
            startChangeFace(isCamera)
        }
        preview.setOnStartGalleryClickListener { isCamera ->
            startChangeFace(isCamera)
        }
        preview.setOnFaceSelectListener select@{ videoFile ->
            if (reloadingBean == null) {
                ToastHelper.showShort("数据异常，请稍后再试")
                return@select
            }
            startMakeVideoFace(videoFile)
        }
        preview.setOnStartChangeListener select@{ facePathList, idList ->
            if (reloadingBean == null) {
                ToastHelper.showShort("数据异常，请稍后再试")
                return@select
            }
            startMakePictureFace(facePathList, idList)
        }
        preview.setOnPictureClickListener click@{
            if (reloadingBean == null) {
                ToastHelper.showShort("数据异常，请稍后再试")
                return@click
            }
            startMakeEffectAvatar()
        }
        preview.setOnAdClickListener click@{
            if (reloadingBean == null) {
                ToastHelper.showShort("数据异常，请稍后再试")
                return@click
            }
            startMakeAIPaint()
        }
        val viewPg2: ViewPager2 = binding.viewPager
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Over-scroll mode 2
        // (OVER_SCROLL_NEVER) turns off the edge glow.
        val recycler: RecyclerView = viewPg2.getChildAt(0) as RecyclerView
        recycler.overScrollMode = 2
        viewPg2.adapter = adapter
        // Keeps one page on each side bound, so a neighbour's holder usually exists when it
        // becomes selected.
        viewPg2.offscreenPageLimit = 1
        viewPg2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The page that was current when the last drag began. It is recorded when the scroll
            // state becomes 1, which means dragging.
            private var scrollStartPosition: Int = 0
            private var scrollLeft: Boolean = false
            override fun onPageSelected(position: Int) {
                if (position == currentPosition) return
                val view: View = binding.viewPager
                // Posted so the new page's holder is looked up after the pager settles.
                view.post { switchToPage(position) }
                // Near the start while scrolling back loads the previous page, near the end loads the next one
                if (scrollLeft && position <= 10) {
                    val itemBean: ReloadingBean? = adapter.findFirstReloadingBean()
                    if (itemBean != null && nextLoadState == 4 && prevLoadState != 1) {
                        pageType = 2
                        reportPreviousBean(itemBean)
                    }
                    // Returning here means a backward move near the start never also runs the
                    // end-of-list check.
                    return
                }
                // Example: with 30 items, selecting position 20 or later asks for the next page,
                // and a backward drag that lands on position 10 or lower asks for the previous
                // one.
                if (position >= adapter.getData().size - 10) {
                    val itemBean: ReloadingBean? = adapter.findLastReloadingBean()
                    if (itemBean != null && prevLoadState == 2 && nextLoadState != 1) {
                        pageType = 3
                        reportNextBean(itemBean)
                    }
                }
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled reports the leftmost visible page. Dragging back from page 5
                // reports 4, so scrollLeft becomes true. Dragging forward from 5 keeps reporting
                // 5, so it stays false.
                if (position == scrollStartPosition) {
                    scrollLeft = false
                    return
                }
                scrollLeft = position < scrollStartPosition
            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == 1) {
                    scrollStartPosition = binding.viewPager.currentItem
                }
            }
        })
        recyclerView = viewPg2.getChildAt(0) as RecyclerView
    }

    /**
     * Runs on every selection. It stops the presenter's playback, clears the reward unlock and
     * pauses and forgets the old player. If the target's holder is bound, a video page starts
     * playing and becomes videoView, and a picture page only records its bean. Any other holder
     * type leaves reloadingBean at the previous page's bean. If no holder is bound,
     * currentPosition is not updated, so a later selection of the same position runs again.
     */
    private fun switchToPage(targetIndex: Int) {
        presenter.stopPlay()
        rewardUnlocked = false
        videoView?.pause()
        videoView = null
        recyclerView?.let { recycler2 ->
            val newHolder: RecyclerView.ViewHolder? = recycler2.findViewHolderForAdapterPosition(targetIndex)
            if (newHolder != null) {
                val itemBean: ReloadingMultitypeBean = adapter.getItemAt(targetIndex)
                if (newHolder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
                    reloadingBean = itemBean.reloadingBean
                    newHolder.binding.videoView.play()
                    videoView = newHolder.binding.videoView
                } else if (newHolder is ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder) {
                    reloadingBean = itemBean.reloadingBean
                }
                currentPosition = targetIndex
            }
        }
    }

    private fun loadDrawAd(adIndex: Int) {
        val loader: DrawAdLoader = DrawAdLoader()
        // The item itself is captured rather than its index, because showList may prepend items
        // before the ad arrives. Example: an ad slot at index 3 with 10 items prepended is found
        // and refreshed at 13, and a slot no longer in the list gives -1 and is skipped.
        val adItem: ReloadingMultitypeBean = adapter.getItemAt(adIndex)
        loader.setListener(object : DrawAdLoader.Listener {
            override fun onAdLoaded(ad: TTDrawFeedAd) {
                // The ad is stored on the item, and only that item's current position is rebound
                // to show it.
                adItem.gmDrawAd = ad
                val currentIndex: Int = adapter.getData().indexOfFirst { it === adItem }
                if (currentIndex >= 0) {
                    adapter.notifyItemChanged(currentIndex)
                }
            }
        })
        loader.load(this, AppConfigStore.groMoreDrawSpace)
    }

    /**
     * Called from onDestroy to release every loaded draw ad held by the list items.
     */
    private fun destroyDrawAds() {
        adapter.getData().forEach {
            if (it.dataType == -2 && it.gmDrawAd != null) {
                it.gmDrawAd!!.destroy()
            }
        }
    }

    /**
     * The guide can only be closed from inside itself, because back presses and outside taps are
     * ignored.
     */
    private fun showImmersivePreviewGuide() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(ContextExt.getColor(this, R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ImmersivePreviewGuideXPopup(this))
            .show()
    }

    /**
     * Opens the video making screen with the current bean, the task returned by the presenter and
     * pageStartFrom 1.
     */
    private fun openChangeFaceVideo() {
        AppConfigStore.deviceActiveCache = true
        navigateFromActivity("/function/reloading/ReloadingVideoMakingActivity", bundleOf(
            "changeFaceBean" to reloadingBean,
            "changeFaceTaskBean" to changeFaceTaskBean,
            "pageStartFrom" to 1))
    }

    /**
     * First step of the face check. It runs a pre-detect with the face data and a local model
     * file. Only result 1000 continues to live detection, and any other result hides loading and
     * shows a toast.
     */
    private fun startPreDetect(faceData: String, faceFile: File) {
        val manager: MegLiveManager = MegLiveManager.getInstance()
        manager.preDetect(this, faceData, "zh", "https://api.megvii.com", FilePathUtil.getModelPath("faceidmodel.bin", "faceidmodel.bin"), object : PreCallback {
            override fun onPreStart() {
            }
            override fun onPreFinish(token: String, resultAction: Int, resultMsg: String) {
                if (resultAction != 1000) {
                    hideLoading()
                    ToastHelper.showShort("图片合规校验异常，请稍后再试")
                } else {
                    startLiveDetect(manager, faceFile)
                }
            }
        })
    }

    /**
     * Runs the liveness detection with vertical detection type 1. Results arriving after the
     * Activity is finishing or destroyed are dropped. On code 1000 the token and data, both
     * asserted non-null, go to presenter.showSavedFile with the face file.
     */
    private fun startLiveDetect(manager: MegLiveManager, faceFile: File) {
        manager.setVerticalDetectionType(1)
        manager.startDetect { token, code, _, data ->
            if (isDestroyed || isFinishing) return@startDetect
            if (code != 1000) {
                hideLoading()
                ToastHelper.showShort("图片合规校验异常，请稍后再试")
                return@startDetect
            }
            presenter.showSavedFile(token!!, data!!, faceFile)
        }
    }

    /**
     * Shows the course popup whenever the store flag is set. This method never clears that flag.
     */
    private fun showCourseIfNeeded() {
        if (AppConfigStore.isShowChangeCourse2()) {
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ChangeFaceCourseXPopup(this)).show()
        }
    }

    /**
     * Opens the effect making screen with the current bean, and the received content is passed as
     * taskId.
     */
    public override fun showTitle(content: String?) {
        navigateFromActivity(
            "/function/reloading/ReloadingEffectMakingActivity",
            bundleOf(
                "changeFaceBean" to reloadingBean,
                "taskId" to content
            )
        )
    }

    /**
     * Requires reloadingBean to be set. api_type 3 and 4 keep the file and send it to the
     * presenter (3 also sends data_type). Every other type hides loading and hands the file to the
     * adapter.
     */
    public override fun showFile(imageFile: File) {
        when (reloadingBean!!.api_type) {
            3 -> {
                this.faceFile = imageFile
                val bean = reloadingBean!!
                presenter.updateFaceByType(bean.id, bean.data_type, faceFile!!)
            }
            4 -> {
                this.faceFile = imageFile
                val bean = reloadingBean!!
                presenter.updateFace(bean.id, faceFile!!)
            }
            else -> {
                hideLoading()
                adapter.onFaceFileAdded(imageFile)
            }
        }
    }

    /**
     * Stores the received string as the last picked file path, then opens the effect making
     * screen.
     */
    public override fun showMessage(imageData: String) {
        hideLoading()
        AppConfigStore.setLastPickedFilePath(imageData)
        navigateFromActivity(
            "/function/reloading/ReloadingEffectMakingActivity",
            bundleOf("changeFaceBean" to reloadingBean)
        )
    }

    /**
     * For api_type 1 and 2 both member states are stored, so later taps can decide without asking
     * again. Example: recall 0, share 1 and no reward on this page leads to the reward flow. After
     * a valid reward on the same page the same result proceeds to making. While the store flag is
     * set, the explanatory popup is shown once and the flag is cleared, so later gates go straight
     * to the ad. Types 3 and 4 need a normal VIP, or else the VIP center opens with a coupon.
     */
    public override fun showMemberState(memberState: CheckMemberBean) {
        when (reloadingBean!!.api_type) {
            1, 2 -> {
                recallMemberState = memberState.recall_member
                val shareMember: Int = memberState.share_member
                shareMemberState = shareMember
                // Recall members, and share members not yet unlocked on this page, go through a reward video first
                if (recallMemberState == 1 || (shareMember == 1 && !rewardUnlocked)) {
                    if (AppConfigStore.isRecallMemberChangeFaceWithADPopupShow()) {
                        hideLoading()
                        AppConfigStore.setRecallMemberChangeFaceWithADPopupShow(false)
                        showChangeFaceRewardPopup()
                    } else {
                        showRewardVideo()
                    }
                } else {
                    if (reloadingBean!!.api_type == 1) {
                        // api_type 1 saves the stored faceFile, and api_type 2 makes a picture
                        // from the lists saved by startMakePictureFace.
                        presenter.saveFace(faceFile, reloadingBean!!.customBusinessId)
                    } else {
                        val bean = reloadingBean!!
                        presenter.makePicture(faceImageList!!, faceIdList!!, bean.project_id, bean.model_id)
                    }
                }
            }
            3, 4 -> {
                if (memberState.isNormalVIP) {
                    showPictureChoiceXPopup()
                } else {
                    startVIPCenterActivity(true)
                }
            }
        }
    }

    /**
     * Both page flags are overwritten by every response. pageType 3 appends, and anything else
     * prepends. A null list ends paging in that direction. Otherwise the guard is released back to
     * "allowed" if more pages exist, or set to "none remain". Newly added ad slots then get their
     * loads.
     */
    public override fun showList(bindingList: List<ReloadingMultitypeBean>?, isPrev: Boolean, isNext: Boolean) {
        hasPrePage = isPrev
        hasNextPage = isNext
        if (pageType == 3) {
            if (bindingList == null) {
                hasNextPage = false
                prevLoadState = 3
                return
            }
            adapter.addData(bindingList.toMutableList(), false)
            prevLoadState = if (hasNextPage) 2 else 3
            binding.viewPager.post {
                adapter.getData().forEachIndexed { index, item ->
                    if (item.dataType == -2 && item.gmDrawAd == null) {
                        loadDrawAd(index)
                    }
                }
            }
            return
        }
        if (bindingList == null) {
            hasPrePage = false
            nextLoadState = 5
            return
        }
        adapter.addData(bindingList.toMutableList(), true)
        nextLoadState = if (hasPrePage) 4 else 5
        binding.viewPager.post {
            adapter.getData().forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmDrawAd == null) {
                    loadDrawAd(index)
                }
            }
        }
    }

    /**
     * Shows MakeFailedXPopup with makeFailedState true. It cannot be closed by back or an outside
     * tap.
     */
    override fun showLoading() {
        val popup: MakeFailedXPopup = MakeFailedXPopup(this)
        popup.makeFailedState = true
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    /**
     * Marks the result as OK for the caller. Payload 105 makes the adapter rebind that item
     * through its payload path instead of a full bind.
     */
    public override fun showStep(position: Int) {
        setResult(RESULT_OK)
        adapter.notifyItemChanged(position, Integer.valueOf(105))
    }

    /**
     * Empty face data skips the liveness check and follows the same api_type branching as
     * showFile. Any other data starts the pre-detect and live detection chain, which later calls
     * presenter.showSavedFile.
     */
    public override fun showSavedFile(faceData: String?, faceFile: File) {
        if (faceData.isNullOrEmpty()) {
            when (reloadingBean!!.api_type) {
                3 -> {
                    this.faceFile = faceFile
                    val bean = reloadingBean!!
                    presenter.updateFaceByType(bean.id, bean.data_type, this.faceFile!!)
                }
                4 -> {
                    this.faceFile = faceFile
                    val bean = reloadingBean!!
                    presenter.updateFace(bean.id, this.faceFile!!)
                }
                else -> {
                    hideLoading()
                    adapter.onFaceFileAdded(faceFile)
                }
            }
        } else {
            startPreDetect(faceData, faceFile)
        }
    }

    /**
     * A null task is ignored, so nothing opens.
     */
    public override fun showTask(data: ChangeFaceTaskBean?) {
        if (data != null) {
            changeFaceTaskBean = data
            openChangeFaceVideo()
        }
    }

    /**
     * Same popup as showLoading, but with makeFailedState false.
     */
    override fun showMakeFailed() {
        val popup: MakeFailedXPopup = MakeFailedXPopup(this)
        popup.makeFailedState = false
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
    }

    /**
     * The guard is set to 1 before the request, so further near-end selections cannot send another
     * one until showList releases it. pageFrom picks the report call, and each call gets the edge
     * item's ids and weight.
     */
    private fun reportNextBean(nextItem: ReloadingBean) {
        if (prevLoadState == 2 && nextLoadState != 1) {
            prevLoadState = 1
            when (pageFrom) {
                1 -> {
                    presenter.tabReportFirst(changeFaceType, tabId, pageType, nextItem.customBusinessId)
                }
                2 -> {
                    presenter.effectReport(specialId, nextItem.customBusinessId, pageType, nextItem.weigh)
                }
                3 -> {
                    presenter.specialReport(nextItem.collection_id, collectionId, pageType)
                }
                4 -> {
                    presenter.tabReport(nextItem.customBusinessId, pageType, nextItem.weigh, lastReviewVideoId, lastReviewVideoWeigh)
                }
            }
        }
    }

    /**
     * Mirrors reportNextBean for the start of the list, using nextLoadState as its guard.
     */
    private fun reportPreviousBean(prevItem: ReloadingBean) {
        if (nextLoadState == 4 && prevLoadState != 1) {
            nextLoadState = 1
            when (pageFrom) {
                1 -> {
                    presenter.tabReportFirst(changeFaceType, tabId, pageType, prevItem.customBusinessId)
                }
                2 -> {
                    presenter.effectReport(specialId, prevItem.customBusinessId, pageType, prevItem.weigh)
                }
                3 -> {
                    presenter.specialReport(prevItem.collection_id, collectionId, pageType)
                }
                4 -> {
                    presenter.tabReport(prevItem.customBusinessId, pageType, prevItem.weigh, lastReviewVideoId, lastReviewVideoWeigh)
                }
            }
        }
    }

    /**
     * Only bound holders can be found, so unbound pages are not touched. If initView finished
     * early on an empty list, the data is empty and recyclerView!! is never reached.
     */
    private fun stopAllVideos() {
        for (i in 0 until adapter.getData().size) {
            val holder = recyclerView!!.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
                holder.binding.videoView.stopPlay()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        stopAllVideos()
        destroyDrawAds()
    }

    /**
     * Sets light status-bar icons on each resume, then resumes the selected page's video.
     */
    public override fun onResume() {
        super.onResume()
        val bar: ImmersionBar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.init()
        videoView?.play()
    }

    public override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    /**
     * Sends the tap to presenter.startAIPaint.
     */
    @SingleClick
    private fun startMakeAIPaint() {
        presenter.startAIPaint()
    }

    @SingleClick
    private fun startMakeEffectAvatar() {
        presenter.startAIPaint()
    }

    /**
     * Stores the file so showMemberState can save it later. Until both member states are known, it
     * goes to presenter.startAIPaint instead of making. Otherwise it applies the same
     * recall/share/reward gate as showMemberState.
     */
    @SingleClick
    private fun startMakeVideoFace(file: File?) {
        faceFile = file
        if (recallMemberState != -1 && shareMemberState != -1) {
            if (recallMemberState == 1 || (shareMemberState == 1 && !rewardUnlocked)) {
                if (AppConfigStore.isRecallMemberChangeFaceWithADPopupShow()) {
                    AppConfigStore.setRecallMemberChangeFaceWithADPopupShow(false)
                    showChangeFaceRewardPopup()
                } else {
                    showRewardVideo()
                }
            } else {
                presenter.saveFace(file, reloadingBean!!.customBusinessId)
            }
        } else {
            presenter.startAIPaint()
        }
    }

    /**
     * Picture counterpart of startMakeVideoFace: the lists are stored for showMemberState, and an
     * open gate calls makePicture directly.
     */
    @SingleClick
    private fun startMakePictureFace(faceImageFileList: List<String>, faceIdList: List<String>) {
        faceImageList = faceImageFileList
        this.faceIdList = faceIdList
        if (recallMemberState != -1 && shareMemberState != -1) {
            if (recallMemberState == 1 || (shareMemberState == 1 && !rewardUnlocked)) {
                if (AppConfigStore.isRecallMemberChangeFaceWithADPopupShow()) {
                    AppConfigStore.setRecallMemberChangeFaceWithADPopupShow(false)
                    showChangeFaceRewardPopup()
                } else {
                    showRewardVideo()
                }
            } else {
                presenter.makePicture(faceImageFileList, faceIdList, reloadingBean!!.project_id, reloadingBean!!.model_id)
            }
        } else {
            presenter.startAIPaint()
        }
    }

    /**
     * The popup is built once and reused. Its start click begins the reward video only when
     * isUnlocked is false.
     */
    private fun showChangeFaceRewardPopup() {
        if (rewardVideoPopup == null) {
            val popup: ChangeFaceByRewardVideoXPopup = ChangeFaceByRewardVideoXPopup(this)
            popup.setOnStartChangeClickListener { isUnlocked ->
                if (!isUnlocked) {
                    showRewardVideo()
                }
            }
            rewardVideoPopup = popup
        }
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(rewardVideoPopup).show()
    }

    /**
     * The loading view stays up until the ad shows or a load error arrives. The cached callback
     * then shows the ad itself.
     */
    @SingleClick
    private fun showRewardVideo() {
        showLoading("正在加载")
        rewardAdManager.loadRewardAd(this, AppConfigStore.groMoreRewardSpace2)
    }

    /**
     * Built once with forced payment. onVip opens the VIP center without a coupon, and onClose
     * goes to the reward video. A second call while it is showing does nothing.
     */
    private fun showVipRemindPopup() {
        if (vipRemindPopup == null) {
            val popup: IAAVIPOpenRemindXPopup = IAAVIPOpenRemindXPopup(this)
            popup.useOrSaveFree = true
            popup.forcedPayment = true
            popup.setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindClickListener {
                override fun onWatchAd(): Boolean {
                    return true
                }
                override fun onVip(): Boolean {
                    startVIPCenterActivity(false)
                    return false
                }
                override fun onClose(): Boolean {
                    showRewardVideo()
                    return false
                }
            })
            vipRemindPopup = popup
        }
        if (vipRemindPopup!!.isShow) {
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(vipRemindPopup).show()
    }

    /**
     * Hides loading first, because showMemberState reaches here straight from a membership result.
     */
    @SingleClick
    private fun showPictureChoiceXPopup() {
        hideLoading()
        if (choicePopup.isShow) {
            return
        }
        XPopup.Builder(this).asCustom(choicePopup).show()
    }

    private fun handlePictureEffectChoice(isMakeByCamera: Boolean) {
        if (isMakeByCamera) {
            startPictureEffectCamera()
        } else {
            startPictureEffectGallery()
        }
    }

    /**
     * The annotation asks for camera and image-read permission before the body runs.
     */
    @Permission(value = ["android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"])
    private fun startPictureEffectCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(PictureCameraCallback(this))
    }

    @Permission(value = ["android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"])
    private fun startPictureEffectGallery() {
        PictureSelectorUtil.startGallery(this, PictureGalleryCallback(this))
    }

    /**
     * Empty results are ignored. The first item's realPath is used when present, otherwise its
     * path, and that file goes to presenter.checkFace.
     */
    private class PictureCameraCallback(private val activity: ReloadingPreviewActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (result.isEmpty()) return
            val media: LocalMedia = result.first()
            val finalPath: String = if (media.realPath == null) media.path else media.realPath
            activity.presenter.checkFace(File(finalPath))
        }
        override fun onCancel() {
        }
    }

    private class PictureGalleryCallback(private val activity: ReloadingPreviewActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (result.isEmpty()) return
            val media: LocalMedia = result.first()
            val finalPath: String = if (media.realPath == null) media.path else media.realPath
            activity.presenter.checkFace(File(finalPath))
        }
        override fun onCancel() {
        }
    }

    /**
     * Opens the VIP center through the activity-result launcher. On return, an OK result or an
     * active membership dismisses the remind popup. Any other outcome shows it, and its close
     * action then leads to the reward video.
     */
    @SingleClick
    private fun startVIPCenterActivity(isCreateCoupon: Boolean) {
        hideLoading()
        val vipLauncher: StartActivityLauncher = mStartActivityLauncher
        val vipIntent: Intent = Intent(this, VIPCenterActivity::class.java)
        vipIntent.putExtra("isCreateCoupon", isCreateCoupon)
        vipIntent.putExtra("orderFrom", "face_video")
        vipLauncher.launch(vipIntent.putReferrerTrackNode(this)) { result, _ ->
            if (result == Activity.RESULT_OK || AppConfigStore.isMember2()) {
                vipRemindPopup?.dismiss()
            } else {
                showVipRemindPopup()
            }
        }
    }

    /**
     * Entry for face-change picks from the adapter. Both branches end in presenter.checkFace, the
     * same as the picture-effect picks.
     */
    private fun startChangeFace(isCamera: Boolean) {
        if (isCamera) {
            startChangeFaceCamera()
        } else {
            startChangeFaceGallery()
        }
    }

    @Permission(value = ["android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"])
    private fun startChangeFaceCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(CameraResultCallback(this))
    }

    @Permission(value = ["android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"])
    private fun startChangeFaceGallery() {
        PictureSelectorUtil.startGallery(this, GalleryResultCallback(this))
    }

    /**
     * Handles results the same way as PictureCameraCallback.
     */
    private class CameraResultCallback(private val activity: ReloadingPreviewActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (result.isEmpty()) return
            val localMedia: LocalMedia = result.first()
            val finalPath: String = if (localMedia.realPath == null) localMedia.path else localMedia.realPath
            activity.presenter.checkFace(File(finalPath))
        }
        override fun onCancel() { }
    }

    private class GalleryResultCallback(private val activity: ReloadingPreviewActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (result.isEmpty()) return
            val localMedia: LocalMedia = result.first()
            val finalPath: String = if (localMedia.realPath == null) localMedia.path else localMedia.realPath
            activity.presenter.checkFace(File(finalPath))
        }
        override fun onCancel() { }
    }

    /**
     * The route and the extra keys must match what onCreate and initView read. Keys left out fall
     * back to the defaults used there.
     */
    companion object {
        const val MODE_TAB: Int = 1
        const val MODE_SPECIAL: Int = 2
        const val MODE_COLLECTION: Int = 3
        const val MODE_EFFECT: Int = 4

        fun launchFromTab(activity: Activity, reloadingType: Int, changeFaceType: Int, tabId: Long, startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
            activity.navigateFromActivity("/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "reloadingType" to reloadingType,
                    "pageFrom" to MODE_TAB,
                    "changeFaceType" to changeFaceType,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                ))
        }

        /**
         * No reloadingType is passed, so onCreate sets no page track node for this entry.
         */
        fun launchFromSpecial(activity: Activity, specialId: Long, startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
            activity.navigateFromActivity("/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "pageFrom" to MODE_SPECIAL,
                    "specialId" to specialId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                ))
        }

        /**
         * The review video id and weight are stored under the lastReviewVideo keys and later
         * forwarded to tabReport.
         */
        fun launchFromEffect(activity: Activity, startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, reviewVideoId: Long, reviewVideoWeigh: Int) {
            activity.navigateFromActivity("/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "pageFrom" to MODE_EFFECT,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage,
                    "lastReviewVideoId" to reviewVideoId,
                    "lastReviewVideoWeigh" to reviewVideoWeigh
                ))
        }
    }
}
