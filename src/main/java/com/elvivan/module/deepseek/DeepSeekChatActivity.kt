/*
 * Runs a chat screen that streams AI replies into a RecyclerView. Clicks and input go to the
 * injected presenter, which calls back through the DeepSeekChatView methods here. A reply starts
 * in onReceiveMessage, grows through onThinkingUpdate and onContentUpdate, and is finalized in
 * onRegenerate or onError; both of those rewrite the adapter's last item and save it with
 * presenter.updateMessage. isGenerating changes only through updateSendingState and blocks
 * sending, clearing, item clicks and a plain exit. autoScroll decides whether streamed text keeps
 * the list at the bottom. History arrives in pages counted by pageIndex, with older pages inserted
 * above the current items, and an optional examples header sits on top until history replaces it
 * or the user closes it.
 */
package com.elvivan.module.deepseek

import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.popup.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.deepseek.adapter.DeepSeekChatAdapter
import com.elvivan.module.deepseek.adapter.DeepSeekExampleAdapter
import com.elvivan.module.deepseek.databinding.ActivityDeepSeekChatBinding
import com.elvivan.module.deepseek.databinding.ItemDeepSeekExampleBinding
import com.elvivan.module.deepseek.presenter.DeepSeekChatPresenter
import com.lxj.xpopup.XPopup
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.gone
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.SpacesItemDecoration
import contract.DeepSeekChatContract.DeepSeekChatView
import javax.inject.Inject
import com.elvivan.module.common.util.AppConfigStore as AppConfig
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
class DeepSeekChatActivity :
    Hilt_DeepSeekChatActivity<ActivityDeepSeekChatBinding, DeepSeekChatView, DeepSeekChatPresenter>(),
    DeepSeekChatView {

    /**
     * Hilt injects this during super.onCreate, before initView binds it. Its data list is the only
     * store read for lookups by position or by last index.
     */
    @Inject
    lateinit var deepSeekChatAdapter: DeepSeekChatAdapter
    /**
     * Holds the button value from a -1 error in onError until showVipRemindPopup hands it to the
     * popup.
     */
    private var vipRemindImage: String? = null
    /**
     * True while a reply is in progress. Only updateSendingState sets it, and the clear, send,
     * example, item-click and back paths read it.
     */
    private var isGenerating: Boolean = false
    /**
     * History page number, starting at 1. Load-more raises it, an empty later page lowers it
     * again, and onHistoryReset puts it back to 1.
     */
    private var pageIndex: Int = 1

    //清空对话弹窗
    private val clearConfirmPopup by lazy {
        // The popup is built on its first show. Confirming asks the presenter to clear all
        // messages, and cancelling does nothing.
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认删除所有聊天记录？")
            setMessageContent("删除后不可恢复")
            setCancelContent("取消")
            setSubmitContent("清空")
            setFocusButton(false)
            // 确认后清空所有聊天记录
            setOnMessageClickListener { confirm ->
                if (confirm) {
                    presenter.clearAllMessages()
                }
            }
        }
    }

    //退出二次确认弹窗
    private val exitConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认退出当前页面吗？")
            setMessageContent("正在生成的内容可能丢失")
            setCancelContent("取消")
            setSubmitContent("确认")
            setFocusButton(false)
            // Shown only when back is pressed during generation. Confirming finishes this activity
            // through ExitConfirmListener.
            setOnMessageClickListener(ExitConfirmListener(this@DeepSeekChatActivity))
        }
    }
    /**
     * Any touch on the chat list clears this, and onReceiveMessage sets it again. This stops
     * streamed updates from pulling the list down once the user scrolls by hand.
     */
    private var autoScroll: Boolean = true
    private val examplesAdapter by lazy {
        DeepSeekExampleAdapter().apply {
            // The position indexes examplesAdapter, whose items come from onExamplesLoaded.
            setOnItemClickListener { _, _, position ->
                // 点击示例消息直接发送
                sendExamplesMessage(position)
            }
        }
    }

    /**
     * Inflated with chatList as parent only to get layout params and not attached. The root is
     * later given to the chat adapter as a header. Its close button is handled in onClick.
     */
    private val exampleBinding by lazy {
        ItemDeepSeekExampleBinding.bind(
            layoutInflater.inflate(
                R.layout.item_deep_seek_example,
                binding.chatList,
                false
            )
        ).apply {
            setClickListeners(deepSeekExampleClose)
            exampleList.layoutManager = LinearLayoutManager(this@DeepSeekChatActivity)
            exampleList.adapter = examplesAdapter
            exampleList.addItemDecoration(
                SpacesItemDecoration(this@DeepSeekChatActivity).apply {
                    setSpacing(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_8
                    )
                })
        }
    }
    /**
     * A positive click in this popup goes to VipCenterListener, which opens the VIP center.
     */
    private val vipRemindPopup by lazy {
        ChatVIPOpenRemindXPopup(this).apply {
            setOnStartVIPCenterClickListener(VipCenterListener)
        }
    }

    // 滚动到聊天列表底部
    private fun scrollToBottom(delay: Long = 0) {
        // Both passes are posted to the list's queue, so they run on the main thread after the
        // current adapter change has returned.
        val recycleView = binding.chatList
        recycleView.postDelayed({
            // The scroll distance is content range minus view height. For example, a 3000 px range
            // in a 1200 px tall list gives 1800. A result of zero or less means all content fits,
            // so no scroll is made.
            val offsetDistance = recycleView.computeVerticalScrollRange() - recycleView.height
            if (offsetDistance > 0)
                recycleView.smoothScrollBy(0, offsetDistance)
            recycleView.postDelayed({
                // 等待滑动结束后，再次检查是否已经到达底部，如果没有，则再次滑动到底部
                val isBottom =
                    recycleView.computeVerticalScrollOffset() + recycleView.computeVerticalScrollExtent() >=
                            recycleView.computeVerticalScrollRange()
                LogUtils.d("是否已经到底部：$isBottom")
                if (!isBottom) {
                    val distance =
                        recycleView.computeVerticalScrollRange() - recycleView.height
                    LogUtils.d("滑动距离：$distance")
                    recycleView.smoothScrollBy(0, distance)
                }
            }, 200)
        }, delay)
    }


    /**
     * A new server reply turns auto-scroll back on. updateSendingState(false) sets isGenerating to
     * true and empties the input. The reply item is then appended at the end.
     */
    override fun onReceiveMessage(serverMessageBean: DeepSeekChatBean) {
        autoScroll = true
        updateSendingState(false)
        deepSeekChatAdapter.addData(serverMessageBean)
        scrollToBottom()
    }

    private fun showClearConfirm() {
        XPopup.Builder(this).asCustom(clearConfirmPopup).show()
    }

    /**
     * Appends an item from the presenter without touching isGenerating or autoScroll.
     */
    override fun onMessageAdded(deepSeekChatBean: DeepSeekChatBean) {
        deepSeekChatAdapter.addData(deepSeekChatBean)
        scrollToBottom()
    }

    override fun onRegenerate() {
        val lastMessage = deepSeekChatAdapter.data[deepSeekChatAdapter.data.lastIndex]
        // Only a last item whose place is 2 is finalized; otherwise the method returns and changes
        // nothing.
        if (lastMessage.place != 2) {
            return
        }
        // Stamps status 0 and the end time, ends the thinking state, saves the item through the
        // presenter and leaves generating through updateSendingState(true). The 200 ms delay gives
        // the list time to lay out the finished item before it is measured.
        lastMessage.msgStatusCode = 0
        lastMessage.endTime = TimeUtils.getNowMills()
        deepSeekChatAdapter.finishThinking()
        presenter.updateMessage(lastMessage)
        updateSendingState(true)
        scrollToBottom(200)
    }

    override fun onHistoryLoaded(list: List<DeepSeekChatBean>?) {
        // Load-more is finished first, so the footer resets whatever the result.
        binding.refreshLayout.finishLoadMore()
        // An empty first page empties the list and asks the presenter to reload. On a later page
        // it undoes the increment: if page 3 comes back empty, pageIndex returns to 2, so the next
        // pull asks for page 3 again.
        if (list.isNullOrEmpty()) {
            if (pageIndex == 1) {
                deepSeekChatAdapter.setList(null)
                presenter.reloadHistory()
            }
            if (pageIndex > 1) {
                pageIndex--
            }
            return
        }
        // A first page replaces everything and drops the examples header. Later pages are inserted
        // at index 0, above the messages already shown.
        if (pageIndex == 1) {
            deepSeekChatAdapter.removeAllHeaderView()
            exampleBinding.root.gone()
            deepSeekChatAdapter.setList(list)
        } else {
            deepSeekChatAdapter.addData(0, list)
        }
        scrollToBottom(200)
    }

    override fun onExamplesLoaded(examplesMessageBean: ExamplesMessageBean) {
        // The header appears only when both displayscript and examplesscript are non-empty;
        // otherwise it is detached and hidden.
        if (examplesMessageBean.displayscript.isNullOrEmpty() || examplesMessageBean.examplesscript.isNullOrEmpty()) {
            deepSeekChatAdapter.removeAllHeaderView()
            exampleBinding.root.gone()
            return
        }
        exampleBinding.apply {
            examplesAdapter.setList(examplesMessageBean.examplesscript)
        }
        // The list is filled before the header is attached, so the header never shows empty.
        deepSeekChatAdapter.setHeaderView(exampleBinding.root)
    }

    /**
     * Back is handled here: during generation it asks for confirmation, otherwise it finishes at
     * once. The return value is the negation of the base class result.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if (isGenerating) {
            showExitConfirm()
        } else {
            finish()
        }
        return !super.shouldInterceptBackPress()
    }

    override fun onInterceptNavigateUp(): Boolean {
        // Negates the base class result, as shouldInterceptBackPress does.
        return !super.onInterceptNavigateUp()
    }

    override fun onHistoryCleared() {
        // Empties the adapter and asks the presenter to reload, the same as an empty first history
        // page.
        deepSeekChatAdapter.setList(null)
        presenter.reloadHistory()
    }

    override fun onThinkingUpdate(messageContent: String) {
        // Passes reasoning text to the adapter and follows it down only while autoScroll is true.
        deepSeekChatAdapter.updateThinkingContent(messageContent)
        if (autoScroll) {
            scrollToBottom()
        }
    }

    override fun onHistoryReset(isReset: Boolean) {
        // true restarts history from page 1; false closes the page.
        if (isReset) {
            pageIndex = 1
            presenter.requestHistory(pageIndex)
        } else {
            finish()
        }
    }

    private fun showExitConfirm() {
        XPopup.Builder(this).asCustom(exitConfirmPopup).show()
    }

    private fun updateSendingState(isSending: Boolean) {
        // The flag is inverted. Passing false sets isGenerating true, empties the input, shows
        // sendMessage, hides stopAnswer and disables load-more. Passing true clears isGenerating,
        // keeps the input text, hides sendMessage, shows stopAnswer and enables load-more.
        isGenerating = !isSending
        if (!isSending) {
            binding.messageInput.setText("")
        }
        binding.sendMessage.setVisible(!isSending)
        binding.stopAnswer.setVisible(isSending)
        binding.refreshLayout.setEnableLoadMore(isSending)
    }

    private fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            keyboardEnable(true)
            // Every keyboard show or hide scrolls to the bottom again, so the newest message comes
            // back into view.
            setOnKeyboardListener { _, _ ->
                scrollToBottom()
            }
        }.init()
        setClickListeners(
            binding.pageFinish,
            binding.clearMessageRecord,
            binding.deepThinking,
            binding.sendMessage,
            binding.stopAnswer
        )
        // Stays disabled until InputTextWatcher sees text.
        binding.sendMessage.isEnabled = false
        binding.messageInput.addTextChangedListener(InputTextWatcher(binding))
        //初始化聊天列表
        binding.chatList.apply {
            // Stops multi-touch events from being split across different child views.
            setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManager(this@DeepSeekChatActivity)
            adapter = deepSeekChatAdapter.apply {
                setOnItemChildClickListener { _, view, position ->
                    if (isGenerating) {
                        return@setOnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.copy_message -> {
                            ClipboardUtils.copyText(data[position].content)
                            ToastUtils.showShort("已复制到剪切板")
                        }

                        R.id.thinking_content_expand -> {
                            deepSeekChatAdapter.toggleThinkContentExpand(position)
                        }
                    }
                }
                setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
                    override fun onItemChildLongClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ): Boolean {
                        // A long press on the message body copies it and consumes the event. Long
                        // presses on other children, or any long press during generation, return
                        // false and are not consumed.
                        if (isGenerating) {
                            return false
                        }
                        when (view.id) {
                            R.id.message_content -> {
                                ClipboardUtils.copyText(data[position].content)
                                ToastUtils.showShort("已复制到剪切板")
                                return true
                            }
                        }
                        return false
                    }
                })
            }
            addItemDecoration(
                SpacesItemDecoration(this@DeepSeekChatActivity).apply {
                    setSpacingWithMargin(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_20,
                        com.elvivan.module.screenmatch.R.dimen.dp_20,
                        com.elvivan.module.screenmatch.R.dimen.dp_20
                    )
                })
            // Any touch turns auto-scroll off. Returning false leaves the event to the list, so
            // dragging still scrolls it.
            setOnTouchListener { view, motionEvent ->
                autoScroll = false
                view.performClick()
                false
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Each pull asks for the next page; onHistoryLoaded lowers the count again if that
            // page is empty.
            pageIndex++
            presenter.requestHistory(pageIndex)
        }
        // Started last, once the list, adapter and listeners exist, since the presenter's
        // callbacks write into them.
        presenter.start()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                // Sends the title-bar back button through the back dispatcher instead of finishing
                // directly.
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.clear_message_record -> {
                if (isGenerating) {
                    ToastUtils.showShort("AI正在思考中，请稍后")
                    return
                }
                showClearConfirm()
            }

            R.id.deep_seek_example_close -> {
                // Closing the examples detaches the header from the chat adapter and hides its
                // view.
                deepSeekChatAdapter.removeAllHeaderView()
                exampleBinding.root.gone()
            }

            R.id.stop_answer -> {
                presenter.stopAnswer()
            }

            R.id.send_message -> {
                // The keyboard is hidden before the checks, so it closes even when sending is
                // refused.
                KeyboardUtils.hideSoftInput(binding.messageInput)
                if (isGenerating) {
                    ToastUtils.showShort("AI正在思考中，请稍后")
                    return
                }
                val text = binding.messageInput.text.toString()
                // The length is counted in UTF-16 chars of the input; a text exactly at the limit
                // still passes.
                if (text.length > AppConfig.aiChatContentMaxLength) {
                    ToastUtils.showShort("最多只能输入${AppConfig.aiChatContentMaxLength}个字符")
                    return
                }
                // Does not call updateSendingState itself; the generating state changes when
                // onReceiveMessage arrives.
                presenter.sendMessage(text)
            }
        }
    }

    // The layout carries its own title bar (back, DeepSeek, clear).
    override fun isTitleBarEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of the window. It is skipped when
        // either recording switch in AppConfig is on.
        if (!AppConfig.isScreenRecordingOn && !AppConfig.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the layout's own title bar for the status bar before initView sets the other bar
        // options.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off the keyboard handling set in initView, dropping the listener that calls
        // scrollToBottom.
        ImmersionBar.with(this).apply {
            keyboardEnable(false)
            setOnKeyboardListener(null)
        }.init()
    }

    @SingleClick
    private fun sendExamplesMessage(position: Int) {
        // Sends the example's content without the length check on typed input, and enters
        // generating state at once.
        KeyboardUtils.hideSoftInput(binding.messageInput)
        if (isGenerating) {
            ToastUtils.showShort("AI正在思考中，请稍后")
            return
        }
        presenter.sendMessage(examplesAdapter.getItem(position).content)
        updateSendingState(false)
    }

    override fun onError(msgStCode: Int, errorMessage: String, button: String?) {
        //对话异常中止处理
        val lastMessage = deepSeekChatAdapter.data[deepSeekChatAdapter.data.lastIndex]
        // Nothing changes unless the last item's place is 2. That item then gets status 1, empty
        // thinking text, the error as its content and an end time; it is saved, and generating
        // ends.
        if (lastMessage.place != 2) {
            return
        }
        lastMessage.msgStatusCode = 1
        lastMessage.thinkingContent = ""
        lastMessage.content = errorMessage
        lastMessage.endTime = TimeUtils.getNowMills()
        deepSeekChatAdapter.finishThinking()
        presenter.updateMessage(lastMessage)
        updateSendingState(true)
        scrollToBottom()
        // Follow-up by code: -9 opens the login route, -1 shows the VIP popup using button as its
        // image, and -2 shows a toast and closes the page. Any other code stops after the item
        // update.
        when (msgStCode) {
            -9 -> {
                //未登录跳转登录页面
                RouteUtil.startActivityByRoute(this, "/app/entrance/LoginActivity")
            }

            -1 -> {
                //弹出会员提示框
                vipRemindImage = button
                showVipRemindPopup()
            }

            -2 -> {
                ToastUtils.showShort("当前会话已过期")
                finish()
            }
        }
    }

    private fun showVipRemindPopup() {
        // The image is set on the reused popup before each show. Outside taps do not dismiss it,
        // and no shadow background is drawn.
        vipRemindPopup.setVIPRemindImage(vipRemindImage)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    override fun onContentUpdate(messageContent: String) {
        // Passes answer text to the adapter and scrolls only while autoScroll is true.
        deepSeekChatAdapter.updateContent(messageContent)
        if (autoScroll) {
            scrollToBottom()
        }
    }

    fun onPageVisible() {

    }

    fun onPageHidden() {
    }

}
