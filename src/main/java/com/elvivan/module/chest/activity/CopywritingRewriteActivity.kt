/*
 * Screen where the user enters text, picks a rewrite mode and sees the rewritten result in a
 * second, read-only box. A button click checks the input isn't empty, stores a mode in rewriteMode
 * and asks the presenter to check membership. onMemberChecked then either sends non-VIP users to
 * the VIP center or starts the rewrite; mode 0 first goes through the style chooser, which leads
 * to the migrate (1) or custom (2) popup. Presenter callbacks drive the processing popup and the
 * output box. They also drive the rewriting flag, which blocks new clicks and makes back ask for
 * confirmation.
 */
package com.elvivan.module.chest.activity

import com.therouter.router.Autowired
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.chest.R
import com.elvivan.module.chest.databinding.ActivityCopywritingRewriteBinding
import com.elvivan.module.chest.dialog.ChooseRewriteStyleXPopup
import com.elvivan.module.chest.dialog.ProcessingXPopup
import com.elvivan.module.chest.dialog.StyleCustomInputXPopup
import com.elvivan.module.chest.dialog.StyleMigrateInputXPopup
import com.elvivan.module.chest.presenter.RewritePresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import tracker.NavigatorTracker
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.util.AppConfigStore
import com.therouter.TheRouter
import contract.CopywritingRewriteContract.CopywritingListener
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import me.charity.core.ext.gone
import app.api.paths.TrackEvents
import com.lxj.xpopup.XPopup

/**
 * 文案改写
 */
@AndroidEntryPoint
class CopywritingRewriteActivity : Hilt_CopywritingRewriteActivity<ActivityCopywritingRewriteBinding, CopywritingListener, RewritePresenter>(), CopywritingListener {

    /**
     * One processing popup, created on first use and reused for every request.
     */
    private val processingPopup by lazy { ProcessingXPopup(this) }
    /**
     * The chooser only routes on to a second popup: isMigrate true opens the migrate input, false
     * opens the custom input.
     */
    private val chooseStylePopup by lazy {
        ChooseRewriteStyleXPopup(this).apply {
            setOnRewriteStyleClickListener { isMigrate ->
                if (isMigrate) {
                    showStyleMigratePopup()
                } else {
                    showStyleCustomPopup()
                }
            }
        }
    }

    private val styleMigratePopup by lazy {
        StyleMigrateInputXPopup(this).apply {
            setOnStartRewriteClickListener {
                rewriteMode = 1  // 风格迁移
                // The input text is read when the popup button is tapped, and the popup's own text
                // (it) goes as the third argument.
                presenter.sendCopywritingRewriteMessage(rewriteMode, binding.contentInput.text.toString(), it)
            }
        }
    }

    private val styleCustomPopup by lazy {
        StyleCustomInputXPopup(this).apply {
            setOnStartRewriteClickListener {
                rewriteMode = 2 // 自定义
                presenter.sendCopywritingRewriteMessage(rewriteMode, binding.contentInput.text.toString(), it)
            }
        }
    }

