/*
 * Previews a call-show video for the ReloadingBean in reloadingBean and applies it as the
 * call-show video on request. FilePathUtil.videoPath turns the bean's customBusinessId into a
 * path. That path is played as a looping preview and also handed to CallShowManager. Tapping
 * set_call_show runs launchSetCallShow, which may first open SetCallShowPermissionActivity, then
 * applyCallShow. applyCallShow stores the path and chooses between a WRITE_SETTINGS request and
 * setCallShowDirectly, and both paths record success in AppConfigStore.isOpenCallShow. The preview
 * player follows the activity lifecycle: it pauses on pause, resumes on resume and is released on
 * destroy.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityMyCallShowPreviewBinding
import com.elvivan.module.function.reloading.common.activity.SetCallShowPermissionActivity
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils
import callshow.CallShowManager
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import com.hjq.permissions.XXPermissions

class MyCallShowPreviewActivity : BaseBindingActivity<ActivityMyCallShowPreviewBinding>() {

    /**
     * Filled by MyCallShowPreviewActivity__TheRouter__Autowired.autowiredInject, which also reads
     * the "bean" key. onCreate closes the screen while it is still null, so the non-null
     * assertions elsewhere assume it is set.
     */
    @JvmField
    var reloadingBean: ReloadingBean? = null

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    /**
     * Calls CallShowManager.setCallShow with the bean's video path only after WRITE_SETTINGS is
     * granted. Unlike setCallShowDirectly, it never calls CallShowManager.enable. A denial shows
     * the failure toast and leaves AppConfigStore untouched.
     */
    fun requestWriteSettingsPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedList: List<String>, all: Boolean) {
                    if (CallShowManager.setCallShow(
                            this@MyCallShowPreviewActivity,
                            FilePathUtil.videoPath(reloadingBean!!.customBusinessId)
                        )
                    ) {
                        AppConfigStore.isOpenCallShow = true
                        ToastUtils.show("来电显示设置成功")
                    } else {
                        ToastUtils.show("来电显示设置失败")
                    }
                }

                override fun onDenied(deniedList: List<String>, never: Boolean) {
                    ToastUtils.show("来电显示设置失败")
                }
            })
    }

    /**
     * Saves the chosen video path in AppConfigStore before any attempt, so the path stays stored
     * even when the later step fails. If call show is already enabled, the WRITE_SETTINGS route is
     * taken; otherwise setCallShowDirectly both sets the video and enables the feature.
     */
    fun applyCallShow() {
        AppConfigStore.setUsingCallShowVideoDesPath(
            FilePathUtil.videoPath(reloadingBean!!.customBusinessId)
        )
        if (CallShowManager.isCallShowEnabled()) {
            requestWriteSettingsPermission()
        } else {
            setCallShowDirectly()
        }
    }

    fun launchSetCallShow() {
        // 没有修改系统设置的权限时，先打开权限设置页，返回后再检查
        if (!CallShowManager.isCallShowEnabled() && !CallShowManager.canWriteSettings(
                this
            )
        ) {
            // The result callback checks canWriteSettings again, so coming back without the
            // permission ends quietly, with no toast and no setting attempt.
            startActivityLauncher.launch(
                SetCallShowPermissionActivity::class.java,
                bundleOf()
            ) { _, _ ->
                if (CallShowManager.canWriteSettings(this)) {
                    applyCallShow()
                }
            }
        } else {
            applyCallShow()
        }
    }

    /**
     * The && short-circuits: enable runs only after setCallShow returns true. If either returns
     * false, the failure toast is shown and isOpenCallShow keeps its old value.
     */
    fun setCallShowDirectly() {
        if (CallShowManager.setCallShow(
                this,
                FilePathUtil.videoPath(reloadingBean!!.customBusinessId)
            ) && CallShowManager.enable(this)
        ) {
            AppConfigStore.isOpenCallShow = true
            ToastUtils.show("来电显示设置成功")
        } else {
            ToastUtils.show("来电显示设置失败")
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.set_call_show -> launchSetCallShow()

            R.id.page_finish -> finish()

            // Hands the same bean to the remake screen under the "bean" key, the key this
            // activity's own injector reads.
            R.id.remake -> RouteUtil.startActivityByRoute(
                this, "/function/mine/RemakeCallShowActivity",
                bundleOf("bean" to reloadingBean)
            )

        }
    }

    /**
     * Must run only once reloadingBean is known to be non-null, since cover and customBusinessId
     * are read with !!. The player is attached before the thumbnail and playback are set.
     */
    fun initView() {
        setOnClickListener(binding.pageFinish, binding.remake, binding.setCallShow)

        binding.videoView.let {
            it.setTXVodPlayer(TxVodPlayer(this))
            it.setThumb(reloadingBean!!.cover)
            it.play(FilePathUtil.videoPath(reloadingBean!!.customBusinessId))
            it.setLoop(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is left off only
        // when either recording switch in AppConfigStore is on.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        // Returning here skips initView, whose !! reads would throw on a null bean.
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }

    /**
     * Stops the preview while the activity is not in the foreground; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

}
