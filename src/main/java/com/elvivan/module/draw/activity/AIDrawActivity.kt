/*
 * Runs a chat-style AI drawing screen for the one draw style passed in as drawStyleBean, with the
 * user's prompts and the generated images in a single message list. At startup the presenter opens
 * a conversation, and its messages then load page by page; when the first page comes back empty
 * and isCreate is false, example prompts are shown as a list header. Sending a prompt submits a
 * draw task and appends a user message plus an AI placeholder. A 5000 ms timer then polls the task
 * until a final status fills in that placeholder, which is always read back as the last adapter
 * item, and saves it. The isGenerating flag blocks sending, frame changes, clearing, examples,
 * one-key video and plain back while a task runs. Viewing or downloading an image, and making a
 * one-key video, first pass a membership check that sends non-members to the VIP center.
 */
package com.elvivan.module.draw.activity

import com.therouter.router.Autowired
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.dylanc.tracker.putThreadTrackNode
import com.dylanc.tracker.setPageTrackNode
import com.dylanc.tracker.PageTrackNode
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.DrawStyleBean
import com.elvivan.module.common.bean.ExamplesMessageBean
import com.elvivan.module.common.bean.ExamplesMessageContentBean
import com.elvivan.module.common.popup.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.OneKeyVideoRetainPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.draw.R
import com.elvivan.module.draw.adapter.AIDrawExampleMessageContentAdapter
import com.elvivan.module.draw.adapter.AIDrawMessageAdapter
import com.elvivan.module.draw.bean.AIDrawFrameBean
import com.elvivan.module.draw.bean.AIDrawStartMakeBean
import com.elvivan.module.draw.bean.AIDrawSubmitTaskCheckResultBean
import com.elvivan.module.draw.bean.AIDrawTaskResultBean
import com.elvivan.module.draw.databinding.ActivityAiDrawBinding
import com.elvivan.module.draw.databinding.ItemDrawExampleMessageHeadBinding
import com.elvivan.module.draw.dialog.AIDrawFrameXPopup
import com.elvivan.module.draw.dialog.DrawOneKeyVideoConfigXPopup
import com.therouter.TheRouter
import contract.AIDrawContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.getCompatDrawable
import me.charity.core.ext.getDimensionPixel
import me.charity.core.ext.gone
import me.charity.core.ext.loadImage
import me.charity.core.ext.postEventBus
import me.charity.core.frame.decoration.SpacesItemDecoration
import draw.presenter.AIDrawPresenter
import tracker.NavigatorTracker
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import toast.ToastHelper
import app.api.paths.TrackEvents
import com.lxj.xpopup.XPopup

/**
 * Implements the presenter's View callbacks. Several of them edit the newest adapter item in
 * place, so they rely on onDrawTaskStart having appended the AI placeholder last.
 */
@AndroidEntryPoint
class AIDrawActivity : Hilt_AIDrawActivity<ActivityAiDrawBinding, AIDrawContract.View, AIDrawPresenter>(), AIDrawContract.View {

    /**
     * Filled from the "bean" route extra. onCreate finishes the page when this is null, which is
     * why later code dereferences it with !! for name, id and role_id.
     */
    @Autowired(name = "bean")
    @JvmField
    var drawStyleBean: DrawStyleBean? = null

    /**
     * Holds messages oldest first. The example header is not part of its data, so an adapter
     * position equals the data index plus headerLayoutCount.
     */
    @Inject
    lateinit var mAIDrawMessageAdapter: AIDrawMessageAdapter

    /**
     * The current frame, first assigned in initFrameData and later replaced by the frame popup.
     * Its width and height are copied into every new AI message and draw request, so reading it
     * before initFrameData throws.
     */
    private lateinit var mSelectDrawFrameBean: AIDrawFrameBean

    /**
     * Set from a code-1 submit result and passed to every poll query until the task ends.
     */
    private var taskId: String? = null

    /**
     * Images offered to the one-key video popup. onVideoPicList replaces the whole list each time.
     */
    private var messageList: MutableList<AIDrawMessageBean> = mutableListOf()

    /**
     * Image for the video leave popup. showVideoRetain copies it into retainPopup on every show,
     * because the lazy initializer copies it only once.
     */
    private var retainPopupPic: String = ""

