/*
 * Hosts a screen where the user enters story text for a chat template, has the presenter generate
 * copy from it, and then picks dubbing, background music and a draw model to start a video task.
 * onCreate first checks templateBean and builds the views. After that, the presenter drives the
 * screen through the ChatScreenState overrides: conversation setup, option lists, generated
 * content, member checks and error codes. The `generating` flag is shared state: startGeneration
 * sets it, and error handlers or the return confirmation clear it. While it is set, most clicks
 * and template list updates are refused. Restricted generation opens the VIP center; cancelling
 * there leads to a reminder popup or a membership-or-rewarded-ad popup, and a rewarded ad must
 * finish with a valid reward to unlock.
 */
package com.elvivan.module.build.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dylanc.tracker.Tracker
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.build.R
import com.elvivan.module.build.adapter.MoreCreationTemplateAdapter
import com.elvivan.module.build.databinding.ActivityOneKeyVideoBinding
import com.elvivan.module.build.popup.JoinMembershipAndAdPopup
import com.elvivan.module.build.popup.TemplateOneKeyVideoConfigXPopup
import com.elvivan.module.build.presenter.OneKeyVideoPresenter
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.ChatTemplateAttrServerBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ConversationConfigBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.elvivan.module.common.popup.AiChatWarningPopup
import com.elvivan.module.common.popup.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.popup.MessageConfirmPopup
import com.elvivan.module.common.popup.OneKeyVideoRetainPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import config.AppConfig
import app.chat.ChatScreenContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.EditTextTouchListener
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.ViewExt
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.router.Autowired
import toast.ToastHelper

/**
 * The class implements the ChatScreenState interface that its presenter type parameter works with,
 * so presenter results arrive at the overrides below.
 */
