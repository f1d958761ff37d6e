/*
 * Opens the banned-word detection screen: onCreate runs the base activity setup, sets the toolbar
 * title, and then calls initView to prepare the view.
 */
package com.elvivan.module.chest.activity

import android.os.Bundle
import com.elvivan.module.chest.databinding.ActivityBannedWordDetectionBinding
import com.elvivan.module.common.activity.AIChatBaseBindingActivity

/**
 * 违禁词检测
 */
class BannedWordDetectionActivity : AIChatBaseBindingActivity<ActivityBannedWordDetectionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle("违禁词检测")
        initView()
    }

    fun initView() {

    }

}
