/*
 * Runs the AI adviser chat screen. The user types or dictates a question, the fragment hands it to
 * AIAdviserPresenter, and the presenter answers through the ChatContract.ChatView callbacks, which
 * add, fill in or close messages in AIChatAdapter. isThinking is set only by setInputEnabled and
 * by the role-chooser result, and it blocks sending, popups, templates and role changes while a
 * reply is pending. conversationNumber starts empty and is replaced once the presenter reports a
 * conversation. After that, history pages load through updateMessageProgress and arrive in
 * showHistory.
 */
package com.elvivan.module.theme.chat

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import audio.AudioPlayer
import audio.PageLifecycle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.bean.MainTrackBean
import com.elvivan.module.common.ext.navigateFragment
import com.elvivan.module.common.popup.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.presenter.AIAdviserPresenter
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.LongPressButton
import com.elvivan.module.theme.R
import com.elvivan.module.theme.chat.adapter.AIChatAdapter
import com.elvivan.module.theme.chat.adapter.ChatTemplateAdapter
import com.elvivan.module.theme.chat.adapter.ExamplesMessageContentAdapter
import com.elvivan.module.theme.databinding.FragmentAiAdviserBinding
import com.elvivan.module.theme.databinding.ItemExampleMessageHeadBinding
import com.lxj.xpopup.XPopup
import app.contract.ChatContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.gone
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigateFromFragment
import me.charity.core.ext.parcelable
import me.charity.core.ext.postEvent
import me.charity.core.ext.routeIntent
import me.charity.core.ext.setVisible
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import speech.RecognizerResult
import speech.SpeechRecognizer
import toast.showToast
import voice.SpeechCallback
import java.util.LinkedHashMap

/**
 * Hilt injects both adapters before initView uses them. The fragment also acts as the
 * speech-recognition callback and as the listener for audio playback.
 */
@AndroidEntryPoint
class AIAdviserFragment : Hilt_AIAdviserFragment<FragmentAiAdviserBinding, ChatContract.ChatView, AIAdviserPresenter>(), ChatContract.ChatView, SpeechCallback, PageLifecycle {

    // ================== 依赖注入 ===================
    @Inject
    lateinit var mChatTemplateAdapter: ChatTemplateAdapter

    @Inject
    lateinit var mAIChatAdapter: AIChatAdapter

    // ================== 核心状态 ===================
    private var remindImageUrl: String? = null
    /**
     * Holds the hint strings given to showSuggestions. showNewMessage picks one at random to
     * insert as a tip row. The field stays null until the presenter supplies them.
     */
    private var chatTips: List<String>? = null
    /**
     * This is true from the moment a message is sent until a reply, status or playback callback
     * calls setInputEnabled(true). Every guarded action shows a "thinking" toast instead of
     * running while it is true.
     */
    private var isThinking: Boolean = false
    /**
     * Starts as an empty string, so the !! uses in initView succeed before the presenter supplies
     * a real number through showConversationInfo or updateConfig.
     */
    private var conversationNumber: String? = ""

    // ================== 弹窗 ===================

    private val messageConfirmPopupClear by lazy {
        // Built lazily on first use, so it needs the fragment to be attached to an activity.
        // Confirming the dialog asks the presenter to refresh the messages.
        MessageConfirmPopup(requireActivity()).apply {
            setMessageTitle("清空对话")
            setMessageContent("是否确认清空，清空后无法联系上下文，\n被清空的对话数据不可恢复。")
            setCancelContent("取消")
            setSubmitContent("清空")
            setFocusButton(false)
            setOnMessageClickListener { presenter.refreshMessages() }
        }
    }

    private val messageConfirmPopupReset by lazy {
        // Confirming this dialog passes the current conversationNumber to
        // presenter.updateInputText. The !! relies on conversationNumber never having been set to
        // null.
        val popUp = MessageConfirmPopup(requireActivity())
            .apply {
                setMessageTitle("重置关联")
                setMessageContent("是否重置刷新聊天信息，重置后将开始关联新话题")
                setCancelContent("取消")
                setSubmitContent("重置")
                setFocusButton(false)
                setOnMessageClickListener { presenter.updateInputText(conversationNumber!!) }
            }
        popUp
    }

