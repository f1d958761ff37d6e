/*
 * Lets the user write a story (or fall back to the template's hint text), pick a voice, background
 * music and drawing model from three horizontal lists, preview voices and music, and request a
 * video. onCreate checks the routed template, secures the window and builds the lists;
 * showDubbingOptions later fills them with option lists from the presenter. A generate click sends
 * the three selected ids to the presenter, the answer arrives in showMemberCheck, and a created
 * task lands in onTaskCreated. Previews share the singleton MusicPlayer, TtsPlayer and
 * HuoshanTtsPlayer, so starting one kind stops the other, and onDestroy stops all three and
 * detaches their callbacks.
 */
package com.elvivan.module.build.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.postTrack
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.build.R
import com.elvivan.module.build.adapter.OneKeyVideoCustomBGMAdapter
import com.elvivan.module.build.adapter.OneKeyVideoCustomDrawModelAdapter
import com.elvivan.module.build.adapter.OneKeyVideoCustomDubbingAdapter
import com.elvivan.module.build.databinding.ActivityOneKeyVideoCustomBinding
import com.elvivan.module.build.databinding.ItemOneKeyVideoCustomBgmHeadBinding
import com.elvivan.module.build.presenter.OneKeyVideoCustomPresenter
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.ChatTemplateBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.elvivan.module.common.popup.AiChatWarningPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import app.chat.ChatPresenterContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.getColor
import me.charity.core.frame.decoration.SpacesItemDecoration
import player.MusicPlayer
import player.PlayStateListener
import player.PlayerListener
import com.dylanc.tracker.Tracker
import com.therouter.router.Autowired
import toast.showToast
import tts.DubbingListener
import tts.HuoshanTtsPlayer
import tts.TtsPlayListener
import tts.TtsPlayer

/**
 * Hilt injects the three adapter fields during super.onCreate, but initView assigns new instances
 * to them before any list uses them. The generic arguments tie together the view binding, the
 * view-state contract this class implements and the presenter.
 */
@AndroidEntryPoint
/**
 * 一键出片-自由定制
 */
