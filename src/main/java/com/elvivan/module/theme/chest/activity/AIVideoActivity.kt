/*
 * Screen hosting two video generation pages, image-to-video and text-to-video, in a ViewPager2
 * driven by a tab layout. onCreate sets the window flag and status bar before initView builds the
 * pages. fragmentIndex carries the selected page: it can be preset on the activity, picks the
 * starting tab, and is updated on each page change so the task records button opens records for
 * the current page.
 */
package com.elvivan.module.theme.chest.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.theme.R
import com.elvivan.module.theme.databinding.ActivityAiVideoBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.createFragmentByRoute

@AndroidEntryPoint
class AIVideoActivity : Hilt_AIVideoActivity<ActivityAiVideoBinding>() {

    @JvmField
    var aiGenerateInfoBean: AIGenerateInfoBean? = null

    @JvmField
    var fragmentIndex: Int = 0

    override fun isTitleBarEnabled(): Boolean {
        // Inverts the base class's default, so this screen's title bar setting is the opposite of
        // what the parent returns.
        return !super.isTitleBarEnabled()
    }

    fun initView() {
        val binding = this.binding
        setClickListeners(
            binding.pageFinish,
            binding.taskRecords,
        )
        val tabs = ArrayList<String>().apply {
            add("图生视频")
            add("文生视频")
        }
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(TheRouter.build("/figurevideo/QuaveRioFragment").apply {
            aiGenerateInfoBean?.let { withObject("aiGenerateInfoBean", it) }
        }.createFragment<Fragment>()!!)
        fragmentList.add(createFragmentByRoute("/text2video/TextToVideoFragment"))
        binding.viewPager2.apply {
            // Swiping is off, so pages change only through the tab layout.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@AIVideoActivity).also {
                it.setFragments(fragmentList)
            }
            // A limit of 2 keeps both pages alive while the other one is shown.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    fragmentIndex = position
                }
            })
        }
        binding.slidingTabLayout.apply {
            setupWithViewPager(binding.viewPager2, tabs)
            setCurrentTab(fragmentIndex, false)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.task_records -> {
                TheRouter.build("/common/AITaskRecordsActivity").apply {
                    // For example, with the second tab selected fragmentIndex is 1, so
                    // functionType 4 is sent; the first tab sends 2.
                    withInt("functionType", if (fragmentIndex == 0) 2 else 4)
                }.navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless either AppConfigStore check is true, FLAG_SECURE blocks screenshots and screen
        // capture of this window.
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        immersionBar(false) {
            statusBarDarkFont(false)
        }
        initView()
    }
}
