/*
 * Shows two switches, push notices and ad-free mode, each stored in AppConfigStore. A view's
 * selected state always mirrors its stored flag. initView reads the flags when the screen opens.
 * Each click flips the stored value and then reads it back into the view, so the view shows what
 * the store holds.
 */
package com.elvivan.module.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.mine.R
import com.elvivan.module.mine.databinding.ActivityPureModeBinding
import toast.ToastHelper
import me.charity.core.base.activity.BaseBindingActivity

class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {
    fun initView() {
        setClickListeners(binding.noticePush, binding.adSwitch)
        binding.noticePush.isSelected = AppConfigStore.isPushOn()
        binding.adSwitch.isSelected = AppConfigStore.isNoADMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this page; it is skipped if either
        // recording flag is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setPageTitle("纯净模式")
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.notice_push) {
            AppConfigStore.setPushOn(!AppConfigStore.isPushOn())
            binding.noticePush.isSelected = AppConfigStore.isPushOn()
        } else if (v.id == R.id.ad_switch) {
            AppConfigStore.setNoADMode(!AppConfigStore.isNoADMode())
            binding.adSwitch.isSelected = AppConfigStore.isNoADMode()
            // The toast shows only when ad-free mode was just turned on, because that change needs
            // an app restart.
            if(AppConfigStore.isNoADMode())
                ToastHelper.showShort("关闭广告功能将在重新启动APP后生效")
        }
    }
}