class OneKeyVideoCustomActivity :
    Hilt_OneKeyVideoCustomActivity<ActivityOneKeyVideoCustomBinding, ChatPresenterContract.ChatPresenterState, OneKeyVideoCustomPresenter>(),
    ChatPresenterContract.ChatPresenterState {
    @Inject
    lateinit var drawModelAdapter: OneKeyVideoCustomDrawModelAdapter

    /**
     * Read as a routing extra; onCreate finishes the page while it is null, which is why later
     * code dereferences it with !!.
     */
    @Autowired
    @JvmField
    var chatTemplate: ChatTemplateBean? = null

    @Inject
    lateinit var dubbingAdapter: OneKeyVideoCustomDubbingAdapter

    @Inject
    lateinit var bgmAdapter: OneKeyVideoCustomBGMAdapter

    /**
     * Inflated against bgmRecyclerView with attachToRoot false, so it gets that list's layout
     * params but is only added as a header in initView. Being lazy, it must not be touched before
     * binding is available.
     */
    private val bgmHeadBinding: ItemOneKeyVideoCustomBgmHeadBinding by lazy {
        ItemOneKeyVideoCustomBgmHeadBinding.inflate(
            LayoutInflater.from(this), binding.bgmRecyclerView, false
        )
    }

    /**
     * Snapshot of the text taken on the generate click. showMemberCheck runs after the presenter
     * answers and sends this snapshot, not whatever the input holds by then.
     */
    private var storyContent: String = ""

    /**
     * Returns the opposite of the base class's value; the page's own titleLayout is fitted under
     * the status bar in initView.
     */
    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window unless either recording
        // switch in AppConfigStore is on.
        if (!AppConfigStore.isScreenRecordingOn && !AppConfigStore.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // The check runs after window setup but before the popup and initView, and the return
        // keeps the !! reads of chatTemplate in initView from ever seeing null.
        if (chatTemplate == null) {
            finish()
            showToast("数据异常，请稍后再试")
            return
        }

        showAiChatPopup()
        initView()
    }

    override fun onDestroy() {
        // Previews on the shared players end with the page, and their callbacks no longer point here.
        MusicPlayer.getInstance().apply {
            stop()
            setListener(null)
            setPlayerListener(null)
        }
        TtsPlayer.instance().apply {
            reset()
            attach(null)
        }
        HuoshanTtsPlayer.instance.apply {
            release()
            setListener(null)
        }
        super.onDestroy()
    }

    private fun initView() {
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        binding.titleName.text = chatTemplate!!.name
        binding.storyContentInput.hint = chatTemplate!!.content
        setClickListeners(
            binding.pageFinish,
            binding.myAiVideo,
            binding.startGenerate,
            binding.pasterContent,
            binding.storyContentInputClear
        )
        binding.storyContentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the input length over 500, e.g. 12 characters gives "12/500".
            // Nothing here stops longer text; the generate click rejects it. The clear icon is
            // tinted white only when there is text, and a null tint leaves the drawable's own
            // colors.
            override fun afterTextChanged(s: Editable?) {
                binding.maxEms.text = if (s.isNullOrEmpty()) {
                    "0/500"
                } else {
                    "${binding.storyContentInput.length()}/500"
                }
                binding.storyContentInputClear.imageTintList = if (s.isNullOrEmpty()) {
                    null
                } else {
                    ColorStateList.valueOf(getColor(this@OneKeyVideoCustomActivity, R.color.white))
                }
            }
        })
        //声音部分
        binding.dubbingRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OneKeyVideoCustomActivity, RecyclerView.HORIZONTAL, false)
            dubbingAdapter = OneKeyVideoCustomDubbingAdapter().apply {
                // A child click toggles a preview. BGM is stopped in both the adapter and the
                // player first, so only one kind of preview sounds. Stopping picks the engine by
                // manufacturer: 1 resets TtsPlayer, any other value releases HuoshanTtsPlayer.
                setOnItemChildClickListener { _, _, position ->
                    bgmAdapter.stopPlayBGM()
                    MusicPlayer.getInstance().stop()
                    val item = dubbingAdapter.getItem(position)
                    if (item.isPlaying) {
                        dubbingAdapter.stopPlayDubbing()
                        if (item.manufacturer == 1) {
                            TtsPlayer.instance().reset()
                        } else {
                            HuoshanTtsPlayer.instance.release()
                        }
                    } else {
                        dubbingAdapter.startPlayDubbing(position)
                        playDubbing(dubbingAdapter.getItem(position))
                    }
                }
                // A plain item click only changes the chosen voice and does not start or stop a
                // preview.
                setOnItemClickListener { _, _, position ->
                    dubbingAdapter.setDubbingItemSelected(position)
                }
            }
            adapter = dubbingAdapter
            // All three lists use this same transparent spacing decoration with the same dimension
            // resources.
            addItemDecoration(
                SpacesItemDecoration(
                    this@OneKeyVideoCustomActivity,
                    0
                ).apply {
                    setSpaces(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_8,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                    )
                }
            )
        }
        //背景音乐
        binding.bgmRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OneKeyVideoCustomActivity, RecyclerView.HORIZONTAL, false)
            bgmAdapter = OneKeyVideoCustomBGMAdapter().apply {
                // Unlike the voice list, stopping dubbing here resets both speech engines whatever
                // the manufacturer of the playing voice, because the item is not looked up.
                setOnItemChildClickListener { _, _, position ->
                    dubbingAdapter.stopPlayDubbing()
                    TtsPlayer.instance().reset()
                    HuoshanTtsPlayer.instance.release()
                    if (bgmAdapter.getItem(position).isPlaying) {
                        bgmAdapter.stopPlayBGM()
                        MusicPlayer.getInstance().stop()
                    } else {
                        bgmAdapter.startPlayBGM(position)
                        playBgm(bgmAdapter.getItem(position))
                    }
                }
                // Picking a track takes the selected look off the "clear" header, so only one of
                // header and track appears chosen.
                setOnItemClickListener { _, _, position ->
                    setTitleSelected(false)
                    bgmAdapter.setBGMItemSelected(position)
                }
            }
            adapter = bgmAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    this@OneKeyVideoCustomActivity,
                    0
                ).apply {
                    setSpaces(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_8,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                    )
                }
            )
        }
        //绘图模型
        binding.modelRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@OneKeyVideoCustomActivity, RecyclerView.HORIZONTAL, false)
            // Drawing models have no preview; a click only moves the selection.
            drawModelAdapter = OneKeyVideoCustomDrawModelAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    drawModelAdapter.setDrawModelItemSelected(position)
                }
            }
            adapter = drawModelAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    this@OneKeyVideoCustomActivity,
                    0
                ).apply {
                    setSpaces(
                        me.charity.core.R.color.transparent,
                        com.elvivan.module.screenmatch.R.dimen.dp_8,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                        com.elvivan.module.screenmatch.R.dimen.dp_16,
                    )
                }
            )
        }
        // Clicks on the header go to this activity's onClick, handled by the clear_bgm branch.
        bgmHeadBinding.clearBgm.setOnClickListener(this)
        // Starts with the "clear" header shown as selected, matching no track being chosen yet.
        setTitleSelected(true)
        bgmAdapter.addHeaderView(
            bgmHeadBinding.root,
            orientation = LinearLayout.HORIZONTAL,
        )
        // Called only after all three adapters exist, so option lists delivered through
        // showDubbingOptions have somewhere to go.
        presenter.showEmptyState()
    }

    /**
     * The SingleClick aspect drops rapid repeat clicks, so generate cannot fire twice in a burst.
     */
    @SingleClick
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            // Going through the dispatcher lets any registered back callbacks run before the page
            // closes.
            R.id.page_finish -> onBackPressedDispatcher.onBackPressed()

            R.id.my_ai_video -> {
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 1)
                    .navigation()
            }

            // Replaces the input with the clipboard text; afterTextChanged then updates the
            // counter and clear icon.
            R.id.paster_content -> binding.storyContentInput.setText(
                ClipboardUtils.getText()
            )

            R.id.story_content_input_clear -> binding.storyContentInput.setText("")

            // Clears the track selection in the adapter and shows the header as selected again.
            R.id.clear_bgm -> {
                bgmAdapter.setClearItemSelected()
                setTitleSelected(true)
            }

            // Trace: empty input uses the hint, which holds the template content; 501 characters
            // shows a toast and returns; exactly 500 passes. After the tracking event, the
            // presenter gets the selected voice, BGM and model ids, and its answer comes back
            // through showMemberCheck.
            R.id.start_generate -> {
                storyContent = binding.storyContentInput.text.toString()
                if (storyContent.isNotEmpty() && storyContent.length > 500) {
                    showToast("最多只能输入500个字符，请修改")
                    return
                }
                if (storyContent.isEmpty()) {
                    storyContent = binding.storyContentInput.hint.toString()
                }
                postTrack("custom_video_make_click", CustomTrackNode::class.java)
                presenter.setTimeRange(
                    dubbingAdapter.getSelectedDubbingId(),
                    bgmAdapter.getSelectedId(),
                    drawModelAdapter.getSelectedItemId()
                )
            }
        }
    }

    /**
     * The popup appears only on an active device while the flag is on. The flag is cleared on
     * dismiss, so it shows once per install of that setting.
     */
    private fun showAiChatPopup() {
        if (!AppConfigStore.isDeviceActive()) {
            return
        }
        if (!AppConfigStore.isShowAiChatWarningPopup) {
            return
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).setPopupCallback(PopupDismissListener())
            .asCustom(AiChatWarningPopup(this)).show()
    }

    /**
     * A nested class, not inner, so the callback keeps no reference to the activity while the
     * popup lives.
     */
    private class PopupDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            AppConfigStore.isShowAiChatWarningPopup = false
        }
    }

    /**
     * The referrer track node is attached to the intent so events on the VIP page are credited to
     * this page, with orderFrom naming the source.
     */
    private fun startVIPCenterActivity() {
        val navigator = TheRouter.build("/common/VIPCenterActivity")
        navigator.withString("orderFrom", "one_key_to_video_custom")
        startActivity(Tracker.putReferrerTrackNode(navigator.createIntent(this), this))
    }

    /**
     * The presenter gets its arguments in a different order from this method's parameters:
     * template id and story first, then drawModelId, dubbingId and bgmId. A non-member only gets
     * the loading indicator hidden and is sent to the VIP center; nothing is submitted.
     */
    override fun showMemberCheck(
        checkMemberBean: CheckMemberBean, dubbingId: Long, bgmId: Long, drawModelId: Long
    ) {
        if (checkMemberBean.isVIP) {
            presenter.showMessage(
                chatTemplate!!.id, storyContent, drawModelId, dubbingId, bgmId
            )
        } else {
            hideLoading()
            startVIPCenterActivity()
        }
    }

    /**
     * Starts AITaskQueryService and opens the same task record list as the my_ai_video button,
     * with functionType 1.
     */
    override fun onTaskCreated() {
        AITaskQueryService.start()
        TheRouter.build("/common/AITaskRecordsActivity")
            .withInt("functionType", 1)
            .navigation()
    }

    /**
     * Each adapter's content is replaced with the new list, and the three are set in the same
     * order every time.
     */
    override fun showDubbingOptions(
        dubbingList: List<DubbingConfigBean>,
        bgmList: List<BGMConfigBean>,
        drawModelList: List<OneKeyVideoDrawModelConfigBean>
    ) {
        dubbingAdapter.setList(dubbingList)
        bgmAdapter.setList(bgmList)
        drawModelAdapter.setList(drawModelList)
    }

    /**
     * The header's selected state and fake-bold text always change together.
     */
    private fun setTitleSelected(selected: Boolean) {
        bgmHeadBinding.clearBgm.apply {
            isSelected = selected
            paint.isFakeBoldText = selected
        }
    }

    /**
     * The previous track is stopped before the new one is set. The listeners replace those on the
     * shared player, so only this page's latest callbacks act. A stop callback or a player error
     * clears the playing indicator in the adapter.
     */
    fun playBgm(item: BGMConfigBean) {
        val player = MusicPlayer.getInstance()
        player.stop()
        player.setMusic(item.music)
        player.setListener(object : PlayStateListener {
            override fun onCreated() {

            }

            override fun start() {

            }

            override fun pause() {

            }

            override fun resume() {

            }

            override fun stop() {
                bgmAdapter.stopPlayBGM()
            }

            override fun reset() {

            }
        })
        player.setPlayerListener(object : PlayerListener {
            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

            }

            override fun onCompletion(mp: MediaPlayer?) {

            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                bgmAdapter.stopPlayBGM()
            }

            override fun onProgress(progress: Int) {

            }

            override fun onSeekComplete(mp: MediaPlayer?) {

            }

        })
        player.start()
    }

    /**
     * Both engines are reset first, so a voice from either engine interrupts the other. With
     * manufacturer 1, TtsPlayer gets the voice role, emotion, speed and volume, then speaks the
     * content. Any other value configures HuoshanTtsPlayer with the app-wide voice role plus the
     * item's own voice, emotion, pitch, speed and volume, then hands over the text.
     */
    fun playDubbing(selectedItem: DubbingConfigBean) {
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        if (selectedItem.manufacturer == 1) {
            val player = TtsPlayer.instance()
            player.setVoiceRoleId(selectedItem.voice_type)
            player.setVoiceEmotionCategory(selectedItem.voice_emotion_category)
            player.setVoiceEmotionIntensity(selectedItem.voice_emotion_intensity)
            player.setSpeed(selectedItem.voice_speed)
            player.setVolume(selectedItem.voice_volume)
            // Errors clear the playing indicator and show a toast.
            player.attach(object : TtsPlayListener {
                override fun onPlayFailed() {
                    showToast("播放错误，请稍后再试")
                    dubbingAdapter.stopPlayDubbing()
                }
            })
            player.speak(selectedItem.content.toString())
        } else {
            val player = HuoshanTtsPlayer.instance
            player.setVoiceType(AppConfigStore.ttsVoiceRoleId)
            player.setHuoshanVoiceType(selectedItem.huoshan_voice_type.toString())
            player.setHuoshanEmotion(selectedItem.huoshan_emotion)
            player.setHuoshanPitchRatio(selectedItem.huoshan_pitch_ratio)
            player.setHuoshanSpeedRatio(selectedItem.huoshan_speed_ratio)
            player.setHuoshanVolumeRatio(selectedItem.huoshan_volume_ratio)
            // Both an error and normal completion clear the playing indicator; an error also shows
            // a toast.
            player.setListener(object : DubbingListener {
                override fun onError() {
                    showToast("播放错误，请稍后再试")
                    dubbingAdapter.stopPlayDubbing()
                }

                override fun onComplete() {
                    dubbingAdapter.stopPlayDubbing()
                }
            })
            player.setContent(selectedItem.content.toString())
        }
    }
}