@AndroidEntryPoint
class OneKeyVideoActivity :
    Hilt_OneKeyVideoActivity<ActivityOneKeyVideoBinding, ChatScreenContract.ChatScreenState, OneKeyVideoPresenter>(),
    ChatScreenContract.ChatScreenState {

    /**
     * Filled by TheRouter under the key "templateBean", the same key startTemplateEditActivity
     * uses. onCreate closes the screen when it is null or has no templatedata, and the later `!!`
     * uses and `templatedata[0]` rely on that check.
     */
    @JvmField
    @Autowired
    var templateBean: ChatTemplateBean? = null

    /**
     * Backs the two-column grid of other templates. Tapping an item opens that template's screen
     * and finishes this one.
     */
    @Inject
    lateinit var mSyteVoAdapter: MoreCreationTemplateAdapter

    /** 正在生成内容 */
    private var generating = false

    /** 视频挽留弹窗图片 */
    private var retainPicUrl: String? = null

    /** 广告是否播放完成获得奖励 */
    private var rewardGranted = false

    /** 会员弹窗图片 */
    private var membershipPicUrl: String? = null

    /** 生成受限时的错误码 */
    private var generateRestricted = 0

    /** 是否从配置弹窗发起生成 */
    private var vipUnlockFromCreate = false

    /** 当前会话编号 */
    private var currentConversation: String? = ""

    /**
     * Lazy, so the image is read once, on first access; a membershipPicUrl changed later is not
     * applied to this popup. It is only shown from the VIP-center cancel branch, which requires a
     * non-empty membershipPicUrl.
     */
    private val vipRemindPopup: ChatVIPOpenRemindXPopup by lazy {
        ChatVIPOpenRemindXPopup(this).apply {
            setVIPRemindImage(membershipPicUrl)
            setOnStartVIPCenterClickListener { isClicked ->
                if (isClicked) {
                    startVIPCenterActivity(true)
                }
            }
        }
    }

    /**
     * Confirming clears `generating`, calls the same presenter method as the stop button, then
     * finishes the screen.
     */
    private val returnConfirmPopup: MessageConfirmPopup by lazy {
        MessageConfirmPopup(this).apply {
            setMessageTitle("确认要返回吗？")
            setMessageContent("返回将丢失正在生成的内容！")
            setCancelContent("取消")
            cancelTextColor = R.color.c_333333
            setSubmitContent("返回")
            setOnMessageClickListener { submit ->
                if (submit) {
                    generating = false
                    presenter.scrollToBottom()
                    finish()
                }
            }
        }
    }

    /**
     * Missing ids reach setTimeRange as 0. Closing the popup refreshes the list when there is no
     * retain image, otherwise it shows the retain popup, whose leave action reopens this popup.
     */
    private val templateConfigPopup: TemplateOneKeyVideoConfigXPopup by lazy {
        TemplateOneKeyVideoConfigXPopup(this).apply {
            setOnStartGenerateClickListener { dubberId, bgmId, drawModelId ->
                vipUnlockFromCreate = true
                presenter.setTimeRange(dubberId ?: 0, bgmId ?: 0, drawModelId ?: 0)
            }
            setOnPopupCloseClickListener {
                if (retainPicUrl.isNullOrEmpty()) {
                    presenter.refreshList()
                } else {
                    showRetainPopup()
                }
            }
        }
    }

    /**
     * The `!!` needs retainPicUrl set before first access. Both paths to showRetainPopup
     * (showNotice and the config popup's close) only get there with a non-empty URL. The image is
     * fixed when the popup is created.
     */
    private val retainPopup: OneKeyVideoRetainPopup by lazy {
        OneKeyVideoRetainPopup(this).apply {
            retainPopupPic = retainPicUrl!!
            onPopupLeaveClickListener = { showTemplateConfigPopup() }
        }
    }

    /**
     * The `!!` needs membershipPicUrl set on first use. The first display comes from the
     * VIP-center cancel branch, which checks it is non-empty. Choosing membership opens the VIP
     * center; otherwise a rewarded ad is loaded.
     */
    private val joinMembershipAndAdPopup: JoinMembershipAndAdPopup by lazy {
        JoinMembershipAndAdPopup(this).apply {
            setMembershipImage(membershipPicUrl!!)
            setOnJoinMembershipClickListener { isJoinMemberClick ->
                if (isJoinMemberClick) {
                    startVIPCenterActivity(true)
                } else {
                    requestRewardAd()
                }
            }
        }
    }

    /**
     * Ad flow: requestRewardAd resets rewardGranted and loads. A cached video is shown at once,
     * display hides the loading popup, and onRewardArrived records whether the reward is valid. On
     * close, only a granted reward calls presenter.dismissDialog; otherwise the membership/ad
     * popup returns with a toast.
     */
    private val gmRewardADManager: GMRewardADManager by lazy {
        GMRewardADManager().apply {
            bindLifecycle(lifecycle)
            setUserInfo(AppConfigStore.getUserId(), AppConfig.getChannel())
            setRewardAdListener(object : GMRewardADManager.RewardAdCallback {
                override fun onAdClose() {
                    if (rewardGranted) {
                        presenter.dismissDialog()
                    } else {
                        showJoinMembershipAndAdPopup()
                        ToastHelper.showToast("观看完整视频才能解锁次数")
                    }
                }

                override fun onAdShow() = dismissLoadingPopup()

                override fun onError(code: Int, message: String?) {
                    dismissLoadingPopup()
                    ToastHelper.showToast("视频加载失败，请稍后再试")
                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    rewardGranted = isRewardValid
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) = showRewardAd(this@OneKeyVideoActivity)

                override fun onVideoError() {
                    dismissLoadingPopup()
                    ToastHelper.showToast("视频加载失败，请稍后再试")
                }
            })
        }
    }

    /**
     * Replaced as a whole by showDubbingOptions. onClick treats an empty dubbingList as "options
     * not loaded yet".
     */
    private val dubbingList = mutableListOf<DubbingConfigBean>()
    private val bgmList = mutableListOf<BGMConfigBean>()
    private val drawModelList = mutableListOf<OneKeyVideoDrawModelConfigBean>()

    /**
     * Returns the opposite of the base class setting; initView attaches the screen's own title
     * layout to the immersive bar.
     */
    override fun isTitleBarEnabled() = !super.isTitleBarEnabled()

    /**
     * Empty or null URLs are ignored, so the retain popup only ever gets a real image.
     */
    override fun showNotice(picUrl: String?) {
        if (!picUrl.isNullOrEmpty()) {
            retainPicUrl = picUrl
            showRetainPopup()
        }
    }

    /**
     * A missing bean or an empty conversation number ends the screen. Otherwise the number is kept
     * for applyTemplate in startGeneration.
     */
    override fun showConversation(conversationConfigBean: ConversationConfigBean?) {
        if (conversationConfigBean != null && !conversationConfigBean.conversation_number.isNullOrEmpty()) {
            currentConversation = conversationConfigBean.conversation_number
        } else {
            ToastHelper.showToast("会话初始化失败，请稍后再试")
            finish()
        }
    }

    override fun showDubbingOptions(
        dubbingList: List<DubbingConfigBean>,
        bgmList: List<BGMConfigBean>,
        drawModelList: List<OneKeyVideoDrawModelConfigBean>
    ) {
        // clear plus addAll keeps the same list instances, which the config popup may already hold
        // after showTemplateConfigPopup.
        this.dubbingList.clear()
        this.dubbingList.addAll(dubbingList)
        this.bgmList.clear()
        this.bgmList.addAll(bgmList)
        this.drawModelList.clear()
        this.drawModelList.addAll(drawModelList)
        showTemplateConfigPopup()
    }

    /** 弹出配置弹窗 */
    private fun showTemplateConfigPopup() {
        // Data is pushed only while the popup's own list is null or empty, so later option
        // refreshes do not replace data the popup already has.
        if (templateConfigPopup.getDubbingData().isNullOrEmpty()) templateConfigPopup.setDubbingData(dubbingList)
        if (templateConfigPopup.getBGMData().isNullOrEmpty()) templateConfigPopup.setBGMData(bgmList)
        if (templateConfigPopup.getDrawModelData().isNullOrEmpty()) templateConfigPopup.setDrawModelData(drawModelList)

        XPopup.Builder(this).enableDrag(false).asCustom(templateConfigPopup).show()
    }

    override fun showChatTemplates(chatTemplateBeanList: List<ChatTemplateBean>) {
        // 检查是否正在生成
        if (generating) return
        // Updates are dropped while generating, so the list cannot change under a running
        // generation.
        mSyteVoAdapter.setList(chatTemplateBeanList)
        ViewExt.setVisible(binding.moreTemplateGroup, mSyteVoAdapter.data.isEmpty())
    }

    /** 开始生成文案内容 */
    @SuppressLint("SetTextI18n")
    private fun startGeneration() {
        // 重置配置弹窗发起标识
        vipUnlockFromCreate = false
        binding.generateResultInput.setText("")
        val userInputContent = binding.storyContentInput.text.toString()
        // Empty input falls back to the copywriter of the first templatedata entry; onCreate
        // guarantees that entry exists.
        val storyInputContent = userInputContent.ifEmpty { templateBean?.templatedata!![0].copywriter.toString() }

        // Builds the template name line plus one "name：content" line per attribute, all with the
        // same content. Example: name "Story", attributes A and B, input "cat" gives
        // "Story\nA：cat\nB：cat".
        templateBean!!.messageTemplateAttrString =
            "${templateBean!!.name}\n" + templateBean!!.templatedata?.joinToString("\n") { "${it.name}：$storyInputContent" }

        // JSON array with one ChatTemplateAttrServerBean per attribute, pairing its displace value
        // with the same story content.
        templateBean!!.serverTemplateAttrString =
            GsonUtils.toJson(templateBean!!.templatedata?.map { ChatTemplateAttrServerBean(it.displace, storyInputContent) })

        // Set before the loading dialog and the presenter call, so onClick refuses other actions
        // from here on.
        generating = true

        showLoadingDialog("正在生成内容，请稍后", false)
        binding.startCreationContent.text = "AI正在生成中"
        ViewExt.setVisible(binding.lottieGenerating, false)
        // 防止中途变更结果
        binding.generateResultInput.isEnabled = false
        ViewExt.setVisible(binding.creationResultGroup, true)
        ViewExt.setVisible(binding.moreTemplateGroup, true)
        // AI生成内容逻辑
        presenter.applyTemplate(currentConversation!!, templateBean!!)
    }

    /** 视频挽留弹窗 */
    private fun showRetainPopup() =
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(retainPopup).show()

    /** 会员与广告解锁次数弹窗 */
    private fun showJoinMembershipAndAdPopup() {
        // 从配置弹窗发起生成时隐藏看广告选项
        joinMembershipAndAdPopup.setWatchAdGone(vipUnlockFromCreate)
        // Back and outside touches are disabled, so the user has to choose membership or the ad.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(joinMembershipAndAdPopup).show()
    }

    /** 会员开通提醒弹窗 */
    private fun showVipRemindPopup() =
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(vipRemindPopup).show()

    /**
     * Called from onCreate only after templateBean passes validation; the input hint shows the
     * first attribute's copywriter.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        binding.titleName.text = templateBean!!.name
        binding.oneKeyVideoTitle.text = templateBean!!.description
        binding.storyContentInput.hint = templateBean?.templatedata!![0].copywriter
        // All six views route to onClick below.
        setClickListeners(
            binding.pageFinish,
            binding.myAiVideo,
            binding.copyContent,
            binding.startGenerateVideo,
            binding.startCreation,
            binding.stopReceiving
        )
        binding.storyContentInput.setOnTouchListener(EditTextTouchListener(binding.storyContentInput))

        binding.templateRecyclerView.layoutManager = GridLayoutManager(this, 2)
        // getItem(position) is passed on to startTemplateEditActivity, which finishes this screen
        // after routing.
        mSyteVoAdapter.setOnItemClickListener { _, _, position -> startTemplateEditActivity(mSyteVoAdapter.getItem(position)) }
        binding.templateRecyclerView.adapter = mSyteVoAdapter
        binding.templateRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(this, com.elvivan.module.screenmatch.R.dimen.dp_13, false)
        )
    }

    @SuppressLint("SetTextI18n")
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            // Goes through the dispatcher so the callback from onCreate can ask for confirmation
            // while generating.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()
            R.id.my_ai_video -> {
                if (generating) {
                    ToastHelper.showToast("AI思考中，请稍后")
                    return
                }
                // Same records screen and functionType 1 that setProgress opens.
                TheRouter.build("/common/AITaskRecordsActivity").withInt("functionType", 1).navigation()
            }

            R.id.copy_content -> {
                if (generating) {
                    ToastHelper.showToast("AI思考中，请稍后")
                    return
                }
                ClipboardUtils.copyText(binding.generateResultInput.text)
                ToastHelper.showToast("已复制到剪切板")
            }

            R.id.start_generate_video -> {
                if (generating) {
                    ToastHelper.showToast("AI思考中，请稍后")
                    return
                }
                // 配置未加载时先请求配置
                if (dubbingList.isEmpty()) presenter.showEmptyState() else showTemplateConfigPopup()
            }

            R.id.start_creation -> {
                if (generating) {
                    ToastHelper.showToast("AI思考中，请稍后")
                    return
                }
                startGeneration()
            }

            // Also the presenter call made when the return confirmation is accepted.
            R.id.stop_receiving -> presenter.scrollToBottom()
        }
    }

    /**
     * Does nothing unless a generation is running; otherwise it clears the flag and restores the
     * idle UI.
     */
    override fun reportError() {
        if (!generating) return
        generating = false
        resetGenerateState()
    }

    /** 返回确认弹窗 */
    private fun showReturnConfirm() = XPopup.Builder(this).asCustom(returnConfirmPopup).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 沉浸式状态栏
        ImmersionBar.with(this, false).statusBarDarkFont(false).keyboardEnable(true).init()
        // The callback is enabled from the start and replaces default back handling for the life
        // of the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (generating) showReturnConfirm() else finish()
            }
        })

        val bean = templateBean
        // The return skips the warning popup, initView and the presenter calls, which all
        // dereference templateBean.
        if (bean == null || bean.templatedata.isNullOrEmpty()) {
            finish()
            ToastHelper.showToast("数据异常，请稍后再试")
            return
        }

        showAiWarningIfNeeded()
        // 调用初始化界面方法
        initView()
        presenter.clearInput()
        presenter.setTimeoutMillis(templateBean!!.id)
    }

    @SingleClick
    private fun startTemplateEditActivity(chatTemplateBean: ChatTemplateBean) {
        // Type 1 goes to the quick-build screen when is_oneclick_video_creation is 0, otherwise
        // back to this screen; type 2 goes to the custom screen. Any other type routes nowhere but
        // still finishes below.
        when (chatTemplateBean.template_type) {
            1 -> {
                val activity = if (chatTemplateBean.is_oneclick_video_creation == 0)
                    "/build/QuickBuildTemplateActivity"
                else
                    "/build/OneKeyVideoActivity"

                TheRouter.build(activity).withObject("templateBean", chatTemplateBean).navigation()
            }

            2 -> TheRouter.build("/build/OneKeyVideoCustomActivity")
                .withObject("templateBean", chatTemplateBean)
                .navigation()
        }

        finish()
    }

    /** 打开会员中心，返回后按结果继续 */
    private fun startVIPCenterActivity(showRemind: Boolean) {
        // 手动埋点
        val intent = Tracker.putReferrerTrackNode(
            TheRouter.build("/common/VIPCenterActivity")
                .withString("orderFrom", "one_key_to_video").createIntent(this), this
        )
        // RESULT_OK reruns startGeneration. On RESULT_CANCELED, a follow-up popup appears only
        // when showRemind is true and an image exists: the reminder for code -1, otherwise
        // membership/ad. Other result codes are ignored.
        startActivityLauncher.launch(intent) { resultCode, _ ->
            when (resultCode) {
                RESULT_OK -> startGeneration()

                RESULT_CANCELED -> {
                    if (!membershipPicUrl.isNullOrEmpty() && showRemind) {
                        if (generateRestricted == -1) showVipRemindPopup() else showJoinMembershipAndAdPopup()
                    }
                }
            }
        }
    }

    /**
     * A VIP closes the config popup and sends the generated text plus the chosen ids to
     * presenter.showMessage. A non-VIP gets the VIP center with showRemind false, so cancelling
     * there shows nothing more.
     */
    override fun showMemberCheck(checkMemberBean: CheckMemberBean, dubberId: Long, bgmId: Long, drawModelId: Long) {
        if (checkMemberBean.isVIP) {
            templateConfigPopup.dismiss()
            presenter.showMessage(templateBean!!.id, binding.generateResultInput.text.toString(), drawModelId, dubberId, bgmId)
        } else {
            dismissLoadingPopup()
            startVIPCenterActivity(false)
        }
    }

    override fun showContent(messageContent: String) {
        dismissLoading()
        ViewExt.setVisible(binding.creationResultGroup, false)
        ViewExt.setVisible(binding.moreTemplateGroup, true)
        ViewExt.setVisible(binding.stopReceiving, false)
        binding.generateResultInput.setText(messageContent)
        // Moves the cursor to the end; `?: 0` covers a null Editable.
        binding.generateResultInput.setSelection(binding.generateResultInput.text?.length ?: 0)
        // Posted so the scroll runs after layout has updated the input's bottom.
        binding.generateResultInput.post { binding.scrollView.smoothScrollTo(0, binding.generateResultInput.bottom) }
    }

    /**
     * Ignored unless generating, so late errors after a reset or return do nothing. -9 opens
     * login. -5 and -1 store the code, refresh the membership image and open the VIP center. -2
     * clears input. Any other code only resets the UI.
     */
    override fun showErrorDetail(retCode: Int, errorMessage: String, memberPicUrl: String?) {
        dismissLoading()
        // 检查是否正在生成
        if (!generating) return

        generating = false
        resetGenerateState()

        when (retCode) {
            -9 -> RouteUtil.startActivityByRoute(this, "/app/entrance/LoginActivity")

            -5, -1 -> {
                generateRestricted = retCode

                // 更新会员弹窗图片
                if (!memberPicUrl.isNullOrEmpty()) membershipPicUrl = memberPicUrl

                startVIPCenterActivity(true)
            }

            -2 -> presenter.clearInput()
        }
    }

    /**
     * Starts the background task query and opens the task records screen; the taskId is not used
     * here.
     */
    override fun setProgress(taskId: Long) {
        AITaskQueryService.startQuery()

        TheRouter.build("/common/AITaskRecordsActivity")
            .withInt("functionType", 1)
            .navigation()
    }

    /**
     * Shows the regenerate label, animation and stop button again. The result group is shown only
     * when the result is empty, and the template group only when the adapter has no data.
     */
    private fun resetGenerateState() {
        binding.startCreationContent.setText("重新生成")
        ViewExt.setVisible(binding.lottieGenerating, true)
        ViewExt.setVisible(binding.stopReceiving, true)
        ViewExt.setVisible(binding.creationResultGroup, binding.generateResultInput.text.isNullOrEmpty())
        ViewExt.setVisible(binding.moreTemplateGroup, mSyteVoAdapter.data.isEmpty())
        // 变更为可修改状态
        binding.generateResultInput.isEnabled = templateBean!!.is_oneclick_video_creation != 1
        // Waits 500 ms, then scrolls to the result title over 1000 ms.
        binding.generateResultInput.postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.generateResultTitle.top, 1000)
        }, 500)
    }

    /**
     * The presenter's finishPage callback restarts generation rather than closing the screen.
     */
    override fun finishPage() = startGeneration()

    /** 按配置显示 AI 提示弹窗，关闭后不再显示 */
    private fun showAiWarningIfNeeded() {
        // Shown only when both the device check and the stored flag are true.
        if (!(AppConfigStore.isSpecialBrandDevice() && AppConfigStore.isShowAiChatWarningPopup())) {
            return
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popup: BasePopupView?) {
                    super.beforeDismiss(popup)
                    // Clearing the flag before dismissal means the warning appears only once.
                    AppConfigStore.setShowAiChatWarningPopup(false)
                }
            })
            .asCustom(AiChatWarningPopup(this)).show()
    }

    /** 加载激励视频广告 */
    private fun requestRewardAd() {
        // Reset before every load so a reward from an earlier ad cannot unlock this one.
        rewardGranted = false
        showLoadingPopup("正在加载", false)
        gmRewardADManager.loadRewardAd(this, AppConfigStore.groMoreRewardSpace)
    }
}