    /**
     * Built on first show from mAIDrawFrameBeanList, so it must not be shown before initFrameData.
     * Picking a frame replaces the selection and redraws the frame button icon.
     */
    private val frameSelectPopup: AIDrawFrameXPopup by lazy {
        AIDrawFrameXPopup(this).apply {
            setFrameData(mAIDrawFrameBeanList)
            setOnFrameClickListener { frameBean ->
                this@AIDrawActivity.mSelectDrawFrameBean = frameBean
                this@AIDrawActivity.updateFrameIcon()
            }
        }
    }

    private lateinit var mAIDrawFrameBeanList: List<AIDrawFrameBean>

    /**
     * Starts as an empty string and is set by onInitConversation or onClearConversation. It tags
     * every new message and keys the paging and video picture requests.
     */
    private var conversationNumber: String? = ""

    /**
     * Image from a code-2 submit result, shown by showVIPRemindPopup.
     */
    private var vipRemindImage: String? = null

    // Polls the draw task result again each time the countdown finishes
    private val countTimer: CountTimer by lazy {
        // onDrawTaskResult restarts the timer while the status is 0 or 1, so polling ends only on
        // a final status or a null result.
        CountTimer(lifecycle, 5000L).apply {
            setTickListener {
                // One query per start: the timer ticks on until stopped.
                stop()
                this@AIDrawActivity.presenter.queryDrawTask(this@AIDrawActivity.taskId)
            }
        }
    }

    /**
     * The popup's button opens the VIP center with orderFrom "ai_draw".
     */
    private val vipRemindPopup: ChatVIPOpenRemindXPopup by lazy {
        ChatVIPOpenRemindXPopup(this).apply {
            setOnStartVIPCenterClickListener {
                this@AIDrawActivity.startVIPCenterActivity()
            }
        }
    }