    private val chatVIPOpenRemindXPopup by lazy {
        ChatVIPOpenRemindXPopup(requireActivity())
            .apply {
                // Opened from showVipRemindPopup after a -1 status. Its button leads to the VIP
                // center.
                setOnStartVIPCenterClickListener { startVIPCenter() }
            }
    }

    /** 用户触摸聊天列表后不再自动滚动到底部 */
    private var autoScrollEnabled = true

    // ===================== 功能1：输入模式切换 ======================
    private var isVoiceMode = true

    /** 更新输入模式显示 */
    fun updateInputMode() = with(binding) {
        // The three views always flip together. In voice mode the long-press speak button shows,
        // and in keyboard mode the text input group shows.
        switchInputMode.isSelected = !isVoiceMode
        keyboardInputGroup.show(!isVoiceMode)
        longPressSpeak.show(isVoiceMode)
    }

    // ===================== 功能2：语音识别 ======================

    private val speechRecognizer by lazy { SpeechRecognizer(requireContext(), this) }
    /**
     * Text already in the voice input box when recording starts. Partial and final results are
     * appended to it rather than replacing it.
     */
    private var voiceInputText = ""

    override fun isEventBusEnabled(): Boolean =
        !super.isEventBusEnabled()

    override fun onVoiceResult(results: List<String>, recognizerResult: RecognizerResult) {
        // Partial results are shown without changing voiceInputText. A later partial result
        // therefore replaces the previous partial one instead of stacking on top of it.
        binding.voiceInput.setText(voiceInputText + results[0])
    }

    override fun onFinalResult(results: List<String>, recognizerResult: RecognizerResult) {
        val finalText = voiceInputText + results[0]
        // If the limit is 200 and the combined text is 201 characters, the toast is shown and both
        // the field and voiceInputText keep their earlier content.
        if (finalText.length > AppConfigStore.aiChatContentMaxLength) {
            showToast("你的问题不能超过${AppConfigStore.aiChatContentMaxLength}个字符")
            return
        }
        binding.voiceInput.apply {
            setText("")
            setText(finalText)
        }
        // Stores the final text as the new prefix. If the user presses again, the next result
        // continues after it.
        voiceInputText = finalText
    }

    override fun onRecognizeFailed(errCode: Int, subCode: Int, descMessage: String, recognizerResult: RecognizerResult) {
    }

    /**
     * The recognizer's volume readings drive the waveform view directly.
     */
    override fun onVolumeChanged(volume: Int, level: Int) = binding.waveLineView.setVolume(volume)

    fun resetRecognizerView() {
        // Re-enables the box that startVoiceInput disabled, so typed edits cannot race with
        // incoming results while recording.
        binding.voiceInput.isEnabled = true
        speechRecognizer.stopRecording()
    }

    @Permission("android.permission.RECORD_AUDIO")
    private fun startVoiceInput() {
        VibrateUtils.vibrate(100L)
        binding.voiceInput.isEnabled = false
        // Snapshots the current text, so a box that says "Hello " followed by the recognized
        // "world" becomes "Hello world".
        voiceInputText = binding.voiceInput.text.toString()
        speechRecognizer.start()
    }

    // ===================== 功能3：示例消息 ======================

    private val examplesAdapter by lazy {
        // Tapping an example sends that example's content as a question through
        // sendExamplesMessage.
        ExamplesMessageContentAdapter().apply {
            setOnItemClickListener { _, _, position -> sendExamplesMessage(position) }
        }
    }

