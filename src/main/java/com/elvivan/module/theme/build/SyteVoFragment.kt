package com.elvivan.module.theme.build

import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.TabBean
import com.elvivan.module.common.presenter.PresenterStateTwo
import com.elvivan.module.theme.databinding.FragmentSyteVoBinding
import app.contract.TabContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.createFragment
import me.charity.core.ext.postEvent

/**
 * The Create tab: the template groups as tabs, each a page of the group's templates
 * (/theme/build/SyteVoListFragment, given the group id and the tab position).
 */
@AndroidEntryPoint
class SyteVoFragment : Hilt_SyteVoFragment<FragmentSyteVoBinding, TabContract.TabView, PresenterStateTwo>(),
    TabContract.TabView {

    override fun initView() {
        super.initView()
        setClickListeners(binding.startMyCreate, binding.startMyOneKeyVideo)
        // Groups are loaded only while no tab exists yet.
        if (binding.slidingTabLayout.tabCount == 0) presenter.loadTabs()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.setTitleBar(this, binding.titleLayout)
    }

    override fun showTabs(tabs: List<TabBean>) {
        if (tabs.isEmpty()) return
        val fragments = tabs.mapIndexed { index, tab ->
            createFragment("/theme/build/SyteVoListFragment") {
                withLong("tabId", tab.id)
                withInt("index", index)
            }
        }
        binding.viewPager2.adapter = InnerPagerState2Adapter(this).apply { setFragments(fragments) }
        // Keeps every group's page alive once created.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.slidingTabLayout.setViewPager(binding.viewPager2, tabs.map { it.name.toString() })
    }

    @SingleClick
    override fun onClick(v: View) {
        // "My creations" and "my videos": event 18 makes the main screen show the Mine tab, whose
        // first page lists the user's works.
        postEvent(EventBusMessageEvent(18))
    }
}
