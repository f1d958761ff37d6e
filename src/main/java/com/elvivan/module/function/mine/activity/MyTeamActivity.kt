/*
 * Shows the user's team as three pages of one list fragment type, created by route with teamType
 * 0, 1 and 2, held in a ViewPager2 and labelled by a tab layout. Tapping the time selector opens a
 * cached time popup anchored to that button. Picking a type pushes it into all three fragments
 * through resetTabLevel, so every tab shows the same time filter. onCreate blocks screenshots
 * unless a screen-recording switch in AppConfigStore is on, then builds the pager.
 */
package com.elvivan.module.function.mine.activity

import com.lxj.xpopup.interfaces.SimpleCallback
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.databinding.ActivityMyTeamBinding
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import com.elvivan.module.function.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import com.lxj.xpopup.XPopup

/**
 * desc   : 我的团队页面
 */
@AndroidEntryPoint
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {

    /**
     * Built on first access by route lookup and cast to MyTeamListFragment, so the cast throws if
     * the route yields another type; teamType 0, 1 and 2 line up with the tab titles in initView.
     */
    private val allTeamFragment: MyTeamListFragment by lazy {
        RouteUtil.createFragmentFromActivity(this, "/function/mine/MyTeamListFragment", bundleOf(
            "teamType" to 0
        )) as MyTeamListFragment
    }

    private val directTeamFragment: MyTeamListFragment by lazy {
        RouteUtil.createFragmentFromActivity(this, "/function/mine/MyTeamListFragment", bundleOf(
            "teamType" to 1
        )) as MyTeamListFragment
    }

    private val indirectTeamFragment: MyTeamListFragment by lazy {
        RouteUtil.createFragmentFromActivity(this, "/function/mine/MyTeamListFragment", bundleOf(
            "teamType" to 2
        )) as MyTeamListFragment
    }

    private var timeSelectPopup: MyTeamTimeSelectXPopup? = null
    private var selectedTimeType = 0

    @SingleClick
    override fun onClick(view: View) {
        showTimeSelectPopup()
    }

    private fun showTimeSelectPopup() {
        // The popup and its listener are created once and reused; the listener resets every
        // fragment, including those off screen, so switching tabs after a choice keeps the same
        // type.
        val popup = timeSelectPopup ?: MyTeamTimeSelectXPopup(this).also {
            it.setOnTimeSelectListener { type ->
                selectedTimeType = type
                allTeamFragment.switchTeamLevel(type)
                directTeamFragment.switchTeamLevel(type)
                indirectTeamFragment.switchTeamLevel(type)
            }
            timeSelectPopup = it
        }
        // Applied before each show so the popup opens with selectedTimeType marked.
        popup.setSelectedTime(selectedTimeType)
        // 在时间选择按钮处弹出，并随弹窗状态切换按钮的选中态
        XPopup.Builder(this).atView(binding.timeSelect)
            .setPopupCallback(object : SimpleCallback() {
                // These two callbacks set and clear the selected state of the button and its icon
                // together, so both always match.
                override fun onShow(view: BasePopupView?) {
                    binding.timeSelectIcon.isSelected = true
                    binding.timeSelect.isSelected = true
                }

                override fun onDismiss(view: BasePopupView?) {
                    binding.timeSelectIcon.isSelected = false
                    binding.timeSelect.isSelected = false
                }
            }).asCustom(popup).show()
    }

    private fun initView() {
        setClickListeners(binding.timeSelect)
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(allTeamFragment)
        fragmentList.add(directTeamFragment)
        fragmentList.add(indirectTeamFragment)
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragmentList)
        binding.viewPager2.adapter = adapter
        // A limit equal to the page count keeps all three fragments loaded, so the ones reset by
        // the popup keep their state while off screen.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount
        val tabTitles = listOf("全部团队", "直接团队", "间接团队")
        // Titles match the fragment list by index, so their order must stay all, direct, indirect.
        binding.tabLayout.setViewPager(binding.viewPager2, tabTitles)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either switch being on is enough to allow capture; FLAG_SECURE is added only when both
        // are off.
        val isScreenRecordingOn = AppConfigStore.isScreenRecordingOn2() || AppConfigStore.isKolScreenRecordingOn2()
        // 未允许录屏时禁止截屏
        if (!isScreenRecordingOn) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setTitle("我的团队")
        initView()
    }
}
