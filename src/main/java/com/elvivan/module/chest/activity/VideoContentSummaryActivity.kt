/*
 * Runs a screen that summarizes a video, either from a pasted link or from a video picked in the
 * gallery. A click stores the input and the request type, then asks the presenter for a membership
 * check. onCheckMember either sends non-VIP users to the VIP center or starts the matching
 * generation call. The presenter then drives the UI through callbacks: onShowExtracting and
 * onHideExtracting toggle a blocking popup, onSuccess writes the result, and onResetUi or onError
 * end the run. The isGenerating flag, shared by these callbacks, blocks clicks and back navigation
 * while a run is active.
 */
package com.elvivan.module.chest.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ActivityVideoContentSummaryBinding
import com.elvivan.module.chest.dialog.ProcessingXPopup
import com.elvivan.module.chest.presenter.VideoContentSummaryPresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.therouter.TheRouter
import contract.VideoContentSummaryContract.SubscribeListener
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import tracker.NavigatorTracker
import app.api.paths.TrackEvents
import me.charity.core.ext.gone
import com.lxj.xpopup.XPopup.Builder

/**
 *
 * 视频内容总结界面
 *
 */
@AndroidEntryPoint
class VideoContentSummaryActivity : Hilt_VideoContentSummaryActivity<ActivityVideoContentSummaryBinding, SubscribeListener, VideoContentSummaryPresenter>(),
    SubscribeListener {

    /**
     * Set by the gallery callback and sent through summarizeContent when requestType is 2.
     */
    private var summaryText: String? = null

    /**
     * Snapshot of the link field taken at extract time; onCheckMember reads it instead of the live
     * field.
     */
    private var videoLink: String? = null

    // 内容生成中
    private var isGenerating = false

    /**
     * One lazily built instance is reused for every show, so dismissProcessing checks and closes
     * the same popup object.
     */
    private val processingPopup: ProcessingXPopup by lazy {
        ProcessingXPopup(this)
    }

    // 1. 总结链接; 2. 相册输入
    private var requestType = 1

    private val confirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认要返回吗？")
            setMessageContent("返回将丢失正在生成的内容！")
            setCancelContent("取消")
            setCancelTextColor(com.elvivan.module.common.R.color.c_333333)
            setSubmitContent("返回")
            setOnMessageClickListener {
                // Only the submit choice cancels the presenter task and closes the screen;
                // cancelling leaves the generation running.
                if (it) {
                    isGenerating = false
                    presenter.cancelTask()
                    finish()
                }
            }
        }
    }

    /**
     * Ends a run by re-enabling editing, and passes whether the summary is empty as the copy
     * group's gone flag.
     */
    override fun onResetUi() {
        isGenerating = false
        binding.apply {
            copyGroup.gone(summaryContentInput.text.isNullOrEmpty())
            summaryContentInput.isEnabled = true
        }
    }

    private fun showBackConfirm() {
        Builder(this)
            .asCustom(confirmPopup)
            .show()
    }

    /**
     * Non-VIP users are routed to the VIP center with tracking and return early, so nothing is
     * generated. Otherwise requestType picks the call: a gallery pick sets 2, which leads to
     * summarizeContent(summaryText).
     */
    override fun onCheckMember(checkMemberBean: CheckMemberBean) {
        if (!checkMemberBean.isVIP) {
            trackVipClick()
            val navigator = TheRouter.build("/common/VIPCenterActivity")
            navigator.withString("orderFrom", "video_content_summary")
            NavigatorTracker.putTrackNode(navigator, window.decorView).navigation()
            return
        }
        // Any requestType other than 1 or 2 starts nothing.
        when (requestType) {
            1 -> presenter.generateFromLink(videoLink)
            2 -> presenter.summarizeContent(summaryText)
        }
    }

    /**
     * 显示正在提取弹窗
     */
    private fun showExtracting() {
        processingPopup.setMessageContent("正在提取要点，请稍后...")
        // Back presses and outside taps cannot close this popup, so only dismissProcessing removes
        // it.
        Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(processingPopup)
            .show()
    }

    /**
     * 粘贴或清空视频链接
     */
    private fun clearVideoLink() {
        binding.videoLinkInput.apply {
            // Works as a toggle: an empty field is filled from the clipboard and a filled one is
            // cleared, matching the label set in afterTextChanged.
            setText(if (text.isNullOrEmpty()) ClipboardUtils.getText() else "")
        }
    }

    override fun onShowExtracting() {
        showExtracting()
    }

    override fun onHideExtracting() {
        dismissProcessing()
    }

    fun initView() {

        // The callback is always enabled, so during a run back navigation asks for confirmation
        // instead of finishing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isGenerating) {
                    showBackConfirm()
                } else {
                    finish()
                }
            }
        })

        binding.apply {
            ImmersionBar.with(this@VideoContentSummaryActivity, false).apply {
                keyboardEnable(true)
                // The listener's first flag goes straight to copyGroup.gone, but only while the
                // summary field is visible.
                setOnKeyboardListener { hide, _ ->
                    if (summaryContentInput.isVisible) {
                        copyGroup.gone(hide)
                    }
                }
                init()
            }

            videoLinkInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The label names what clearVideoLink will do next for the current text.
                    clearLinkText.text = if (s.isNullOrEmpty()) "粘贴链接" else "清空内容"
                }
            })

            setClickViews(
                uploadVideoText,
                clearLinkText,
                oneKeyExtractText,
                copyText,
                collectionText
            )
        }
    }

    /**
     * 点击事件处理
     */
    @SingleClick
    override fun onClick(v: View) {
        // Every click, including copy and collect, is refused while a run is active.
        if (isGenerating) {
            ToastUtils.show("AI创作中，请稍后")
            return
        }
        when (v.id) {
            R.id.copy_clear_video_link -> clearVideoLink()
            R.id.upload_video -> startAppVideoGallery()
            R.id.one_key_extract -> {
                val text = binding.videoLinkInput.text
                // An empty link returns before requestType or videoLink are changed.
                if (text.isNullOrEmpty()) {
                    ToastUtils.show("视频链接不能为空")
                    return
                }
                // Both fields must be set before checkMember, because onCheckMember reads them to
                // choose the request.
                requestType = 1
                videoLink = text.toString()
                presenter.checkMember()
            }
            // 复制内容
            R.id.content_copy -> {
                ClipboardUtils.copyText(binding.summaryContentInput.text.toString())
                ToastUtils.show("已复制到剪切板")
            }
            // 收藏内容
            R.id.content_collection -> {
                presenter.collectContent(binding.summaryContentInput.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle("视频内容总结")

        Tracker.setPageTrackNode(
            this,
            com.dylanc.tracker.PageTrackNode(
                this,
                TrackEvents.getPageParams(),
                "page_name" to "aichat_summarize"
            )
        )
        Tracker.putThreadTrackNode(this, CustomTrackNode())
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the FilePathUtil cache when the screen is destroyed.
        FilePathUtil.clearCache()
    }

    /**
     * 从应用相册中选择视频
     */
    @Permission("android.permission.READ_MEDIA_VIDEO")
    private fun startAppVideoGallery() {
        PictureSelectorUtil.startVideoGallery(this) {
            // The picked result is stored as summaryText and marked as request type 2 before the
            // membership check runs.
            requestType = 2
            summaryText = it
            presenter.checkMember()
        }
    }

    /**
     * Each call replaces the whole text and locks the field. It also sets isGenerating, so clicks
     * and back stay blocked until onResetUi or onError clears it.
     */
    override fun onSuccess(messageContent: String) {
        dismissProcessing()
        isGenerating = true
        binding.apply {
            if (summaryResultGroup.isGone) {
                summaryResultGroup.gone(false)
            }
            summaryContentInput.apply {
                isEnabled = false
                setText(messageContent)
                // Moves the cursor to the end; a null text gives position 0.
                setSelection(text?.length ?: 0)
                // 滚动到可视位置
                scrollView.scrollY = bottom
            }
        }
    }

    /**
     * Undoes the run state, unlocking the field and clearing the flag, then shows the returned
     * message.
     */
    override fun onError(code: Int, errorMessage: String, requestId: String?) {
        hideLoading()
        dismissProcessing()
        binding.summaryContentInput.isEnabled = true
        isGenerating = false
        ToastUtils.show(errorMessage)
    }

    override fun onLeftClick(bar: TitleBar?) {
        // Goes through the dispatcher so the title bar's back button uses the same confirm logic
        // as the system back.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun dismissProcessing() {
        // Only dismisses when the popup is showing, so the callbacks can call this freely.
        if (processingPopup.isShow()) {
            processingPopup.dismiss()
        }
    }

    private fun trackVipClick() {
        // Tags the thread track node with the function type before posting the VIP center event;
        // this is called only for non-VIP users.
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            paramsMap = mutableMapOf<String, String>().apply {
                put("function_type", "aichat_summarize_make_generate")
            }
        }
        Tracker.postTrack(this, "start_vip_center", CustomTrackNode::class.java)
    }
}
