/*
 * Hosts the app's bottom-tab shell: a row of navigation items and a ViewPager2 of fragments built
 * in the same order, so a tab's adapter index is also its page index. onCreate runs start-up work,
 * builds the tabs, then routes the launch intent either to a push target or to a default path of
 * one-key login, or a presenter refresh plus an interstitial ad. The presenter answers through the
 * UserContract.View2 callbacks. Event-bus messages switch tabs, toggle the tab bar and record
 * page-tracking transitions. Back presses return to the first tab before offering an exit popup.
 */
package com.bralevex.action.entrance.activity

import com.lxj.xpopup.interfaces.SimpleCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.tracker.Tracker.postTrack
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker.setPageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.ActivityMainBinding
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.MainBottomNavigationBean
import com.elvivan.module.common.bean.MainTrackBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.popup.AiChatWarningPopup
import com.elvivan.module.common.popup.AppUpdateXPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.AppInitializer
import com.elvivan.module.common.util.OneKeyLoginHelper
import com.elvivan.module.function.bean.SchemeInfoBean
import com.elvivan.module.function.widget.dialog.ExitAppXPopup
import com.elvivan.module.theme.R
import com.elvivan.module.theme.main.MainBottomNavigationAdapter
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import app.guide.contract.UserContract
import dagger.hilt.android.AndroidEntryPoint
import eventbus.EventBusUtil
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.createFragment
import me.charity.core.ext.postEvent
import me.charity.core.ext.startActivityByRoute
import me.charity.core.ext.visibleOrGone
import app.main.presenter.MainPresenter
import sdkinit.SdkInitUtil
import com.chad.library.adapter.base.listener.OnItemClickListener
import toast.ToastHelper
import com.lxj.xpopup.XPopup

