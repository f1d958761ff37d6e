/*
 * Screen that turns the call-show video on or off and lists three routed fragment pages in tabs. A
 * click on open_call_show goes through switchCallShow, which either removes the call show or, via
 * ensureCallShowReady, takes the write-settings route or the permission route to apply it.
 * AppConfigStore holds the on flag and the video path. The selected state of the toggle view is
 * set to match that flag after each attempt and again in onResume.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import callshow.CallShowManager

import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityCallShowManageBinding
import com.elvivan.module.function.reloading.common.activity.SetCallShowPermissionActivity

import dagger.hilt.android.AndroidEntryPoint

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import toast.ToastHelper

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.ext.newRouteFragment

/**
 * 来电秀管理页
 */
@AndroidEntryPoint
class CallShowManageActivity : Hilt_CallShowManageActivity<ActivityCallShowManageBinding>() {

    // The layout holds its own title bar, so the base's stays off.
    override fun isTitleBarEnabled() = false

    override fun isImmersionDisabled(): Boolean {
        return !super.isImmersionDisabled()
    }

    fun requestCallShowPermission() {
        // The flag is stored as on before CallShowManager.enable runs and set back to off if
        // enable returns false, so a failed attempt leaves it off.
        if (CallShowManager.hasPermissions(this)) {
            AppConfigStore.setOpenCallShow(true)
            if (CallShowManager.enable(this)) {
                binding.openCallShow.isSelected = true
                ToastHelper.show("来电显示设置成功")
            } else {
                AppConfigStore.setOpenCallShow(false)
                ToastHelper.show("来电显示设置失败")
            }
        } else {
            // Without permissions, SetCallShowPermissionActivity is launched and the check repeats
            // in its result callback; if permissions are still missing there, nothing changes and
            // no toast is shown.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java, bundleOf()) { _, _ ->
                if (CallShowManager.hasPermissions(this)) {
                    AppConfigStore.setOpenCallShow(true)
                    if (CallShowManager.enable(this)) {
                        binding.openCallShow.isSelected = true
                        ToastHelper.show("来电显示设置成功")
                    } else {
                        AppConfigStore.setOpenCallShow(false)
                        ToastHelper.show("来电显示设置失败")
                    }
                }
            }
        }
    }

    /**
     * Requests WRITE_SETTINGS. The onDenied callback only reports failure, while onGranted applies
     * the stored video through CallShowSettings instead of CallShowManager.enable and sets the
     * flag only if that call returns true.
     */
    fun requestWriteSettings() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_SETTINGS")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    ToastHelper.show("来电显示设置失败")
                }

                override fun onGranted(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (CallShowManager.setCallShow(this@CallShowManageActivity, AppConfigStore.usingCallShowVideoDesPath)) {
                        AppConfigStore.setOpenCallShow(true)
                        binding.openCallShow.isSelected = true
                        ToastHelper.show("来电显示设置成功")
                    } else {
                        ToastHelper.show("来电显示设置失败")
                    }
                }
            })
    }

    fun ensureCallShowReady() {
        // No call show can be set up while FileUtils.isFileExists rejects the stored video path; the
        // user is asked to create a video first.
        if (!FileUtils.isFileExists(AppConfigStore.usingCallShowVideoDesPath)) {
            ToastHelper.show("请先生成你的来电秀视频")
            return
        }
        if (CallShowManager.isCallShowEnabled()) {
            requestWriteSettings()
        } else {
            requestCallShowPermission()
        }
    }

    fun switchCallShow() {
        if (AppConfigStore.isOpenCallShow()) {
            removeCallShow()
        } else {
            ensureCallShowReady()
        }
    }

    @Permission("android.permission.WRITE_SETTINGS")
    private fun removeCallShow() {
        // CallShowManager.disable is called only on the path where enable would have been used,
        // mirroring ensureCallShowReady; the video is cleared and the flag reset in both cases.
        if (!CallShowManager.isCallShowEnabled()) {
            CallShowManager.disable()
        }
        CallShowManager.clearCallShowVideo(this)
        AppConfigStore.setOpenCallShow(false)
        binding.openCallShow.isSelected = false
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.open_call_show -> {
                switchCallShow()
            }
        }
    }

    fun initView() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        setClickViews(binding.pageFinish, binding.openCallShow)
        val adapter = InnerPagerState2Adapter(this)
        val mFragmentPages = ArrayList<Fragment>()
        mFragmentPages.add(adapter.newRouteFragment("/function/mine/CallShowMyCollectionListFragment"))
        mFragmentPages.add(adapter.newRouteFragment("/function/mine/CallShowMyPurchaseListFragment"))
        mFragmentPages.add(adapter.newRouteFragment("/function/mine/CallShowMyReloadingListFragment"))
        adapter.setFragments(mFragmentPages)
        binding.viewPager2.adapter = adapter
        // The limit equals the page count (three), so all pages stay alive. Tab titles are matched
        // to pages by position, so both lists must stay in the same order.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount
        binding.tablayout.setViewPager(binding.viewPager2, arrayListOf("我的收藏", "我的购买", "换脸视频"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and recording are blocked unless either screen-recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.statusBarView)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs on every return: if the video path no longer passes the check, the flag is
        // cleared so the toggle cannot show on without a video.
        if (!FileUtils.isFileExists(AppConfigStore.usingCallShowVideoDesPath)) {
            AppConfigStore.setOpenCallShow(false)
        }
        binding.openCallShow.isSelected = AppConfigStore.isOpenCallShow()
    }
}
