/*
 * Runs the call-show screen. It shows a horizontal strip of special items above a tab bar, and
 * each tab pages to a routed list fragment in a ViewPager2. onCreate sets the window and
 * status-bar options, then wires the views through initView. onResume asks the presenter for
 * specials and tabs only while the adapter is empty or the tab bar has no tabs, and the presenter
 * answers through showSpecialTabs and showTabs. Tapping a special routes to a details screen, and
 * the more button opens a popup that mirrors the current tab and moves the tab bar when another is
 * picked.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupAnimation
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.ActivityCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.provider.RefreshToken
import app.reload.TabContract
import toast.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * 来电秀
 */
@AndroidEntryPoint
class CallShowActivity(

) : Hilt_CallShowActivity<ActivityCallShowBinding, TabContract.TabView, RefreshToken>(), TabContract.TabView {

    /**
     * Filled by Hilt during super.onCreate, so initView and onResume can read it because both run
     * after that call.
     */
    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    /**
     * Built on first use in showMoreTabPopup, so every later open reuses the same popup and its
     * tab-selected listener.
     */
    val tabSelectPopup: MoreTabSelectXPopup by lazy {
        MoreTabSelectXPopup(this)
            .apply {
                setOnTabSelectedChangedListener {
                    viewBinding.tabLayout.setCurrentTab(it, false)
                }
            }
    }

    override fun showTabs(reloadingTabBeanList: List<ReloadingTabBean>) {
        // The more button shows only for five or more tabs: 4 tabs hide it, 5 show it.
        viewBinding.tabMore.visibility = if (reloadingTabBeanList.isNotEmpty() && reloadingTabBeanList.size > 4) View.VISIBLE else View.GONE
        setupTabs(reloadingTabBeanList)
    }

    /**
     * Builds one fragment per tab in list order, so page index equals tab index for the tab bar.
     * Id -1 gives the recommend fragment with tabType 7. Id -2 gives the list fragment with
     * tabType forced to 7 and tabId -2. Any other id passes the tab's own type and id.
     */
    fun setupTabs(list: List<ReloadingTabBean>) {
        val fragmentList = ArrayList<Fragment>()
        list.forEach {
            when (it.id) {
                -1L -> {
                    fragmentList.add(RouteUtil.createFragmentFromActivity(this@CallShowActivity, "/function/reloading/extra/CallShowRecommendListFragment", bundleOf(
                        Pair("tabType", 7)
                    )))
                }
                -2L -> {
                    fragmentList.add(RouteUtil.createFragmentFromActivity(this@CallShowActivity, "/function/reloading/extra/CallShowListFragment", bundleOf(
                        Pair("tabType", 7),
                        Pair("tabId", it.id)
                    )))
                }
                else -> {
                    fragmentList.add(RouteUtil.createFragmentFromActivity(this@CallShowActivity, "/function/reloading/extra/CallShowListFragment", bundleOf(
                        Pair("tabType", it.type),
                        Pair("tabId", it.id)
                    )))
                }
            }
        }
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragmentList)

        viewBinding.viewPager2.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
            // Keeps every page alive offscreen, so tab switches don't recreate fragments; with 6
            // tabs the limit is 6.
            this.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        }
        // The tab bar gets the same list, so its titles match the pages by index.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager2, list.map { it.name.orEmpty() })
    }

    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()

    /**
     * Registers a back callback that always finishes, loads the background image, and listens for
     * clicks on the close and more views. It also gives the injected adapter an item callback that
     * opens the tapped item's details.
     */
    fun initView() {
        // 处理返回逻辑
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        ImageExt.loadImage(viewBinding.callShowBg, R.mipmap.ic_tab_call_show_bg)

        // 添加点击事件
        setOnClickListener(viewBinding.pageFinish, viewBinding.tabMore)

        // 添加item点击事件
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(
                mReloadingSpecialAdapter.getItem(position)
            )
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CallShowActivity, RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            // Spaces the strip's items with a transparent decoration using the dp_12 dimension for
            // its three size values.
            addItemDecoration(SpacesItemDecoration(this@CallShowActivity, 0).apply {
                setParam(
                    R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_12
                )
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 屏幕录制时，隐藏内容
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // The secure flag is added only when both AppConfigStore switches are off; if either
            // is on, the window stays capturable.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, viewBinding.statusBarView)
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(false)
            }
            .init()
        // Runs after the window flag and status-bar setup, once the binding is ready.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while the strip is empty, so returning to the screen doesn't reload it. An
        // empty result keeps it empty, and then each resume fetches again.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.getReloadingSpecialList()
        }
        // Same rule for tabs: a tab bar with at least one tab skips the request.
        if (viewBinding.tabLayout.tabCount == 0) {
            presenter.getReloadingTabList()
        }
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null bean shows a toast and stops; otherwise the bean is routed under the key "bean".
        if (reloadingSpecialBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        RouteUtil.navigateTo(
            this,
            "/function/reloading/CallShowSpecialDetailsActivity",
            bundleOf(
                Pair("bean", reloadingSpecialBean)
            )
        )
    }

    fun showMoreTabPopup() {
        // Syncs the popup's selection with the tab bar before showing it, anchored to the tab bar.
        tabSelectPopup.setSelectedTab(viewBinding.tabLayout.currentTab)
        XPopup.Builder(this).popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(viewBinding.tabLayout)
            .asCustom(tabSelectPopup)
            .show()
    }

    override fun showSpecialTabs(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the strip when there are no specials; the list still goes to the adapter through
        // setList.
        viewBinding.recyclerView.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Goes through the dispatcher, so the callback registered in initView does the
            // finishing.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            R.id.tab_more -> {
                showMoreTabPopup()
            }
        }
    }
}
