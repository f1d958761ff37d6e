/*
 * Previews a wallpaper video taken from the reloadingBean field, looping it under the current time
 * and date. From there the user can go back, open a remake screen with the same bean, or set the
 * video as wallpaper. Setting goes through a cached sound-mode popup: the choice is saved in
 * AppConfigStore, the video path is stored, and WallPagerService runs with the activity's
 * startActivityLauncher. onCreate finishes the page when the bean is missing, which is what makes
 * the later !! uses hold. The video view is paused, resumed and released along with the activity.
 */
package com.elvivan.module.function.mine.activity

import toast.ToastUtils
import com.therouter.router.Autowired
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityMyWallPagerPreviewBinding
import com.elvivan.module.function.service.wallpager.WallPagerService
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.ext.RouteUtil
import com.lxj.xpopup.XPopup

/**
 * desc   : 我的壁纸预览页面
 */
class MyWallPagerPreviewActivity : BaseBindingActivity<ActivityMyWallPagerPreviewBinding>() {

    /**
     * Public JvmField, so it can be assigned from outside the class; if nothing assigns it, it
     * stays null and onCreate closes the page.
     */
    @Autowired
    @JvmField
    var reloadingBean: ReloadingBean? = null

    override fun isTitleBarEnabled(): Boolean {
        // Inverts the base setting, so this page has a title bar exactly when the base class would
        // not.
        return !super.isTitleBarEnabled()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setClickListeners(binding.pageFinish, binding.remake, binding.setWallPager)
        // Not null here because onCreate returns before initView when the bean is missing.
        val customAiImageBean: ReloadingBean = reloadingBean!!
        binding.videoView.setTXVodPlayer(TxVodPlayer(this))
        binding.videoView.setThumb(customAiImageBean.cover)
        // setWallPager later stores this same path, so the preview and the stored wallpaper path
        // point to one file.
        binding.videoView.play(FilePathUtil.getFilePath(customAiImageBean.customBusinessId))
        binding.videoView.setLoop(true)
        val nowMills = TimeUtils.getNowMills()
        // The time and date both come from one nowMills read, so they cannot disagree; neither is
        // refreshed while the page stays open.
        binding.timeText.text = TimeUtils.millis2String(nowMills, "HH:mm")
        binding.dateText.text = "${TimeUtils.millis2String(nowMills, "MM月dd日")}  ${TimeUtils.getChineseWeek(nowMills)}"
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.remake -> RouteUtil.startActivityByRoute(this, "/function/mine/RemakeWallPagerActivity", bundleOf(
                "bean" to reloadingBean
            ))
            R.id.set_wall_pager -> showSoundSettingPopup()
        }
    }

    /**
     * Created on first use and kept, so its texts and listener are set only once.
     */
    private var messagePopup: MessageConfirmPopup? = null

    private fun showSoundSettingPopup() {
        val popup = messagePopup ?: MessageConfirmPopup(this).also {
            it.setMessageTitle("声音设置")
            it.setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
            it.setCancelContent("有声模式")
            it.setSubmitContent("无声模式")
            it.setFocusButton(false)
            // Both buttons first save the voice setting and then go on to setWallPager.
            it.setOnMessageClickListener {  cancel ->
                AppConfigStore.setWallPagerVoiceOn(!cancel)
                setWallPager()
            }
            messagePopup = it
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isScreenRecordingOn = AppConfigStore.isScreenRecordingOn2() || AppConfigStore.isKolScreenRecordingOn2()
        // 未允许录屏时禁止截屏
        if (!isScreenRecordingOn) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Returning here skips initView, so a missing bean never reaches the !! reads.
        if (reloadingBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed; onPause and onResume only pause and
        // resume it.
        binding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    /**
     * The annotation asks for READ_MEDIA_VIDEO before this method runs; the stored path is saved
     * before WallPagerService starts, and the lambda only shows the success message.
     */
    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun setWallPager() {
        val bean = reloadingBean!!
        AppConfigStore.setPreviewWallPagerVideoDesPath(FilePathUtil.getFilePath(bean.customBusinessId))
        WallPagerService.setWallPager(startActivityLauncher) {
            ToastUtils.show("壁纸设置成功")
        }
    }

}