    private val mItemAiAdviserExamplesHeadBinding by lazy {
        // Built once and reused as the chat list's header. showExample attaches it, and
        // showExample and showHistory remove it.
        ItemExampleMessageHeadBinding.bind(layoutInflater.inflate(R.layout.item_example_message_head, binding.recyclerView, false))
            .apply {
                examplesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                examplesRecyclerView.adapter = examplesAdapter
                examplesRecyclerView.addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                    setSpace(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_8)
                })
            }
    }

    override fun showExample(examplesMessageBean: ExamplesMessageBean) {
        // The header is shown only when both the title and the example list are non-empty.
        // Otherwise any header is removed and the view is hidden.
        if (!examplesMessageBean.displayscript.isNullOrEmpty() && !examplesMessageBean.examplesscript.isNullOrEmpty()) {
            with(mItemAiAdviserExamplesHeadBinding) {
                userAvatar.loadImage(AppConfigStore.currentRoleInfoBean.avatar_left)
                examplesTitle.text = examplesMessageBean.displayscript
            }
            examplesAdapter.setList(examplesMessageBean.examplesscript)
            mAIChatAdapter.setHeaderView(mItemAiAdviserExamplesHeadBinding.root)
            return
        }
        mAIChatAdapter.removeAllHeaderView()
        mItemAiAdviserExamplesHeadBinding.root.gone()
    }

    @SingleClick
    private fun sendExamplesMessage(position: Int) {
        if (isThinking) {
            showToast("AI思考中，请稍后")
            return
        }
        KeyboardUtils.hideSoftInput(binding.messageInput)
        // Uses the same send path as a typed message: send, then lock the input until a reply or
        // status arrives.
        presenter.sendMessage(conversationNumber!!, examplesAdapter.getItem(position).content)
        setInputEnabled(false)
    }

    override fun showEmptyState() {
        // Needs a non-empty message list. The last row is checked because the waiting reply is
        // always appended at the end by showWaitingMessage.
        val item = mAIChatAdapter.data[mAIChatAdapter.data.lastIndex]
        // Status -1 with place 2 identifies the waiting AI row created by showWaitingMessage. Only
        // that row is closed with status 0 and deleted through the presenter.
        if (item.status == -1 && item.place == 2) {
            mAIChatAdapter.appendContent(statusCode = 0)
            presenter.deleteMessage(item)
        }
    }

    // ================== 生命周期 ===================

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.setTitleBar(this, binding.titleLayout)
    }

    override fun initView() {
        super.initView()
        with(binding) {
            // The bubble is shown once: the stored flag is cleared right away, and the bubble
            // appears 5000 ms later.
            if (AppConfigStore.isShowAIAdviserBubble) {
                aiAdviserTipBubble.setVisible(false)
                AppConfigStore.isShowAIAdviserBubble = false
                Handler(Looper.getMainLooper()).postDelayed({ aiAdviserTipBubble.setVisible(true) }, 5000L)
            }
            setClickListeners(
                switchRole,
                clearMessageRecord,
                useTutorial,
                templateMore,
                sendMessage,
                switchInputMode,
                hideVoiceInputControlLayout,
                sendVoiceInputContent,
                resetContext,
            )
            // Disabling split touch lets only one child handle a gesture at a time, for example a
            // single long-press copy.
            recyclerView.isMotionEventSplittingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mAIChatAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.stop_receiving_message -> {
                        // After the presenter call, the last row is closed only if it is still
                        // waiting. If there is no text yet, showStatus writes the
                        // connection-failed message. If partial text exists, the row is closed
                        // through showEmptyState.
                        presenter.subscribeUpdates()
                        val item = mAIChatAdapter.data[mAIChatAdapter.data.lastIndex]
                        if (item.status == -1) {
                            if (item.content.isNullOrEmpty()) {
                                // Code -1000 matches none of the branches in showStatus, so only
                                // the error text is written and the input is re-enabled.
                                showStatus(-1000, "服务器连接失败，请重新提问", null)
                            } else {
                                showEmptyState()
                            }
                        }
                    }

                    R.id.message_copy -> {
                        ClipboardUtils.copyText(mAIChatAdapter.data[position].content)
                        showToast("已复制到剪切板")
                    }

                    // Acts as a toggle. While anything is playing, tapping any play button stops
                    // the audio instead of starting this item.
                    R.id.voice_play -> {
                        val content = mAIChatAdapter.getItem(position).content
                        if (content.isNullOrEmpty()) {
                            showToast("语音播放失败")
                            return@setOnItemChildClickListener
                        }
                        val audioPlayer = AudioPlayer.Companion.instance()
                        if (audioPlayer.isPlaying()) {
                            audioPlayer.stop()
                            mAIChatAdapter.stopStreaming()
                            return@setOnItemChildClickListener
                        }
                        // Voice, speed and volume are read from AppConfigStore on each play, so
                        // settings changes apply to the next playback.
                        audioPlayer.setVoiceName(AppConfigStore.ttsVoiceRoleId)
                        audioPlayer.setVoiceSpeed(AppConfigStore.ttsVoiceSpeed)
                        audioPlayer.setVoiceVolume(AppConfigStore.ttsVoiceVolume)
                        // The fragment receives onPlayStart, onPlayError and onPlayComplete, which
                        // clear the loading state and the adapter's playing mark.
                        audioPlayer.setOnPlayListener(this@AIAdviserFragment)
                        audioPlayer.play(content)
                        mAIChatAdapter.setPlayingPosition(position)
                    }

                    R.id.message_collection -> {
                        // The question is the row just above the answer, but only if that row is a
                        // user message (place 1). For example, an answer at position 5 pairs with
                        // row 4 when row 4 is a user message, while an answer at position 0 is
                        // saved with an empty question.
                        val questionPosition = position - 1
                        val question = if (questionPosition >= 0 && mAIChatAdapter.getItem(questionPosition).place == 1) {
                            mAIChatAdapter.getItem(questionPosition).content
                        } else {
                            ""
                        }
                        val answer = mAIChatAdapter.getItem(position).content
                        presenter.saveDraft(question, answer)
                    }
                }
            }
            // A long press on the message text copies it and consumes the event by returning true.
            // Other views return false so normal handling continues.
            mAIChatAdapter.setOnItemChildLongClickListener { _, view, position ->
                if (view.id == R.id.message_content) {
                    ClipboardUtils.copyText(mAIChatAdapter.data[position].content)
                    showToast("已复制到剪切板")
                    true
                } else {
                    false
                }
            }
            recyclerView.adapter = mAIChatAdapter
            recyclerView.addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setSpaceWithEdge(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_16
                )
            })
            // Any touch on the list turns off auto-scroll, so streamed text stops pulling the user
            // down while they read history. showWaitingMessage turns it back on. Returning false
            // lets the list still scroll.
            recyclerView.setOnTouchListener { view, _ ->
                autoScrollEnabled = false
                view.performClick()
                false
            }
            smartRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh loads the next older page. showHistory undoes this increment
                // when that page comes back empty.
                pageNum++
                presenter.updateMessageProgress(conversationNumber!!, pageNum)
            }
            // Horizontal strip of chat templates. A tap routes through
            // processChatTemplateItemClick.
            templateRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mChatTemplateAdapter.setOnItemClickListener { _, _, position -> processChatTemplateItemClick(position) }
            templateRecyclerView.adapter = mChatTemplateAdapter
            templateRecyclerView.addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
                setSpaceWithEdge(
                    me.charity.core.R.color.transparent,
                    com.elvivan.module.screenmatch.R.dimen.dp_12,
                    com.elvivan.module.screenmatch.R.dimen.dp_16,
                    com.elvivan.module.screenmatch.R.dimen.dp_55
                )
            })
            // This listener is never removed, so it runs on every layout pass. The animation
            // starts only once the view has a real height.
            waveLineView.viewTreeObserver.addOnGlobalLayoutListener {
                if (waveLineView.height > 0) {
                    waveLineView.startAnim()
                }
            }
            // The main speak button also toggles the waveform and voice control layout and
            // disables the secondary button. Releasing it stops recording and re-enables that
            // button.
            longPressSpeak.setOnPressStateChangedListener(object : LongPressButton.OnPressStateChangedListener {
                override fun onPressed() {
                    startVoiceInput()
                    binding.waveLineView.setVisible(false)
                    binding.voiceInputControlLayout.setVisible(false)
                    binding.longPressSpeak1.isEnabled = false
                }

                override fun onReleased() {
                    resetRecognizerView()
                    binding.longPressSpeak1.isEnabled = true
                }
            })
            // The secondary speak button only starts and stops recording, without touching the
            // surrounding layout.
            longPressSpeak1.setOnPressStateChangedListener(object : LongPressButton.OnPressStateChangedListener {
                override fun onPressed() {
                    startVoiceInput()
                }

                override fun onReleased() {
                    resetRecognizerView()
                }
            })
        }
        // Sets the initial mode, which is voice, before any presenter call.
        updateInputMode()
        // A role id of 0 calls stopGenerating instead of refreshRoleInfo. showRoles, when it
        // receives a non-empty list, stores the first role and then refreshes.
        if (AppConfigStore.currentRoleInfoBean.id == 0L) {
            presenter.stopGenerating()
        } else {
            refreshRoleInfo()
        }
        // conversationNumber is still empty here. showConversationInfo or showToast reports the
        // outcome.
        presenter.loadConversation(conversationNumber!!)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.switch_role -> goToSwitchRole()

            R.id.send_message -> {
                val text = binding.messageInput.text
                if (text.isNullOrEmpty()) {
                    showToast("请输入内容")
                    return
                }
                // The same length limit as for voice input. Text over
                // AppConfigStore.aiChatContentMaxLength is rejected before anything is sent.
                if (text.length > AppConfigStore.aiChatContentMaxLength) {
                    showToast("最多只能输入${AppConfigStore.aiChatContentMaxLength}个字符")
                    return
                }
                KeyboardUtils.hideSoftInput(binding.messageInput)
                presenter.sendMessage(conversationNumber!!, text.toString())
                // Disabling the input also clears the message box and sets isThinking until the
                // reply finishes.
                setInputEnabled(false)
            }

            R.id.use_tutorial -> {
                if (isThinking) {
                    showToast("AI思考中，请稍后")
                    return
                }
                navigateFromFragment("/chatgpt/UseTutorialActivity")
            }

            R.id.reset_context -> {
                if (isThinking) {
                    showToast("AI思考中，请稍后")
                    return
                }
                showResetPopup()
            }

            R.id.clear_message_record -> {
                if (isThinking) {
                    showToast("AI思考中，请稍后")
                    return
                }
                showClearPopup()
            }

            // Code 1 with "treasureChest" is handled by whichever EventBus subscriber listens for
            // it, not by this fragment.
            R.id.template_more -> postEvent(EventBusMessageEvent(1, "treasureChest"))

            R.id.switch_input_mode -> {
                isVoiceMode = !isVoiceMode
                updateInputMode()
            }

            // Discards dictated text, including the stored prefix, and restores the voice control
            // views.
            R.id.hide_voice_input_control_layout -> with(binding) {
                voiceInput.setText("")
                voiceInputText = ""
                waveLineView.setVisible(true)
                voiceInputControlLayout.setVisible(true)
            }

            R.id.send_voice_input_content -> {
                val text = binding.voiceInput.text
                if (text.isNullOrEmpty()) {
                    showToast("请输入内容")
                    return
                }
                if (text.length > AppConfigStore.aiChatContentMaxLength) {
                    showToast("最多只能输入${AppConfigStore.aiChatContentMaxLength}个字符")
                    return
                }
                KeyboardUtils.hideSoftInput(binding.voiceInput)
                // After sending, the voice UI is reset exactly as in the hide handler, so the next
                // dictation starts empty.
                presenter.sendMessage(conversationNumber!!, text.toString())
                with(binding) {
                    voiceInput.setText("")
                    voiceInputText = ""
                    waveLineView.setVisible(true)
                    voiceInputControlLayout.setVisible(true)
                }
                setInputEnabled(false)
            }
        }
    }

    @SingleClick
    private fun processChatTemplateItemClick(position: Int) {
        if (isThinking) {
            showToast("AI思考中，请稍后")
            return
        }
        // The template id is attached to the thread's tracking node before the click event is
        // posted, so the event carries that id.
        updateThreadTrackNode(CustomTrackNode::class.java) {
            val map = LinkedHashMap<String, String>()
            map["aichat_template_id"] = mChatTemplateAdapter.getItem(position).id.toString()
            paramsMap = map
        }
        postTrack("aichat_template_click", CustomTrackNode::class.java)
        navigateFromFragment("/build/QuickBuildTemplateActivity", bundleOf("templateBean" to mChatTemplateAdapter.getItem(position)))
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Keyboard handling is turned off while the fragment is paused, and playback stops so
        // audio does not continue off-screen.
        immersionBar {
            keyboardEnable(false)
            setOnKeyboardListener(null)
        }
        AudioPlayer.Companion.instance().stop()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        postEvent(EventBusMessageEvent(4, MainTrackBean("aichat", "aichat_show")))
        // The secondary speak button shows only while the keyboard is up and one of the two inputs
        // has focus. In every other case it is hidden and event 2 is sent with false. The scroll
        // runs after the input layout settles.
        immersionBar {
            keyboardEnable(true)
            setOnKeyboardListener { isPopup, _ ->
                if (!binding.messageInput.hasFocus() && !binding.voiceInput.hasFocus() || !isPopup) {
                    binding.longPressSpeak1.setVisible(false)
                    sendEvent(EventBusMessageEvent(2, false))
                } else {
                    binding.longPressSpeak1.setVisible(true)
                    sendEvent(EventBusMessageEvent(2, true))// 键盘弹出
                }
                binding.inputLayout.post {
                    scrollToBottom()
                }
            }
        }
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        when (messageEvent.eventCode) {
            // Code 5 refreshes the header from the stored role without calling the presenter,
            // unlike refreshRoleInfo.
            5 -> with(binding) {
                roleAvatar.loadImage(AppConfigStore.currentRoleInfoBean.avatar_left ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot)
                switchRole.text = AppConfigStore.currentRoleInfoBean.name
            }

            6 -> goToSwitchRole()
        }
    }

    /** 底部输入框和按钮的状态切换 */
    fun setInputEnabled(isEnabled: Boolean) {
        with(binding) {
            // This is the only place that sets isThinking from the input state: disabling input
            // always means a reply is pending.
            isThinking = !isEnabled
            if (!isEnabled) messageInput.setText("")
            // The send button and the wait animation always switch in opposite directions. The
            // animation's progress is reset to 0 so it restarts from the beginning next time.
            sendMessage.setVisible(!isEnabled)
            sendMessageWait.setVisible(isEnabled)
            if (!isEnabled) {
                sendMessageWait.playAnimation()
            } else {
                sendMessageWait.cancelAnimation()
                sendMessageWait.progress = 0f
            }
            longPressSpeak.isEnabled = isEnabled
            // Pull-to-refresh is blocked while a reply is pending, so older history cannot be
            // prepended during streaming.
            smartRefreshLayout.setEnableRefresh(isEnabled)
        }
    }

    override fun showSuggestions(chatTipsList: List<String>) {
        chatTips = chatTipsList
    }

    override fun showMessageUpdated(chatMessageBean: ChatMessageBean) {
        mAIChatAdapter.addData(chatMessageBean)
        scrollToBottom()
    }

    override fun showWaitingMessage() {
        // A new exchange re-enables auto-scroll even if the user had scrolled away earlier.
        autoScrollEnabled = true
        setInputEnabled(false)
        // Place 2 with status -1 marks the pending AI row. showStatus, showEmptyState and the stop
        // button recognize the row by these values.
        val waitingMessage = ChatMessageBean(
            userId = AppConfigStore.getUserId(),
            conversation_number = conversationNumber,
            content_type = 1,
            place = 2,
            createtime = TimeUtils.getNowMills(),
            status = -1,
            chatAvatar = AppConfigStore.currentRoleInfoBean.avatar_left,
            isReceivingServerMessage = true
        )
        mAIChatAdapter.addData(waitingMessage)
        scrollToBottom()
    }

    override fun showError(messageContent: String) {
        // Appends the text to the last row. It scrolls only if the user has not touched the list
        // since the exchange began.
        mAIChatAdapter.appendContent(messageContent)
        if (autoScrollEnabled) {
            scrollToBottom()
        }
    }

    override fun showTemplates(templates: List<ChatTemplateBean>?) {
        binding.templateLayout.setVisible(templates.isNullOrEmpty())
        mChatTemplateAdapter.setList(templates)
    }

    override fun showNewMessage(chatMessageBean: ChatMessageBean) {
        mAIChatAdapter.apply {
            appendContent(chatMessageBean.content)
            notifyLastItem()
        }
        // The presenter receives the completed message before any tip row is added.
        presenter.retryMessage(chatMessageBean)
        // 消息足够多且距上一条提示至少4条时，插入一条随机提示
        if (!chatTips.isNullOrEmpty()) {
            // Returns -1 when no tip exists yet. For 12 rows and no tip, 11 ≥ 3 is true, so a tip
            // is added. With a tip at index 8, it takes 13 rows (12 ≥ 12) before the next tip is
            // added.
            val lastTipIndex = mAIChatAdapter.data.indexOfLast { it.place == -1 }
            if (mAIChatAdapter.data.size >= 10 && mAIChatAdapter.data.size - 1 >= lastTipIndex + 4) {
                // Tip rows use place -1, which is how lastTipIndex finds them later. Each tip is
                // also passed to the presenter like a normal message.
                val tipKt = ChatMessageBean(
                    userId = AppConfigStore.getUserId(),
                    conversation_number = conversationNumber,
                    content = chatTips!![Random.nextInt(chatTips!!.size)],
                    content_type = 1,
                    place = -1,
                    createtime = TimeUtils.getNowMills(),
                    status = 1
                )
                mAIChatAdapter.addData(tipKt)
                presenter.retryMessage(tipKt)
            }
        }
        setInputEnabled(true)
        scrollToBottom()
    }

    override fun showHistory(data: List<ChatMessageBean>?) {
        // The refresh spinner is stopped first, so it ends whether or not data arrived.
        binding.smartRefreshLayout.finishRefresh()
        if (data.isNullOrEmpty()) {
            // An empty first page means there is no history: the list is cleared and the
            // configuration is loaded. An empty later page rolls pageNum back, so refreshing from
            // page 2 to 3 with no results leaves pageNum at 2.
            if (pageNum == 1) {
                mAIChatAdapter.setList(null)
                presenter.loadConfig()
            }
            if (pageNum > 1) pageNum--
            return
        }
        // The first page replaces the list and drops the examples header. Later pages are older,
        // so they are inserted at index 0 above the current rows.
        if (pageNum == 1) {
            mAIChatAdapter.removeAllHeaderView()
            mItemAiAdviserExamplesHeadBinding.root.gone()
            mAIChatAdapter.setList(data)
            presenter.createNewConversation()
        } else mAIChatAdapter.addData(0, data)
        // The 200 ms delay gives the new rows time to lay out before the scroll range is measured.
        scrollToBottom(200L)
    }

    override fun getInputText(): String? = AppConfigStore.currentRoleInfoBean.avatar_left

    override fun showConversationInfo(conversationConfigBean: ConversationConfigBean?) {
        if (conversationConfigBean != null && !conversationConfigBean.conversation_number.isNullOrEmpty()) {
            // Any saved history for the new conversation loads starting from page 1.
            conversationNumber = conversationConfigBean.conversation_number
            pageNum = 1
            presenter.updateMessageProgress(conversationNumber!!, pageNum)
            return
        }
        showToast("会话初始化失败，请稍后再试")
    }

    override fun updateConfig(conversationConfigBean: ConversationConfigBean) {
        // Clears the list before the reload, so rows from the previous conversation do not mix
        // with the new ones. The conversation number in the config is expected to be non-null.
        mAIChatAdapter.setList(null)
        conversationNumber = conversationConfigBean.conversation_number
        pageNum = 1
        presenter.updateMessageProgress(conversationNumber!!, pageNum)
    }

    override fun showRoles(roleInfoBeanList: List<AIRoleInfoBean>) {
        // An empty list leaves the current role unchanged.
        if (roleInfoBeanList.isEmpty()) return
        AppConfigStore.currentRoleInfoBean = roleInfoBeanList[0]
        refreshRoleInfo()
    }

    fun refreshRoleInfo() {
        with(binding) {
            roleAvatar.loadImage(AppConfigStore.currentRoleInfoBean.avatar_left ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot)
            switchRole.text = AppConfigStore.currentRoleInfoBean.name
        }
        // After the header is updated, the presenter's stopStreaming is called whenever the role
        // is refreshed.
        presenter.stopStreaming()
    }

    fun showVipRemindPopup() {
        // The image comes from the last -1 status. Back presses and outside taps cannot dismiss
        // the popup.
        chatVIPOpenRemindXPopup.setVIPRemindImage(remindImageUrl)
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(chatVIPOpenRemindXPopup)
            .show()
    }

    fun showResetPopup() {
        XPopup.Builder(requireActivity()).asCustom(messageConfirmPopupReset).show()
    }

    fun showClearPopup() {
        XPopup.Builder(requireActivity()).asCustom(messageConfirmPopupClear).show()
    }

    fun startVIPCenter() {
        navigateFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "chat_gpt"))
    }

    fun scrollToBottom(delay: Long = 0L) {
        binding.recyclerView.run {
            postDelayed({
                // The first pass scrolls by the full content height minus the view height. If the
                // content fits on screen, nothing scrolls.
                val distance = computeVerticalScrollRange() - height
                if (distance > 0) {
                    smoothScrollBy(0, distance)
                }
                // 200 ms later, the position is checked again, because rows added or resized
                // during the first scroll can leave the list short of the end.
                postDelayed({
                    val isBottom = computeVerticalScrollOffset() + computeVerticalScrollExtent() >= computeVerticalScrollRange()
                    LogUtils.d("是否已经到底部：$isBottom")
                    if (!isBottom) {
                        val offset = computeVerticalScrollRange() - height
                        LogUtils.d("滑动距离：$offset")
                        smoothScrollBy(0, offset)
                    }
                }, 200L)
            }, delay)
        }
    }

    override fun showStatus(code: Int, errorMessage: String, imageUrl: String?) {
        // Works only while the last row is still pending (status -1), so a late status for a
        // finished reply is ignored. The list must not be empty.
        val item = mAIChatAdapter.data[mAIChatAdapter.data.lastIndex]
        if (item.status != -1) return

        mAIChatAdapter.apply {
            // The error text closes the pending row with status 0, and input is unlocked before
            // the code-specific handling runs.
            appendContent(errorMessage, 0)
            notifyLastItem()
        }
        setInputEnabled(true)
        scrollToBottom(200L)
        presenter.retryMessage(item)
        // -9 opens login, -2 shows an expired-session toast and stops streaming, and -1 stores the
        // image and shows the VIP popup. Any other code only shows the error text.
        when (code) {
            -9 -> navigateFromFragment("/app/entrance/LoginActivity")

            -2 -> {
                showToast("当前会话已过期，请稍后重试")
                presenter.stopStreaming()
            }

            -1 -> {
                remindImageUrl = imageUrl
                showVipRemindPopup()
            }
        }
    }

    override fun onBusy() {
        // Input is locked while the loading indicator shows. One of the playback or stream
        // callbacks below unlocks it again.
        showLoading("请稍后")
        setInputEnabled(false)
    }

    override fun onPlayStart() {
        hideLoading()
    }

    /**
     * A playback failure unlocks input and clears the adapter's playing state, the same cleanup as
     * completion plus a toast.
     */
    override fun onPlayError() {
        hideLoading()
        showToast("语音播放失败")
        setInputEnabled(true)
        mAIChatAdapter.stopStreaming()
    }

    override fun onStreamAborted() {
        setInputEnabled(true)
        mAIChatAdapter.stopStreaming()
    }

    override fun onPlayComplete() {
        setInputEnabled(true)
        mAIChatAdapter.stopStreaming()
    }

    /** 切换到查看所有角色 */
    fun goToSwitchRole() {
        // Blocked while a reply is pending, both from the toolbar and from event code 6.
        if (isThinking) {
            showToast("AI思考中，请稍后")
            return
        }
        val intent = routeIntent("/chatgpt/ChooseAIAdviserActivity")
        // If the chooser returns no role, for example because the user cancelled, nothing changes.
        // A returned role clears isThinking, notifies the presenter, tracks the role id, then
        // stores the role and refreshes the header.
        activityResultLauncher.launch(intent) { _, data ->
            val roleInfoBean = data?.parcelable<AIRoleInfoBean>("roleInfoBean")
            if (roleInfoBean != null) {
                isThinking = false
                presenter.subscribeUpdates()
                updateThreadTrackNode(CustomTrackNode::class.java) {
                    val map = LinkedHashMap<String, String>()
                    map["aichat_role_id"] = roleInfoBean.id.toString()
                    paramsMap = map
                }
                postTrack("aichat_role_click", CustomTrackNode::class.java)
                AppConfigStore.currentRoleInfoBean = roleInfoBean
                refreshRoleInfo()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the recognizer and stops the waveform together with the view, since both belong
        // to the view.
        speechRecognizer.release()
        binding.waveLineView.stopWave()
    }

}
