/*
 * Shows one same-style item from sameStyleBean: its title, the creator's avatar and name, the
 * prompt text, a collection icon and a preview video. onCreate may block screen capture and sets
 * up the status bar. If the bean is absent, it finishes at once; otherwise initView binds the
 * views and click listeners. Playback follows the lifecycle: onResume starts it, and onPause, a
 * collapsed toolbar or the end of the video stops it. onClick toggles playback, passes collection
 * to the presenter, or picks a screen to open for creating.
 */
package com.elvivan.module.samestyle

import com.blankj.utilcode.util.ToastUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.SameStyleBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.samestyle.databinding.ActivitySameStyleVideoDetailsBinding
import com.tencent.rtmp.TXLiveConstants
import com.therouter.TheRouter
import contract.SameStyleDetailsContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getColorExt
import me.charity.core.ext.loadImage
import me.charity.core.ext.show
import app.samestyle.presenter.SameStyleDetailsPresenter

@AndroidEntryPoint
class SameStyleVideoDetailsActivity :
    Hilt_SameStyleVideoDetailsActivity<ActivitySameStyleVideoDetailsBinding, SameStyleDetailsContract.View, SameStyleDetailsPresenter>(),
    SameStyleDetailsContract.View {

    @JvmField
    var sameStyleBean: SameStyleBean? = null

    /**
     * A back press always sets RESULT_OK with an empty Intent and finishes, then returns the
     * opposite of the base class's answer.
     */
    override fun shouldInterceptBackPress(): Boolean {
        setResult(RESULT_OK, Intent())
        finish()
        return super.shouldInterceptBackPress().not()
    }

    override fun isTitleBarEnabled(): Boolean {
        return super.isTitleBarEnabled().not()
    }

    /**
     * Flips is_collect locally and redraws the icon. 0 becomes 1, and any other value, 1 or 2
     * alike, becomes 0.
     */
    override fun toggleCollection() {
        if (sameStyleBean!!.is_collect == 0) {
            sameStyleBean!!.is_collect = 1
        } else {
            sameStyleBean!!.is_collect = 0
        }
        binding.sameStyleCollection.loadImage(if (sameStyleBean!!.is_collect == 1) com.elvivan.module.common.R.mipmap.ic_same_style_collection_selected else com.elvivan.module.common.R.mipmap.ic_same_style_collection_unselected)
    }

    fun pausePlayVideo() {
        binding.startPlayVideo.show(false)
        binding.videoPlayer.stopPlay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The secure flag is added only when both recording switches are off. If either one is on,
        // screenshots and recordings stay allowed.
        if (AppConfigStore.isScreenRecordingOn2().not() && AppConfigStore.isKolScreenRecordingOn2().not()) {
            // 禁止截屏和录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 设置沉浸式状态栏
        ImmersionBar.setTitleBar(this, binding.toolBar)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        // This check runs after the status bar setup. Returning here keeps initView and its !!
        // reads from running on a null bean.
        if (sameStyleBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    fun initView() {
        setOnClickListener(
            binding.pageFinish,        // 页面关闭
            binding.videoPlayer,       // 预览的视频播放组件
            binding.sameStyleCollection,     // 收藏
            binding.startCreate,
        )
        // 以下代码处理渐变标题栏颜色逻辑
        binding.collapsingToolbarLayout.setOnScrimsListener { _, isShow ->
            binding.toolBar.setBackgroundColor(getColorExt(if (isShow) R.color.c_060607 else R.color.transparent))
            // The title is transparent while the bar is expanded and white once the scrim shows,
            // so it appears only in the collapsed bar.
            binding.titleName.setTextColor(getColorExt(if (isShow) R.color.white else R.color.transparent))
            if (isShow) {
                // 标题栏折叠后暂停播放视频
                pausePlayVideo()
            }
        }
        binding.titleName.text = sameStyleBean!!.name
        binding.userAvatar.loadImage(sameStyleBean!!.user_avatar)
        binding.userName.text = sameStyleBean!!.user_name
        binding.sameStyleName.text = sameStyleBean!!.name
        binding.promptContent.text = sameStyleBean!!.cueword
        binding.sameStyleCollection.loadImage(if (sameStyleBean!!.is_collect == 1) com.elvivan.module.common.R.mipmap.ic_same_style_collection_selected else com.elvivan.module.common.R.mipmap.ic_same_style_collection_unselected)
    }

    /**
     * Each call builds a new TxVodPlayer and attaches it before setting the source. It also shows
     * startPlayVideo, which pausePlayVideo hides again.
     */
    fun startPlayVideo() {
        binding.videoPlayer.apply {
            setThumb(sameStyleBean!!.cover)
            val txVodPlayer = TxVodPlayer(this@SameStyleVideoDetailsActivity)
            setTXVodPlayer(txVodPlayer)
            // Looping is turned off below, so reaching PLAY_EVT_PLAY_END stops playback the same
            // way a pause does.
            setPlayStateChangedListener { state ->
                if (state == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    pausePlayVideo()
                }
            }
            setLoop(false)
            setSource(sameStyleBean!!.video, true)
        }
        binding.startPlayVideo.show(true)
    }

    override fun onPause() {
        super.onPause()
        pausePlayVideo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so playback starts again after onPause
        // stopped it.
        startPlayVideo()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            // A tap on the player checks isPlaying: a playing video stops, and an idle one starts
            // again through startPlayVideo.
            R.id.video_player -> if (binding.videoPlayer.isPlaying()) {
                pausePlayVideo()
            } else {
                startPlayVideo()
            }

            R.id.same_style_collection -> presenter.toggleCollect(sameStyleBean!!)
            // jump_type 1 navigates by route, and 2 opens a template screen. Any other value only
            // shows the unsupported toast.
            R.id.start_create -> when (sameStyleBean!!.jump_type) {
                1 -> if (sameStyleBean!!.route.isNullOrEmpty()) {
                    ToastUtils.showShort("当前版本暂不支持此功能")
                } else {
                    // Two routes are remapped onto tabs of /chest/AIVideoActivity: the
                    // figure-video route goes to index 0 and the text-to-video route to index 1.
                    // Any other route goes to RouteUtil unchanged.
                    if (sameStyleBean!!.route == "/figurevideo/FigureVideoActivity") {
                        TheRouter.build("/chest/AIVideoActivity").withInt("fragmentIndex", 0).navigation()
                    } else if (sameStyleBean!!.route == "/text2video/Text2VideoActivity") {
                        TheRouter.build("/chest/AIVideoActivity").withInt("fragmentIndex", 1).navigation()
                    } else {
                        RouteUtil.navigateTo(sameStyleBean!!.route!!)
                    }
                }

                2 -> if (sameStyleBean!!.templateinfo == null) {
                    ToastUtils.showShort("数据异常，请稍后再试")
                } else {
                    when (sameStyleBean!!.templateinfo!!.template_type) {
                        // For template_type 1, an is_oneclick_video_creation of 0 opens the quick
                        // build screen, and any other value opens the one-key screen. A
                        // template_type other than 1 or 2 does nothing.
                        1 -> if (sameStyleBean!!.templateinfo!!.is_oneclick_video_creation == 0) {
                            TheRouter.build("/build/QuickBuildTemplateActivity").withObject("templateBean", sameStyleBean!!.templateinfo!!).navigation()
                        } else {
                            TheRouter.build("/build/OneKeyVideoActivity").withObject("templateBean", sameStyleBean!!.templateinfo!!).navigation()
                        }

                        2 -> TheRouter.build("/build/OneKeyVideoCustomActivity").withObject("templateBean", sameStyleBean!!.templateinfo!!)
                            .navigation()
                    }
                }

                else -> ToastUtils.showShort("当前版本暂不支持此功能")
            }
        }
    }
}