    /**
     * Shown only while rewriting is true; on confirm it clears the flag, cancels the presenter's
     * work and closes the screen, and on cancel the screen stays as it is.
     */
    private val messageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认要返回吗？")
            setMessageContent("返回将丢失正在生成的内容！")
            setCancelContent("取消")
            setCancelTextColor(com.elvivan.module.common.R.color.c_333333)
            setSubmitContent("返回")
            setOnMessageClickListener { confirm ->
                if (confirm) {
                    rewriting = false
                    presenter.cancelRewrite()
                    finish()
                }
            }
        }
    }

    /**
     * Filled by the router before onCreate; initView copies it into the input when it is
     * non-empty.
     */
    @Autowired
    @JvmField
    var mContent: String? = null
    /**
     * Set to true by each showRewriteResult; cleared by onResetInput, onRewriteError or a
     * confirmed exit. It stays false while the processing popup waits for the first result.
     */
    private var rewriting = false  // 是否正在生成
    /**
     * 0 choose style, 1 migrate, 2 custom, 3 remove duplicates, 4 optimize; onMemberChecked reads
     * it after the membership check returns.
     */
    private var rewriteMode: Int = 0 // 改写方式

    @SingleClick
    override fun onClick(v: View) {
        // Every button, including copy and collect, is ignored while a result is being generated.
        if (rewriting) {
            ToastUtils.show("AI创作中，请稍后")
            return
        }
        when (v.id) {
            R.id.style_rewrite -> {
                if (binding.contentInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入改写内容")
                    return
                }
                // Mode 0 sends nothing yet; onMemberChecked opens the style chooser for it.
                rewriteMode = 0  // 选择文风
                presenter.checkMember()
            }
            R.id.remove_duplicates_rewrite -> {
                if (binding.contentInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入改写内容")
                    return
                }
                rewriteMode = 3 // 去重改写
                presenter.checkMember()
            }
            R.id.optimize_rewrite -> {
                if (binding.contentInput.text.isNullOrEmpty()) {
                    ToastUtils.show("请输入改写内容")
                    return
                }
                rewriteMode = 4 // 优化改写
                presenter.checkMember()
            }
            R.id.content_copy -> {
                // Copies the output box, not the user's input.
                ClipboardUtils.copyText(binding.rewriteContentInput.text.toString())
                ToastUtils.show("已复制到剪切板")
            }
            R.id.content_collection -> {
                presenter.collectContent(binding.rewriteContentInput.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("智能文案改写")
        Tracker.setPageTrackNode(this, PageTrackNode(this, TrackEvents.getPageParams(), "page_name" to "aichat_rewrite"))
        Tracker.putThreadTrackNode(this, CustomTrackNode())
        initView()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResetInput() {
        rewriting = false
        // The copy and collect group follows whether the output is empty, so an empty result
        // leaves nothing to copy.
        binding.copyGroup.gone(binding.rewriteContentInput.text.isNullOrEmpty())
        binding.rewriteContentInput.isEnabled = true
    }

    override fun onRewriteRequested() {
        showProcessingPopup()
    }

    override fun showRewriteResult(messageContent: String) {
        dismissProcessingPopup()
        // Each result update marks generation as running until the presenter resets or reports an
        // error.
        rewriting = true
        // The result area is revealed on the first result and left visible afterwards.
        if (binding.rewriteResultGroup.visibility == View.GONE) {
            binding.rewriteResultGroup.gone(false)
        }
        // The output is locked while text arrives; onResetInput and onRewriteError unlock it.
        binding.rewriteContentInput.isEnabled = false
        binding.rewriteContentInput.setText(messageContent)
        // Moves the caret to the end; a null text falls back to position 0.
        binding.rewriteContentInput.setSelection(binding.rewriteContentInput.text?.length ?: 0)
        // Scrolls so the bottom of the output box is in view as it grows.
        binding.scrollView.scrollY = binding.rewriteContentInput.bottom
    }

    override fun onRewriteError(errorCode: Int, errorMessage: String, timestamp: String?) {
        // Closes both the generic loading view and the processing popup, since the error can come
        // at either stage.
        dismissLoading()
        dismissProcessingPopup()
        binding.rewriteContentInput.isEnabled = true
        rewriting = false
        ToastUtils.show(errorMessage)
    }

    override fun onMemberChecked(result: CheckMemberBean) {
        // Non-VIP users get a tracking event and are routed to the VIP center with orderFrom set;
        // nothing is sent, and rewriteMode keeps its value.
        if (!result.isVIP) {
            trackVipCenterStart()
            NavigatorTracker.putTrackNode(
                TheRouter.build("/common/VIPCenterActivity").apply {
                    withString("orderFrom", "copy_writing_rewrite")
                },
                window.decorView
            ).navigation()
            return
        }
        // Modes 3 and 4 send at once with only mode and input text; modes 1 and 2 are sent from
        // their input popups instead.
        if (rewriteMode == 0) {
            showChooseStylePopup()
        } else presenter.sendCopywritingRewriteMessage(rewriteMode, binding.contentInput.text.toString())
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun initView() {
        // Always enabled; the title bar's left button also ends up here through onBackPressed, so
        // both paths share the confirmation.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (rewriting) {
                        showExitConfirmPopup()
                    } else {
                        finish()
                    }
                }
            }
        )
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            // While the output box is visible, the copy group is hidden when the keyboard opens
            // and shown again when it closes.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                updateCopyGroupVisibility(binding, isPopup, keyboardHeight)
            }
            init()
        }
        setOnClickListeners(binding.styleRewrite, binding.removeDuplicatesRewrite, binding.optimizeRewrite, binding.contentCopy, binding.contentCollection)
        // The counter starts at 0 over the configured maximum, the same value the length filter
        // below enforces.
        binding.contentLength.text = "0/${AppConfigStore.aiChatContentMaxLength2}"
        binding.contentInput.apply {
            filters = arrayOf(InputFilter.LengthFilter(AppConfigStore.aiChatContentMaxLength2))
            // Keeps the counter in step with the input, e.g. typing 12 characters shows "12/" plus
            // the maximum.
            addTextChangedListener(CharCountWatcher(binding))
            // Lets the input scroll its own text inside the outer scroll view.
            setOnTouchListener { view, event ->
                handleInputTouch(view, event)
            }
        }
        // Runs after the watcher is attached, so a prefilled text updates the counter too.
        if (!mContent.isNullOrEmpty()) {
            binding.contentInput.setText(mContent)
        }
    }

    private fun showExitConfirmPopup() {
        XPopup.Builder(this).asCustom(messageConfirmPopup).show()
    }

    private fun showChooseStylePopup() {
        // Dragging is turned off so the chooser can't be swiped away.
        XPopup.Builder(this).enableDrag(false).asCustom(chooseStylePopup).show()
    }

    /**
     * 上报进入VIP页埋点
     */
    private fun trackVipCenterStart() {
        // Sets the function_type parameter on the thread node before the start_vip_center event is
        // posted with it.
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            updateThreadTrackNode(this)
        }
        Tracker.postTrack(this, "start_vip_center", CustomTrackNode::class.java)
    }

    private fun showStyleMigratePopup() {
        XPopup.Builder(this).enableDrag(false).asCustom(styleMigratePopup).show()
    }

    private fun showStyleCustomPopup() {
        XPopup.Builder(this).enableDrag(false).asCustom(styleCustomPopup).show()
    }

    private fun showProcessingPopup() {
        processingPopup.setMessageContent("正在改写文案，请稍后...")
        // Back and outside taps can't close it; only dismissProcessingPopup does.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(processingPopup).show()
    }

    /**
     * 隐藏处理正在处理对话框
     */
    private fun dismissProcessingPopup() {
        // Dismisses only when shown, so result and error callbacks can call this freely.
        if (processingPopup.isShow()) {
            processingPopup.dismiss()
        }
    }

    /**
     * 设置线程埋点节点的参数
     */
    private fun updateThreadTrackNode(node: CustomTrackNode) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["function_type"] = "aichat_rewrite_make_generate"
        // Replaces the node's whole parameter map rather than adding to it.
        node.paramsMap = paramsMap
    }

    /**
     * 在输入框内按下或滑动时禁止父布局拦截触摸事件，抬起时恢复
     */
    private fun handleInputTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> view.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves normal handling such as focus and cursor placement to the input.
        return false
    }

    /**
     * 编辑框文本改变监听
     */
    private class CharCountWatcher(private val binding: ActivityCopywritingRewriteBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0.
            binding.contentLength.text = "${s?.length ?: 0}/${AppConfigStore.aiChatContentMaxLength2}"
        }
    }

    private fun updateCopyGroupVisibility(binding: ActivityCopywritingRewriteBinding, imeVisible: Boolean, imeHeight: Int) {
        // Does nothing while the output box is hidden, so the group's visibility is left to
        // onResetInput then.
        if (binding.rewriteContentInput.isVisible) {
            val copyGroup = binding.copyGroup
            copyGroup.gone(imeVisible)
        }
    }
}
