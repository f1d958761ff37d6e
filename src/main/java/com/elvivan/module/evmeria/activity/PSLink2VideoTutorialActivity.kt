/*
 * Tutorial screen built on BaseBindingActivity: onCreate lays the binding's title layout under the
 * status bar through ImmersionBar and registers pageFinish for clicks, and onClick finishes the
 * activity when that view is tapped.
 */
package com.elvivan.module.evmeria.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.evmeria.R
import com.elvivan.module.evmeria.databinding.ActivityPsLink2VideoTutorialBinding
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 拍照唱歌：如何获取视频链接的教程页（声音链接弹窗的“如何获取链接？”打开），返回即关闭。
 */
class PSLink2VideoTutorialActivity : BaseBindingActivity<ActivityPsLink2VideoTutorialBinding>() {

    // 页面自带标题栏
    override fun isTitleBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        setClickListeners(binding.pageFinish)
    }

    override fun onClick(v: View) {
        // Clicks on any other id fall through and do nothing.
        if (v.id == R.id.page_finish) {
            finish()
        }
    }
}