    /**
     * Confirming clears the conversation for the style's role_id. The new conversation comes back
     * in onClearConversation.
     */
    private val clearConfirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("清空对话")
            setMessageContent("是否确认清空，被清空的对话数据不可恢复。")
            setCancelContent("取消")
            setSubmitContent("清空")
            setFocusButton(false)
            setOnMessageClickListener {
                this@AIDrawActivity.presenter.clearConversation(this@AIDrawActivity.drawStyleBean!!.role_id)
            }
        }
    }

    // True while the message input holds text; copy_or_clear then clears instead of pasting
    private var isTouristTrue: Boolean = false

    /**
     * Tapping an example row draws it at once through startMakeExampleDraw, without any server
     * task.
     */
    private val exampleContentAdapter: AIDrawExampleMessageContentAdapter by lazy {
        AIDrawExampleMessageContentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@AIDrawActivity.startMakeExampleDraw(this@AIDrawActivity.exampleContentAdapter.getItem(position))
            }
        }
    }

    private val mItemExamplesHeadBinding: ItemDrawExampleMessageHeadBinding by lazy {
        // Inflated against messageRecyclerView with attach set to false, so it gets list layout
        // params. It joins the list only through setHeaderView in onExamplesMessage.
        ItemDrawExampleMessageHeadBinding.bind(layoutInflater.inflate(R.layout.item_draw_example_message_head, viewBinding.messageRecyclerView, false)).apply {
            examplesRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@AIDrawActivity)
                adapter = exampleContentAdapter
                addItemDecoration(SpacesItemDecoration(this@AIDrawActivity).apply {
                    setSpace(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_8)
                })
            }
        }
    }

    /**
     * Shown by the back handling while a task runs. Confirming finishes the activity even though
     * generation has not ended.
     */
    private val retainBlockPopupForLeave: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认要返回吗？")
            setMessageContent("返回将丢失正在生成的内容！")
            setCancelContent("取消")
            setCancelTextColor(R.color.c_333333)
            setSubmitContent("返回")
            setOnMessageClickListener {
                this@AIDrawActivity.finish()
            }
        }
    }

    /**
     * BGM choices kept across one-key video openings. While the list is empty, each opening
     * fetches the BGM config first.
     */
    private var bgmList: MutableList<BGMConfigBean> = mutableListOf()

    /**
     * Request for the latest typed prompt. Only the send click assigns it, and onDrawTaskStart and
     * finishDrawMessage read it, so both rely on a send having happened first.
     */
    private lateinit var mAIDrawStartMakeBean: AIDrawStartMakeBean

    private val oneKeyPopup: DrawOneKeyVideoConfigXPopup by lazy {
        DrawOneKeyVideoConfigXPopup(this).apply {
            // Generating goes through a membership check first; the answer arrives in
            // onCheckOneKeyVideoMember.
            setOnStartGenerateClickListener { videoPicUrlList, bgmId, frameType, duration ->
                this@AIDrawActivity.presenter.checkOneKeyVideoMember(videoPicUrlList, bgmId, frameType, duration)
            }
            // Closing the video popup asks for confirmation through the retain popup.
            setOnPopupCloseClickListener {
                this@AIDrawActivity.showVideoRetain()
            }
        }
    }

    private val retainPopup: OneKeyVideoRetainPopup by lazy {
        OneKeyVideoRetainPopup(this).apply {
            retainPopupPic = this@AIDrawActivity.retainPopupPic
            // Leaving from the retain popup also dismisses the one-key video popup underneath it.
            onPopupLeaveClickListener = {
                this@AIDrawActivity.oneKeyPopup.dismiss()
            }
        }
    }

    /**
     * True from onDrawTaskStart until finishDrawMessage; every user action that starts or disturbs
     * a generation checks it first.
     */
    private var isGenerating: Boolean = false

    override fun onOneKeyVideoCreated(videoTaskId: Long) {
        // Creating the video stops the AITaskQueryService ping and posts event code 18 on the
        // event bus.
        AITaskQueryService.cancelPing()
        postEventBus(EventBusMessageEvent(18))
    }

    override fun onDrawTaskResult(bean: AIDrawTaskResultBean?) {
        // The placeholder appended by onDrawTaskStart is the last data item and is mutated in
        // place. An empty list here would throw.
        var messageBean: AIDrawMessageBean = mAIDrawMessageAdapter.data[mAIDrawMessageAdapter.data.lastIndex]
        if (bean != null) {
            when (bean.status) {
                // Status 0 or 1 means the task is still running. The tick stopped the timer, so
                // starting it again schedules the next query.
                0, 1 -> {
                    countTimer.start()
                }
                2 -> {
                    // Clearing the prompt keeps finishDrawMessage from writing a successful prompt
                    // back into the input. Failure paths keep the prompt so the user can resend
                    // it.
                    mAIDrawStartMakeBean.prompt = ""
                    messageBean.content = bean.image
                    messageBean.content_type = 3
                    messageBean.statusCode = 1
                    // Only the success branch stores the image, after marking the placeholder as
                    // an image message (content_type 3, statusCode 1).
                    presenter.saveDrawImage(messageBean)
                    finishDrawMessage(messageBean)
                }
                else -> {
                    messageBean.content = "生成失败，请重试"
                    messageBean.statusCode = -1
                    finishDrawMessage(messageBean)
                }
            }
        } else {
            // A null result stops polling and marks the placeholder as failed (statusCode -1).
            countTimer.cancel()
            messageBean.content = "生成失败，请重试"
            messageBean.statusCode = -1
            finishDrawMessage(messageBean)
        }
    }

    private fun showClearConfirm() {
        XPopup.Builder(this).asCustom(clearConfirmPopup).show()
    }

    override fun onCheckOneKeyVideoMember(checkMemberBean: CheckMemberBean, videoPicUrlList: List<String>, bgmId: Long, frameType: Int, duration: Long) {
        // For members, the popup closes and creation is requested with the same parameters. For
        // non-members, the loading shown by the start_one_key_video click is hidden and the VIP
        // center opens with orderFrom "one_key_to_video_pic", while the popup stays open.
        if (checkMemberBean.isVIP()) {
            oneKeyPopup.dismiss()
            presenter.createOneKeyVideo(videoPicUrlList, bgmId, frameType, duration)
        } else {
            hideLoading()
            trackStartVIPCenter("aidraw_video_make_one_key_video")
            val navigator = TheRouter.build("/common/VIPCenterActivity")
            navigator.withString("orderFrom", "one_key_to_video_pic")
            NavigatorTracker.putTrackNode(navigator, this@AIDrawActivity.window.decorView).navigation()
        }
    }

    private fun showVideoRetain() {
        retainPopup.retainPopupPic = retainPopupPic
        // Neither an outside tap nor back dismisses it, so the user must choose to stay or leave.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(retainPopup).show()
    }

    override fun onVideoPicList(
        list: List<AIDrawMessageBean>?
    ) {
        // Last step of the chain started by start_one_key_video (BGM config if needed, then the
        // picture list). A null or empty result leaves messageList empty, but the popup still
        // opens.
        hideLoading()
        messageList.clear()
        list?.let { if (it.isNotEmpty()) messageList.addAll(it) }
        showOneKeyVideoPopup()
    }

    private fun trackStartVIPCenter(functionType: String) {
        // Writes function_type into the thread CustomTrackNode put in onCreate, then posts
        // start_vip_center. Each caller passes its own entry point name.
        updateThreadTrackNode<CustomTrackNode> {
            setParamsMap(LinkedHashMap<String, String>().apply {
                this.put("function_type", functionType)
            })
        }
        postTrack("start_vip_center", CustomTrackNode::class.java)
    }

    override fun onExamplesMessage(examplesMessageBean: ExamplesMessageBean) {
        // Requested only for an empty first page. The header appears only when both scripts are
        // non-empty; otherwise all headers are removed and the header view is hidden.
        if (examplesMessageBean.displayscript.isNullOrEmpty() || examplesMessageBean.examplesscript.isNullOrEmpty()) {
            mAIDrawMessageAdapter.removeAllHeaderView()
            mItemExamplesHeadBinding.root.gone()
        } else {
            mItemExamplesHeadBinding.apply {
                userAvatar.loadImage(drawStyleBean?.role_avatar)
                displayScript.text = examplesMessageBean.displayscript
                exampleContentAdapter.setList(examplesMessageBean.examplesscript)
                mAIDrawMessageAdapter.setHeaderView(mItemExamplesHeadBinding.root)
            }
        }

    }

    override fun onDrawTaskStart() {
        // Starts a generation turn. From here until finishDrawMessage, every other action is
        // refused.
        isGenerating = true
        viewBinding.messageInput.setText("")
        val userId = AppConfigStore.getUserId()
        val makeCode = conversationNumber
        // For makeType 1 the text is three lines (the example content, then the style name, then
        // the frame name); for makeType 2 it is the typed prompt.
        val content = if (mAIDrawStartMakeBean.makeType == 1) {
            "${mAIDrawStartMakeBean.examplesContent}\n画风：${mAIDrawStartMakeBean.modelName}\n画幅：${mAIDrawStartMakeBean.frameName}"
        } else {
            mAIDrawStartMakeBean.prompt
        }
        val messageTime = TimeUtils.getNowMills()
        val messageJson = AIDrawMessageBean(user_id = userId, conversation_number = makeCode, content = content, content_type = 1, place = 1, create_time = messageTime)
        mAIDrawMessageAdapter.addData(messageJson)
        // The user message is saved at once. The placeholder below is saved later by
        // finishDrawMessage, after it is filled.
        presenter.saveMessage(messageJson)
        // Placeholder for the AI reply, filled in once the draw task result arrives
        mAIDrawMessageAdapter.addData(
            AIDrawMessageBean(
                user_id = AppConfigStore.getUserId(),
                conversation_number = conversationNumber,
                content_type = 1,
                place = 2,
                create_time = TimeUtils.getNowMills(),
                width = mSelectDrawFrameBean.frameWidth,
                height = mSelectDrawFrameBean.frameHeight,
                role_avatar = getRoleAvatar(),
                isReceivingServerMessage = true
            )
        )
        // The new items change the content height, so the list scrolls to show the placeholder.
        scrollToBottom()
    }

    override fun onSubmitDrawTaskResult(bean: AIDrawSubmitTaskCheckResultBean?) {
        // Reads the placeholder appended by onDrawTaskStart. Every branch except a valid code 1
        // ends the turn through finishDrawMessage.
        var messageBean: AIDrawMessageBean = mAIDrawMessageAdapter.data[mAIDrawMessageAdapter.data.lastIndex]
        if (bean != null) {
            when (bean.code) {
                1 -> {
                    // Code 1 without a task id cannot be polled, so the turn fails at once.
                    if (bean.task_id.isNullOrEmpty()) {
                        messageBean.content = "生成失败，请重试"
                        messageBean.statusCode = -1
                        finishDrawMessage(messageBean)
                    } else {
                        taskId = bean.task_id
                        countTimer.start()
                    }
                }

                2 -> {
                    // Code 2 marks the placeholder with statusCode 2 and opens the VIP remind
                    // popup with the returned image.
                    vipRemindImage = bean.image
                    messageBean.content = "免费次数已用完，请开通会员"
                    messageBean.statusCode = 2
                    finishDrawMessage(messageBean)
                    showVIPRemindPopup()
                }

                3 -> {
                    messageBean.content = "生成失败，请重试"
                    // Codes 3 and 4 keep their own statusCode on the message; the rest is handled
                    // like any other failure.
                    messageBean.statusCode = 3
                    finishDrawMessage(messageBean)
                }

                4 -> {
                    messageBean.content = "检测到敏感词，请确认后重新发送"
                    messageBean.statusCode = 4
                    finishDrawMessage(messageBean)
                }

                else -> {
                    messageBean.content = "生成失败，请重试"
                    messageBean.statusCode = -1
                    finishDrawMessage(messageBean)
                }
            }
        } else {
            messageBean.content = "生成失败，请重试"
            messageBean.statusCode = -1
            finishDrawMessage(messageBean)
        }
    }

    override fun getRoleAvatar(): String? {
        // Stamped onto every AI message. It is null only when no style was passed.
        return drawStyleBean?.role_avatar
    }

    override fun isTitleBarEnabled(): Boolean {
        // Returns the opposite of the base class answer. The layout's own titleBar is set up with
        // ImmersionBar in onCreate.
        return !super.isTitleBarEnabled()
    }

    fun scrollToBottom() {
        viewBinding.messageRecyclerView.apply {
            // Posted so the scroll is measured after pending layout. The offset is the content
            // height minus the visible height: for example, a range of 3000 px and a height of
            // 1800 px scrolls by 1200 px. When all content fits, the offset is zero or less and
            // nothing scrolls.
            post {
                val offset = computeVerticalScrollRange() - height
                if (offset > 0) {
                    smoothScrollBy(0, offset)
                }
            }
        }
    }

    private fun showBackConfirmPopup() {
        // Back confirmation, used only while isGenerating is true.
        XPopup.Builder(this).asCustom(retainBlockPopupForLeave).show()
    }

    fun initFrameData() {
        // Builds three frames: 9:16 at 704×1280 (the default, the only one built with the final
        // flag true), 1:1 at 768×768 and 16:9 at 1280×704. It updates the frame button so the
        // default is shown before any popup use.
        val list = mutableListOf<AIDrawFrameBean>()
        mSelectDrawFrameBean = AIDrawFrameBean(1L, "9:16", R.mipmap.ic_frame_9_16_white, R.mipmap.ic_frame_9_16_selected, R.mipmap.ic_frame_9_16_unselected, 704, 1280, true)
        list.add(mSelectDrawFrameBean)
        list.add(AIDrawFrameBean(2L, "1:1", R.mipmap.ic_frame_1_1_white, R.mipmap.ic_frame_1_1_selected, R.mipmap.ic_frame_1_1_unselected, 768, 768))
        list.add(AIDrawFrameBean(0L, "16:9", R.mipmap.ic_frame_16_9_white, R.mipmap.ic_frame_16_9_selected, R.mipmap.ic_frame_16_9_unselected, 1280, 704))
        mAIDrawFrameBeanList = list
        updateFrameIcon()
    }

    private fun updateFrameIcon() {
        // Shows the selected frame's frameShowPic as the top compound drawable of the drawFrame
        // button.
        viewBinding.drawFrame.setCompoundDrawablesWithIntrinsicBounds(null, getCompatDrawable(mSelectDrawFrameBean.frameShowPic), null, null)
    }

    fun initView() {
        // Wires clicks, the input watcher, the message list and paging, then starts the
        // conversation request that leads to the first page load.
        viewBinding.apply {
            pageTitle.text = drawStyleBean!!.name
            setClickListeners(pageFinish, clearMessageRecord, drawFrame, sendMessage, copyOrClear, startOneKeyVideo)
            messageInput.doAfterTextChanged {
                // Runs on every edit, so the copy_or_clear button always reflects whether the
                // input is empty.
                isTouristTrue = !it.isNullOrEmpty()
            }
            messageRecyclerView.apply {
                // Disabling splitting keeps a second finger from starting a touch on another
                // message while one touch is active.
                setMotionEventSplittingEnabled(false)
                layoutManager = LinearLayoutManager(this@AIDrawActivity)
                adapter = mAIDrawMessageAdapter.apply {
                    setOnItemChildClickListener { _, view, position ->
                        val item = mAIDrawMessageAdapter.getItem(position)
                        when (view.id) {
                            // Tapping the image and tapping the browse button both run the viewing
                            // check (type 1) with the item's image URL.
                            R.id.draw_image, R.id.browse_image -> {
                                presenter.checkMemberForImage(1, view.findViewById<AppCompatImageView>(R.id.draw_image), item.content)
                            }
                            // Type 2 is a download; it needs only the URL, no image view.
                            R.id.download_image -> presenter.checkMemberForImage(2, imageUrl = item.content)
                            R.id.collection_image -> {
                                // The prompt is the user message right before the collected image, if any
                                val prePosition = position - 1
                                val preItem = if (prePosition >= 0) mAIDrawMessageAdapter.getItem(prePosition) else null
                                // Only a user message (place 1) counts as the prompt; otherwise an
                                // empty prompt is sent with the image.
                                val prompt = if (preItem != null && preItem.place == 1) preItem.content else ""
                                val image = mAIDrawMessageAdapter.getItem(position).content
                                presenter.collectImage(prompt, image)
                            }
                        }
                    }
                    // A long press on message text copies it and returns true to consume the
                    // press. Other child views are not handled.
                    setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
                        override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
                            if (view.id == R.id.message_content) {
                                ClipboardUtils.copyText(mAIDrawMessageAdapter.data[i].content)
                                ToastHelper.show("已复制到剪切板")
                                return true
                            }
                            return false
                        }
                    })

                }
                // 16dp gaps between messages and at the list edges.
                addItemDecoration(SpacesItemDecoration(this@AIDrawActivity).apply {
                    setSpaceWithEdge(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16
                    )
                })
            }
            refreshLayout.setOnLoadMoreListener {
                // pageNumber grows before the request. onMessageList steps it back when that page
                // comes back empty, so the next load-more asks for the same page again.
                this@AIDrawActivity.pageNumber++
                presenter.getMessageList(this@AIDrawActivity.conversationNumber!!, this@AIDrawActivity.pageNumber)
            }
            // Leads to onInitConversation, then page one of getMessageList, then onMessageList.
            presenter.initConversation(drawStyleBean!!.role_id)
        }
    }


    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Event code 3 from the event bus only scrolls the list to the bottom.
        if (messageEvent.eventCode == 3) {
            scrollToBottom()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Routed through the dispatcher, so the registered callback's isGenerating check
            // applies instead of a direct finish.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            R.id.draw_frame -> {
                if (isGenerating) {
                    ToastHelper.show("AI正在生成中,请稍后")
                    return
                }
                showFramePopup()
            }
            R.id.copy_or_clear -> {
                viewBinding.messageInput.apply {
                    // When the input has text, this clears it; when it is empty, it pastes the
                    // clipboard text. The cursor then moves to the end of the text.
                    setText(if (isTouristTrue) "" else ClipboardUtils.getText().toString())
                    setSelection(text?.length ?: 0)
                }
            }
            R.id.send_message -> {
                if (isGenerating) {
                    ToastHelper.show("AI正在生成中,请稍后")
                    return
                }
                val prompt = viewBinding.messageInput.text
                if (prompt.isNullOrEmpty()) {
                    ToastHelper.show("请输入内容")
                    return
                }
                if (drawStyleBean == null) {
                    ToastHelper.show("数据异常，请稍后再试")
                    return
                }
                KeyboardUtils.hideSoftInput(viewBinding.messageInput)
                // makeType 2 marks a typed prompt. The frame id is narrowed from Long to Int for
                // the request.
                mAIDrawStartMakeBean = AIDrawStartMakeBean(
                    conversationNumber = conversationNumber,
                    makeType = 2,
                    prompt = prompt.toString(),
                    modelId = drawStyleBean!!.id,
                    frameId = mSelectDrawFrameBean.id.toInt(),
                    frameWidth = mSelectDrawFrameBean.frameWidth,
                    frameHeight = mSelectDrawFrameBean.frameHeight
                )
                // The placeholder the result callbacks expect is the one appended in
                // onDrawTaskStart.
                presenter.submitDrawTask(mAIDrawStartMakeBean)
            }
            R.id.clear_message_record -> {
                if (isGenerating) {
                    ToastHelper.show("AI正在生成中，请稍后")
                    return
                }
                showClearConfirm()
            }
            R.id.start_one_key_video -> {
                if (isGenerating) {
                    ToastHelper.show("AI正在生成中，请稍后")
                    return
                }
                // This loading indicator is hidden in onVideoPicList, or in the non-member branch
                // of onCheckOneKeyVideoMember.
                showLoading("请稍后", false)
                // An empty bgmList takes the BGM step first (onBGMConfig, which then asks for
                // pictures); otherwise the pictures are requested directly.
                if (bgmList.isEmpty()) {
                    presenter.getBGMConfig()
                } else {
                    presenter.getVideoPicList(conversationNumber!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, viewBinding.titleBar)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
        // Checked before tracking and initView, since both dereference drawStyleBean with !!.
        if (drawStyleBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        setPageTrackNode(PageTrackNode(TrackEvents.getPageParams(), "page_name" to "aidraw"))
        // The thread node must exist before updateThreadTrackNode writes aidraw_model_id into it.
        putThreadTrackNode(CustomTrackNode())
        updateThreadTrackNode<CustomTrackNode> {
            setParamsMap(LinkedHashMap<String, String>().apply {
                this.put("aidraw_model_id", drawStyleBean!!.id.toString())
            })
        }
        postTrack("aidraw_show", CustomTrackNode::class.java)
        // The callback is always enabled, so back never finishes directly while a task runs.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isGenerating) {
                    showBackConfirmPopup()
                } else {
                    this@AIDrawActivity.finish()
                }
            }
        })
        // initView only starts the conversation request; the frame selection is assigned right
        // after, in initFrameData.
        initView()
        initFrameData()
    }

    @SingleClick
    private fun startMakeExampleDraw(examplesMessageBean: ExamplesMessageContentBean) {
        if (isGenerating) {
            ToastHelper.show("AI正在生成中，请稍后")
            return
        }
        val userMessageJson = AIDrawMessageBean(user_id = AppConfigStore.getUserId(), conversation_number = conversationNumber, content = examplesMessageBean.content, content_type = 1, place = 1, create_time = TimeUtils.getNowMills())
        mAIDrawMessageAdapter.addData(userMessageJson)
        presenter.saveMessage(userMessageJson)
        val aiMessageJson = AIDrawMessageBean(
            user_id = AppConfigStore.getUserId(),
            conversation_number = conversationNumber,
            content = if (examplesMessageBean.image.isNullOrEmpty()) "生成失败，请重试" else examplesMessageBean.image,
            content_type = if (examplesMessageBean.image.isNullOrEmpty()) 1 else 3,
            place = 2,
            create_time = TimeUtils.getNowMills(),
            statusCode = 1,
            width = mSelectDrawFrameBean.frameWidth,
            height = mSelectDrawFrameBean.frameHeight,
            role_avatar = getRoleAvatar()
        )
        mAIDrawMessageAdapter.addData(aiMessageJson)
        presenter.saveMessage(aiMessageJson)
        // The example image is stored like a generated one.
        presenter.saveDrawImage(aiMessageJson)
        scrollToBottom()
    }

    private fun startVIPCenterActivity() {
        // Opens the VIP center with orderFrom "ai_draw" and attaches the page's track node from
        // the decor view.
        val navigator = TheRouter.build("/common/VIPCenterActivity")
        navigator.withString("orderFrom", "ai_draw")
        NavigatorTracker.putTrackNode(navigator, this@AIDrawActivity.window.decorView).navigation()
    }

    private fun finishDrawMessage(message: AIDrawMessageBean) {
        // The shared end of every generation outcome. It clears isGenerating and puts a still-set
        // typed prompt back into the input, which happens only on failure because success clears
        // the prompt first.
        isGenerating = false
        if (mAIDrawStartMakeBean.makeType == 2) {
            if (!mAIDrawStartMakeBean.prompt.isNullOrEmpty()) {
                viewBinding.messageInput.setText(mAIDrawStartMakeBean.prompt)
            }
        }
        // Adapter positions include header views. For example, 5 messages under one example header
        // refresh position 4 + 1 = 5.
        mAIDrawMessageAdapter.notifyItemChanged(mAIDrawMessageAdapter.data.lastIndex + mAIDrawMessageAdapter.headerLayoutCount)
        mAIDrawMessageAdapter.finishReceivingServerMessage()
        // This is where the filled placeholder is first saved.
        presenter.saveMessage(message)
        scrollToBottom()
    }

    override fun onMessageList(list: List<AIDrawMessageBean>?, isCreate: Boolean) {
        // Handles both the first page and older pages requested by load-more.
        viewBinding.refreshLayout.finishLoadMore()
        if (pageNumber == 1) {
            // Examples are requested only for an empty first page when isCreate is false.
            if (!isCreate && list.isNullOrEmpty()) {
                presenter.getExamplesMessage(drawStyleBean!!.role_id)
            }
            mAIDrawMessageAdapter.setList(list)
            scrollToBottom()
        } else {
            if (list.isNullOrEmpty()) {
                // An empty older page undoes the load-more increment.
                pageNumber--
            } else {
                // Older messages are prepended ahead of the loaded ones.
                mAIDrawMessageAdapter.addData(0, list)
            }
        }
    }

    override fun onDownloadImage(filePath: String?) {
        // Saving to the album is attempted only when the path is non-empty and FileUtils.isFileExists
        // accepts it.
        if (filePath.isNullOrEmpty() || !FileUtils.isFileExists(filePath)) {
            ToastHelper.show("保存失败，请稍后再试")
        } else {
            ToastHelper.show(if (BitmapSaver.saveToAlbum(
                    this, filePath)) "已保存到系统相册" else "保存失败，请稍后再试")
        }
    }

    private fun showOneKeyVideoPopup() {
        // BGM data is given to the popup only while it has none; pictures are refreshed on every
        // opening. Drag-to-dismiss is off.
        if (oneKeyPopup.getBGMData().isNullOrEmpty()) {
            oneKeyPopup.setBGMData(bgmList)
        }
        oneKeyPopup.setVideoPicData(messageList)
        XPopup.Builder(this).enableDrag(false).asCustom(oneKeyPopup).show()
    }

    fun showVIPRemindPopup() {
        // Neither back nor an outside tap dismisses it.
        vipRemindPopup.setVIPRemindImage(vipRemindImage)
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(vipRemindPopup).show()
    }

    override fun onInitConversation(conversationConfigBean: ConversationConfigBean?) {
        // On failure, conversationNumber keeps its previous value and no messages load.
        if (conversationConfigBean == null || conversationConfigBean.conversation_number.isNullOrEmpty()) {
            ToastHelper.show("会话初始化失败，请稍后再试")
            return
        }
        conversationNumber = conversationConfigBean.conversation_number
        pageNumber = 1
        presenter.getMessageList(conversationNumber!!, pageNumber)
    }

    override fun onClearConversation(conversationConfigBean: ConversationConfigBean) {
        // Empties the list before loading page one of the new conversation.
        mAIDrawMessageAdapter.setList(null)
        conversationNumber = conversationConfigBean.conversation_number
        pageNumber = 1
        presenter.getMessageList(conversationNumber!!, pageNumber)
    }

    override fun onBGMConfig(list: List<BGMConfigBean>?) {
        // An empty or null result keeps the earlier list. The picture request runs either way.
        if (list.isNullOrEmpty() == false) {
            bgmList.clear()
            bgmList.addAll(list)
        }
        presenter.getVideoPicList(conversationNumber!!)
    }

    override fun onRetainPopupPic(pic: String?) {
        // The retain popup opens only when a non-empty picture arrives.
        if (!pic.isNullOrEmpty()) {
            retainPopupPic = pic
            showVideoRetain()
        }
    }

    override fun onCheckImageMember(
        type: Int,
        cover_image: AppCompatImageView?,
        url: String?,
        checkMemberBean: CheckMemberBean
    ) {
        // Type 1 opens the image viewer from the tapped image view, and type 2 downloads the
        // image. In either case non-members are tracked with a type-specific function_type and
        // sent to the VIP center instead. Any other type does nothing.
        when (type) {
            1 -> {
                if (checkMemberBean.isVIP() == false) {
                    trackStartVIPCenter("aidraw_video_make_check_pic")
                    startVIPCenterActivity()
                } else {
                    XPopup.Builder(this)
                            .asImageViewer(
                                cover_image, url, false, getCompatColor(R.color.c_16212f), getCompatColor(R.color.c_16212f),
                                          getDimensionPixel(com.elvivan.module.screenmatch.R.dimen.dp_22), false, getCompatColor(R.color.black), com.lxj.xpopup.util.SmartGlideImageLoader(), null)
                            .show()
                }
            }
            2 -> {
                if (checkMemberBean.isVIP() == false) {
                    trackStartVIPCenter("aidraw_video_make_download")
                    startVIPCenterActivity()
                } else {
                    presenter.downloadImage(url)
                }
            }
        }
    }

    private fun showFramePopup() {
        // Drag-to-dismiss is off, and the popup keeps the frame list it was built with.
        XPopup.Builder(this).enableDrag(false).asCustom(frameSelectPopup).show()
    }

}
