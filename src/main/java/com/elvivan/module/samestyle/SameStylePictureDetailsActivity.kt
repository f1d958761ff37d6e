/*
 * Shows the details of one same-style item held in sameStyleBean (cover, author, name, prompt text
 * and a collection icon) and lets the user start creating from it. onCreate may mark the window
 * secure and sets up the immersive title bar. It then closes the screen if no bean arrived, and
 * otherwise calls initView to register clicks and fill the views. onClick hands collection clicks
 * to the presenter and routes start-create clicks by jump_type and template_type. toggleCollection
 * flips the local flag and redraws the icon; every method after onCreate's null check dereferences
 * sameStyleBean with !!.
 */
package com.elvivan.module.samestyle

import toast.ToastUtils
import app.samestyle.presenter.SameStyleDetailsPresenter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.SameStyleBean
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.samestyle.databinding.ActivitySameStylePictureDetailsBinding
import com.therouter.TheRouter
import contract.SameStyleDetailsContract
import me.charity.core.ext.ImageExt
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.getColorCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import tracker.NavigatorTracker

@dagger.hilt.android.AndroidEntryPoint
class SameStylePictureDetailsActivity :
    Hilt_SameStylePictureDetailsActivity<ActivitySameStylePictureDetailsBinding, SameStyleDetailsContract.View, SameStyleDetailsPresenter>(),
    SameStyleDetailsContract.View {

    /**
     * Set by the injector object when its autowiredInject receives this activity; it stays null if
     * no parser returns a value, and onCreate then closes the screen.
     */
    @JvmField
    var sameStyleBean: SameStyleBean? = null

    /**
     * Every back press that reaches this method sets RESULT_OK with an empty intent and finishes
     * the activity before returning.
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
     * Any value other than 0 becomes 0, so 0 -> 1, 1 -> 0 and 2 -> 0; the icon is then reloaded
     * from the new value so it matches the flag.
     */
    override fun toggleCollection() {
        with(sameStyleBean!!) {
            if (is_collect == 0) is_collect = 1 else is_collect = 0
        }
        ImageExt.loadImage(
            binding.sameStyleCollection,
            if (sameStyleBean!!.is_collect == 1) com.elvivan.module.common.R.mipmap.ic_same_style_collection_selected
            else com.elvivan.module.common.R.mipmap.ic_same_style_collection_unselected
        )
    }

    fun initView() {
        setClickListeners(binding.pageFinish, binding.sameStyleCollection, binding.startCreate)
        // While the collapsing toolbar shows its scrim, the toolbar gets the c_060607 background
        // and a white title; when expanded, both are transparent, so the title only appears once
        // the header collapses.
        binding.collapsingToolbarLayout.setOnScrimsListener { _, scrimsShown ->
            binding.toolBar.setBackgroundColor(
                getColorCompat(if (scrimsShown) R.color.c_060607 else R.color.transparent)
            )
            binding.titleName.setTextColor(
                getColorCompat(if (scrimsShown) R.color.white else R.color.transparent)
            )
        }
        with(sameStyleBean!!) {
            // The video field is used as the image source for the cover.
            ImageExt.loadImage(binding.styleCoverPic, video)
            binding.titleName.text = name
            ImageExt.loadImage(binding.userAvatar, user_avatar)
            binding.userName.text = user_name
            binding.sameStyleName.text = name
            binding.promptContent.text = cueword
            // Uses the same rule as toggleCollection, where only is_collect == 1 counts as
            // collected, so the two places must stay in step.
            ImageExt.loadImage(
                binding.sameStyleCollection,
                if (is_collect == 1) com.elvivan.module.common.R.mipmap.ic_same_style_collection_selected
                else com.elvivan.module.common.R.mipmap.ic_same_style_collection_unselected
            )
        }
    }

    /**
     * Only the three views registered in initView are routed here.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            R.id.same_style_collection -> presenter.toggleCollect(sameStyleBean!!)
            R.id.start_create -> {
                // jump_type 1 opens a route string, 2 opens a build screen from templateinfo, and
                // any other value only shows a toast.
                when (sameStyleBean!!.jump_type) {
                    1 -> {
                        if (sameStyleBean!!.route.isNullOrEmpty()) {
                            ToastUtils.show("当前版本暂不支持此功能")
                        } else {
                            RouteUtil.navigateTo(sameStyleBean!!.route!!)
                        }
                    }

                    2 -> {
                        // A missing templateinfo shows a toast and returns from onClick without
                        // navigating.
                        val templateBean = sameStyleBean!!.templateinfo ?: run {
                            ToastUtils.show("数据异常，请稍后再试")
                            return
                        }
                        // For type 1, is_oneclick_video_creation 0 opens quick build and any other
                        // value opens one-key video; type 2 opens the custom screen; other types
                        // do nothing.
                        when (templateBean.template_type) {
                            1 -> {
                                if (templateBean.is_oneclick_video_creation == 0) {
                                    // Each navigation passes the template under "templateBean" and
                                    // attaches a track node taken from the window's decor view
                                    // before navigating.
                                    NavigatorTracker.putTrackNode(
                                        TheRouter.build("/build/QuickBuildTemplateActivity")
                                            .withObject("templateBean", templateBean),
                                        window.decorView
                                    ).navigation()
                                } else {
                                    NavigatorTracker.putTrackNode(
                                        TheRouter.build("/build/OneKeyVideoActivity")
                                            .withObject("templateBean", templateBean),
                                        window.decorView
                                    ).navigation()
                                }
                            }

                            2 -> {
                                NavigatorTracker.putTrackNode(
                                    TheRouter.build("/build/OneKeyVideoCustomActivity")
                                        .withObject("templateBean", templateBean),
                                    window.decorView
                                ).navigation()
                            }

                            else -> {}
                        }
                    }

                    else -> {
                        ToastUtils.show("当前版本暂不支持此功能")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both recording checks are off; if either one is on, the
        // window can be captured.
        if (AppConfigStore.isScreenRecordingOn2().not() && AppConfigStore.isKolScreenRecordingOn2().not()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The toolbar is registered as the title bar, and light status-bar text is chosen to sit
        // over the dark header.
        ImmersionBar.setTitleBar(this, binding.toolBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        // This check runs before initView because initView dereferences sameStyleBean with !!.
        if (sameStyleBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }
}