/**
 * Hilt injects the fields during super.onCreate, so the navigation adapter is ready when initView
 * runs.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, UserContract.View2, MainPresenter>(),
    UserContract.View2 {
    // 退出弹框
    private var exitAppPopup: ExitAppXPopup? = null

    /**
     * Holds the selected index that the tab click handler, selectTab and onKeyDown all read and
     * update.
     */
    @Inject
    lateinit var mMainBottomNavigationAdapter: MainBottomNavigationAdapter

    // 当前埋点页面名
    private var currentPageName = "aichat"

    // 上一个埋点页面名
    private var previousPageName = "cold_startup"

    // 是否显示发现与助理 tab
    private var showExtraTabs = true

    /** 用户信息数据返回 */
    override fun showUserInfo(bean: UserInfoBean) {
        // The user info is only stored in AppConfigStore; no view changes here.
        AppConfigStore.applyUserInfo(bean)
    }

    /** 打开绑定手机号页面 **/
    override fun showLoginPage() {
        openBindMobile()
    }

    /** 校验验证码 成功 **/
    override fun showLoading() {
        // Runs the same refresh-then-ad sequence as the normal path of handleDefaultPage, then
        // broadcasts event 19.
        ToastHelper.showShort("\u624b\u673a\u53f7\u7801\u7ed1\u5b9a\u6210\u529f")
        refreshViewModel()
        showInterstitialAd()
        postEvent(EventBusMessageEvent(19))
    }

    /** 版本信息返回，需要时显示更新弹窗 */
    override fun showVersionUpdate(appVersionBean: AppVersionBean) {
        // The update popup is shown only when isNewVersion is false.
        if (appVersionBean.isNewVersion) {
            return
        }
        // Outside touches and back presses are disabled, so the popup can only be closed from
        // inside AppUpdateXPopup.
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        val popup = AppUpdateXPopup(this)
        popup.setUpdateInfo(appVersionBean)
        builder.asCustom(popup).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes every other activity in the stack and keeps this newest one.
        ActivityUtils.finishAllActivitiesExceptNewest()
        SdkInitUtil.registerActivityCallbacks()
        //初始化
        AppInitializer.getInstance().start()
        // 初始化显示的 tab
        showExtraTabs = AppConfigStore.isReloadingShow
        //启动后台服务查询AI任务状态
        AITaskQueryService.start()
        // Registers before initView and the launch routing so bus messages reach
        // messageEventBusMain; onDestroy undoes this.
        EventBusUtil.register(this)
        // showExtraTabs is read just above, before initView, because it fixes which tabs and
        // fragments exist. Later changes to the setting take effect only when the activity is
        // created again.
        initView()
        //处理启动信息
        handleLaunchIntent()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar keeps light icons after other screens change
        // it.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // Called on every resume, not just at creation.
        presenter.onLoginClick()
    }

    /**
     * The new intent is read directly because getIntent() still returns the launch intent here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // On API 33+ the typed lookup is used. Older versions use the untyped one with a safe
        // cast, so an extra of another type yields null and is ignored.
        val schemeInfoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("schemeInfoBean") as? SchemeInfoBean
        }
        if (schemeInfoBean != null) {
            handleSchemeRoute(schemeInfoBean)
        }
    }

    /**
     * Tabs and fragments must be added in matching order. With showExtraTabs true there are five
     * tabs: treasureChest, quickBuild, sameStyle, aiAdviser and mine. With it false there are
     * three: quickBuild, sameStyle and mine. In each layout the fifth constructor argument is true
     * only for the first item.
     */
    private fun initView() = with(binding) {
        val tabItems = arrayListOf<MainBottomNavigationBean>()
        if (showExtraTabs) tabItems.add(
            MainBottomNavigationBean(
                "treasureChest",
                R.mipmap.tab_s_treasure_chest,
                R.mipmap.tab_n_treasure_chest,
                "\u53d1\u73b0",
                true
            )
        )
        tabItems.add(
            MainBottomNavigationBean(
                "quickBuild",
                R.mipmap.tab_s_quick_build,
                R.mipmap.tab_n_quick_build,
                "\u521b\u4f5c",
                !showExtraTabs
            )
        )
        tabItems.add(
            MainBottomNavigationBean(
                "sameStyle",
                R.mipmap.tab_s_same_style,
                R.mipmap.tab_n_same_style,
                "\u540c\u6b3e"
            )
        )
        if (showExtraTabs) tabItems.add(
            MainBottomNavigationBean(
                "aiAdviser",
                R.mipmap.tab_s_ai_adviser,
                R.mipmap.tab_n_ai_adviser,
                "\u52a9\u7406"
            )
        )
        tabItems.add(
            MainBottomNavigationBean(
                "mine",
                R.mipmap.tab_s_mine,
                R.mipmap.tab_n_mine,
                "\u6211\u7684"
            )
        )
        // The span count equals the tab count, so every tab sits in a single row of equal cells.
        tabRecyclerView.layoutManager = GridLayoutManager(this@MainActivity, tabItems.size)
        mMainBottomNavigationAdapter.setList(tabItems)
        mMainBottomNavigationAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the already selected tab does nothing.
                if (position == mMainBottomNavigationAdapter.getSelectedIndex()) return
                mMainBottomNavigationAdapter.setSelectedPosition(position)
                // Goes through selectTab by id so the pager, secure flag and warning popup stay in
                // step with the bar.
                selectTab(mMainBottomNavigationAdapter.getItem(position).navigationIdName)
            }
        })
        tabRecyclerView.setAdapter(mMainBottomNavigationAdapter)

        val fLists = arrayListOf<Fragment>()
        if (showExtraTabs) fLists.add(
            createFragment("/theme/home/TreasureChestFragment")
        )
        fLists.add(createFragment("/theme/build/SyteVoFragment"))
        fLists.add(createFragment("/theme/samestyle/SameStyleFragment"))
        if (showExtraTabs) fLists.add(
            createFragment("/theme/chatgpt/AIAdviserFragment")
        )
        fLists.add(createFragment("/theme/mine/MineFragment"))

        // Swiping is disabled, so pages change only through selectTab.
        viewPager.isUserInputEnabled = false
        pagerAdapter.setFragments(fLists)
        viewPager.adapter = pagerAdapter
        // The limit equals the page count, so every fragment stays created once the pager has laid
        // them out.
        viewPager.offscreenPageLimit = fLists.size

        // Starts with the non-mine rule, since no tab has been selected yet.
        setSecureFlag(false)
    }

    /**
     * Lazy, and first touched inside initView.
     */
    private val pagerAdapter by lazy { InnerPagerState2Adapter(this) }

    /**
     * 根据录屏配置与当前页面设置是否禁止截屏
     */
    fun setSecureFlag(isMineFragment: Boolean) {
        // The flag is added only when both recording settings are off and the page is not mine.
        // For example, with both off, selecting quickBuild adds it and selecting mine clears it.
        // If either setting is on, it is always cleared.
        if (!AppConfigStore.isScreenRecordingOn &&
            !AppConfigStore.isKolScreenRecordingOn && !isMineFragment
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * 选中tab
     * @param navigationId 底部按钮的唯一ID
     */
    fun selectTab(navigationId: String) {
        // An id missing from the current layout gives -1. For example, aiAdviser with
        // showExtraTabs false returns silently, so event 6 then does nothing.
        val index = mMainBottomNavigationAdapter.data.indexOfFirst {
            it.navigationIdName == navigationId
        }
        if (index == -1) return
        mMainBottomNavigationAdapter.setSelectedPosition(index)
        // The adapter index is also the pager index because initView adds both lists in the same
        // order. Passing false switches pages without animation.
        binding.viewPager.setCurrentItem(index, false)
        //切换页面截屏是否开启
        setSecureFlag(navigationId == "mine")
        //在 AI聊天 界面时要弹风险提示
        if (navigationId == "aiAdviser") {
            showAiChatWarning()
        }
    }

    /**
     * 处理intent启动逻辑
     */
    private fun handleLaunchIntent() {
        // The version check runs whether or not the intent carries a push target.
        presenter.checkVersion()
        // Without a schemeInfoBean extra, startup falls back to handleDefaultPage and no route is
        // handled.
        val schemeInfoBean = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("schemeInfoBean", SchemeInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("schemeInfoBean") as? SchemeInfoBean
        }) ?: return handleDefaultPage()
        handleSchemeRoute(schemeInfoBean)
    }


    /**
     * 处理推送跳转路由
     */
    private fun handleSchemeRoute(schemeInfoBean: SchemeInfoBean) = with(schemeInfoBean) {
        // Any routePath not listed is ignored.
        when (routePath) {
            "/function/home/EffectPictureVideoActivity" -> {
                navigateActivity("/function/home/EffectPictureVideoActivity", bundleOf(
                    //视频封面
                    "videoCover" to pushExtraParam,
                    //视频地址
                    "videoUrl" to pushExtraParam1,
                    //EffectType
                    "effectType" to pushValue))
            }
            "/function/reloading/ReloadingSpecialDetailsActivity" -> {
                startActivityByRoute(
                    "/function/reloading/ReloadingSpecialDetailsActivity",
                    bundleOf("specialId" to pushValue))
            }
            "/common/EquityCodeCenterActivity" -> {
                //权益码中心
                startActivityByRoute(
                    "/common/EquityCodeCenterActivity",
                    bundleOf(
                        "pushChannel" to pushChannel,
                        "equityCode" to pushValue,
                        "pushExtraParam" to pushExtraParam,
                        "pushExtraParam1" to pushExtraParam1,
                        "imageUrl" to imageUrl,
                        "goodsId" to goodsId))
            }
            "/function/reloading/extra/CallShowActivity" -> {
                //来电秀
                navigateActivity("/function/reloading/extra/CallShowActivity")
            }
            "/app/entrance/MainActivity" -> {
                //打开推送携带的链接
                if (pushType == "10") {
                    // Only pushType "10" opens pushValue as a view intent. A null pushValue leaves
                    // the intent without data.
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = pushValue?.toUri()
                    }
                    ActivityUtils.startActivity(intent)
                }
            }
            else -> {}
        }
    }


    /**
     * 处理默认启动逻辑
     */
    private fun handleDefaultPage() {
        // Only a tourist who is a member with touristLoginMethod 1 goes to one-key login. This
        // path itself skips the refresh and the ad that every other launch gets here.
        with(AppConfigStore) {
            //游客且为会员，并且是一键登录方式，打开一键登录页面
            if (isTourist &&
                isMember &&
                touristLoginMethod == 1
            ) {
                startOneKeyLogin()
                return
            }
        }
        refreshViewModel()
        //显示插屏广告
        showInterstitialAd()
    }

    /**
     * 快速一键登录
     */
    private fun startOneKeyLogin() {
        //一键登录
        showLoadingDialog("\u8bf7\u7a0d\u540e", false)
        // Code 6000 hands the result string to the presenter; any other result code falls back to
        // the bind-mobile page. Errors hide the loading dialog only when their code is 2.
        OneKeyLoginHelper.start(this, false, object : OneKeyLoginHelper.LoginCallback {
            override fun onResult(code: Int, result: String?) {
                hideLoading()
                if (code == 6000) {
                    presenter.onUserIdLoaded(result)
                } else {
                    openBindMobile()
                }
            }

            override fun onError(code: Int, msg: String?) {
                if (code == 2) {
                    hideLoading()
                }
            }

        })
    }

    /**
     * 打开绑定手机号页面，返回后发送事件 19
     */
    private fun openBindMobile() {
        // Forced binding is requested exactly when touristLoginMethod is 1.
        val intent = TheRouter.build("/app/entrance/BindMobileActivity")
            .withBoolean("isForceBindMobile", AppConfigStore.touristLoginMethod == 1)
            .createIntent(this)
        // Event 19 is posted whatever result the bind page returns.
        activityResultLauncher.launch(intent) { _, _ ->
            postEvent(EventBusMessageEvent(19))
        }
    }


    /**
     * 显示插屏广告
     */
    private fun showInterstitialAd() {
        // This only starts loading. The ad is shown later by InterstitialAdListener once the video
        // is cached.
        if (AppConfigStore.isDefaultADShow) {
            interstitialAdManager.loadAd(this@MainActivity,
                AppConfigStore.groMoreInterstitialFullSpace)
        }
    }

    /**
     * Created on the first ad request, when it is tied to this activity's lifecycle and given its
     * listener.
     */
    private val interstitialAdManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager().apply {
            bindLifecycle(this@MainActivity.lifecycle)
            setAdListener(InterstitialAdListener(this,this@MainActivity))
        }
    }

    /**
     * Keeps explicit references to the manager and the activity so it can show the cached ad on
     * this screen.
     */
    private class InterstitialAdListener(val helper: GMInterstitialFullADManager,val act:MainActivity) :
        GMInterstitialFullADManager.Listener {
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            //视频缓存完成后展示广告
            helper.showAd(act)
        }

    }

    /**
     * 判断温馨提示数据
     */
    private fun showAiChatWarning() {
        // The warning appears only on devices where isSpecialBrandDevice is true and while
        // isShowAiChatWarningPopup is still true.
        with(AppConfigStore) {
            //特殊品牌显示风险提示
            if (!isSpecialBrandDevice()) return
            //已关闭提示则不再显示
            if (!isShowAiChatWarningPopup) return
        }
        // The dismiss callback clears the flag, so after the first dismissal this popup never
        // returns.
        XPopup.Builder(this@MainActivity).isDestroyOnDismiss(true)
            .setPopupCallback(AiChatWarningDismissListener())
            .asCustom(AiChatWarningPopup(this@MainActivity))
            .show()
    }


    /** 下次不需要弹窗 **/
    class AiChatWarningDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            //下次不需要弹窗
            AppConfigStore.isShowAiChatWarningPopup = false
        }
    }


    /**
     * Android 7.1 及以上通知 presenter
     */
    private fun refreshViewModel() {
        // Below API 25 the presenter is not notified at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.onPageChanged()
        }
    }

    override fun isTitleBarEnabled() = !super.isTitleBarEnabled()

    override fun isEventBusEnabled() = !super.isEventBusEnabled()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any tab other than the first sends back to index 0, which is treasureChest or
            // quickBuild depending on the layout. Only on the first tab does back open the exit
            // popup.
            if (mMainBottomNavigationAdapter.getSelectedIndex() != 0) {
                //回退到首页
                selectTab(mMainBottomNavigationAdapter.getItem(0).navigationIdName)
            } else {
                //显示退出弹框
                showExitDialog()
            }
            // The back key is always consumed here, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出弹窗
     */
    private fun showExitDialog() {
        // Prevents stacking a second exit popup while one is showing; otherwise a fresh popup is
        // built each time.
        if (exitAppPopup?.isShow() == true) {
            return
        }
        exitAppPopup = ExitAppXPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    // The feed ad is requested only once the popup has been created.
                    exitAppPopup?.loadFeedAd(this@MainActivity)
                }
            })
            .asCustom(exitAppPopup)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBusUtil.unregister()
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Messages whose data has the wrong type are ignored.
        when (messageEvent.eventCode) {
            1 -> {
                //切换tab页
                val data = messageEvent.data
                if (data is String) {
                    selectTab(data)
                }
            }
            2 -> {
                //设置底部tab栏显示或隐藏
                val data = messageEvent.data
                if (data is Boolean) {
                    binding.tabRecyclerView.visibleOrGone(data)
                }
            }
            4 -> {
                //页面切换埋点
                val data = messageEvent.data
                if (data is MainTrackBean) {
                    // Shifts the names along. For example, the first event with pageName "x" turns
                    // the pair aichat/cold_startup into x/aichat.
                    previousPageName = currentPageName
                    currentPageName = data.pageName
                    setPageTrackNode(
                        this, PageTrackNode(
                            "page_from" to previousPageName,
                            "page_name" to currentPageName
                        )
                    )
                    // A track event is posted only when eventId is non-empty; the page node is
                    // updated either way.
                    if (!data.eventId.isNullOrEmpty()) postTrack(
                        this,
                        data.eventId!!
                    )
                }
            }
            6 -> {
                //跳转到 助理 页面
                selectTab("aiAdviser")
            }
            18 -> {
                //跳转到 我的 页面
                selectTab("mine")
            }
            else -> {}
        }
    }


}
