/*
 * Hosts the editor for a talking-head video: the user picks a local video, writes or imports
 * voiceover text, previews and picks a dubbing voice and background music, then asks the presenter
 * to generate the video. Presenter callbacks from OralVideoContract.View feed lists, coin balance,
 * membership checks and AI task results back into the views. videoSrcPath, startTimeMs and
 * creationCoinInfo carry state between these callbacks and the final generate click. Previews go
 * through the singleton players TtsPlayer, HuoshanTtsPlayer and MusicPlayer, and each preview
 * start stops the other kind first, so only one sound plays at a time.
 */
package com.elvivan.module.oralvideo.activity

import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import android.annotation.SuppressLint
import android.app.Activity
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.AITaskBean
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.popup.EvmeRiaUploadPhotoPopup
import com.elvivan.module.common.service.AITaskQueryService
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean
import com.elvivan.module.creationcoin.popup.RechargeCreationCoinPopup
import com.elvivan.module.oralvideo.R
import com.elvivan.module.oralvideo.adapter.OralVideoBGMAdapter
import com.elvivan.module.oralvideo.adapter.OralVideoDubbingAdapter
import com.elvivan.module.oralvideo.bean.Audio2TextBean
import com.elvivan.module.oralvideo.databinding.ActivityChatOralVideoEditBinding
import com.elvivan.module.oralvideo.databinding.ItemChatOralVideoBgmHeadBinding
import com.elvivan.module.oralvideo.popup.VideoLinkEditPopup
import com.luck.picture.lib.entity.LocalMedia
import com.therouter.TheRouter
import contract.OralVideoContract
import dagger.hilt.android.AndroidEntryPoint
import tts.DubbingListener
import tts.HuoshanTtsPlayer
import tts.TtsPlayListener
import tts.TtsPlayer
import javax.inject.Inject
import kotlin.concurrent.thread
import me.charity.core.ext.RouteUtil
import me.charity.core.ext.ContextExt
import me.charity.core.ext.ViewExt
import me.charity.core.ext.show
import me.charity.core.frame.decoration.SpacesItemDecoration
import player.MusicPlayer
import player.PlayStateListener
import player.PlayerListener
import presenter.OralVideoPresenter
import toast.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * 口播视频编辑页面
 */
@AndroidEntryPoint
class OralVideoEditActivity :
    Hilt_OralVideoEditActivity<ActivityChatOralVideoEditBinding, OralVideoContract.View, OralVideoPresenter>(),
    OralVideoContract.View {

    /**
     * initView later assigns a new OralVideoDubbingAdapter to this field, and the click listeners
     * are set on that new instance, so code that runs after initView uses the replacement.
     */
    @Inject
    lateinit var dubbingAdapter: OralVideoDubbingAdapter

    @Inject
    lateinit var bgmAdapter: OralVideoBGMAdapter

    /**
     * Filled by onCreationCoinInfoLoaded and null until then; showRechargeOrPay passes it to the
     * recharge popup as it stands, so the popup may get null.
     */
    private var creationCoinInfo: CreationCoinInfoBean? = null
    /**
     * Start offset in milliseconds, taken from the first transcription segment and passed to
     * generateOralVideo; it is set only by onAudio2TextResult, so clearing or pasting text keeps
     * the old value.
     */
    private var startTimeMs = 0

    /**
     * Inflated against bgmRecycler with attachToRoot false so that initView can hand the root to
     * the adapter as a header; it must not be touched before binding exists.
     */
    private val bgmHeadBinding: ItemChatOralVideoBgmHeadBinding by lazy {
        ItemChatOralVideoBgmHeadBinding.inflate(LayoutInflater.from(this), binding.bgmRecycler, false)
    }

    /**
     * An empty string means no video is chosen; refreshVideoPlayer derives visibility from it and
     * the generate click refuses to run while it is empty.
     */
    private var videoSrcPath = ""

    /**
     * Built on first use; the pay callback sends type 1 to rechargeCoinPackage and any other type
     * to buyCoinPackage, both keyed by the chosen package id.
     */
    private val rechargePopup: RechargeCreationCoinPopup by lazy {
        RechargeCreationCoinPopup(this).apply {
            setOnConsumptionDetailsClickListener {
                RouteUtil.navigateTo("/creationcoin/CreationCoinDetailsActivity")
            }
            setOnStartPayClickListener { type, coinPackageBean ->
                if (type == 1) {
                    presenter.rechargeCoinPackage(coinPackageBean.id)
                } else {
                    presenter.buyCoinPackage(coinPackageBean.id)
                }
            }
        }
    }

    /**
     * Whatever text the popup reports on convert goes straight to presenter.parseVideoLink.
     */
    private val videoLinkPopup: VideoLinkEditPopup by lazy {
        VideoLinkEditPopup(this).apply {
            setOnStartConvertClickListener {
                presenter.parseVideoLink(it)
            }
        }
    }

    /**
     * Camera is turned off so only the gallery path can supply a video.
     */
    private val photoUploadPopup: EvmeRiaUploadPhotoPopup by lazy {
        EvmeRiaUploadPhotoPopup(this).apply {
            showCamera = false
            setOnStartGalleryClickListener {
                openVideoGalleryFromPopup()
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 未开启录屏时禁止截屏和录屏
        if (!AppConfigStore.isScreenRecordingOn2() && !AppConfigStore.isKolScreenRecordingOn2()) {
            // The screen is marked secure, blocking screenshots and recording, only when both
            // recording switches in AppConfigStore are off; if either is on, nothing is added.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The status bar spacer view takes the bar height, and the bar text stays light because
        // statusBarDarkFont is false.
        ImmersionBar.setTitleBar(this, binding.statusBarView)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        // Runs after super.onCreate so the binding is already inflated.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // The player is visible only while a video path is set; with no path it has already been
        // released by refreshVideoPlayer, so pausing is skipped.
        if (binding.videoPlayer.visibility == View.VISIBLE) {
            binding.videoPlayer.pause()
        }
        // All preview state is stopped on pause: the adapters' playing flags as well as both TTS
        // engines and the music player, so no preview keeps sounding in the background.
        dubbingAdapter.stopPlayDubbing()
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        bgmAdapter.stopPlayBGM()
        MusicPlayer.getInstance().stop()
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-checks membership; with no task text this path ends in
        // onCheckMemberResult refreshing coin visibility and balance.
        presenter.checkMember()
        if (binding.videoPlayer.visibility == View.VISIBLE) {
            binding.videoPlayer.resume()
        }
        // The lists load only while empty, so coming back to the page keeps the current items and
        // selection.
        if (dubbingAdapter.data.isEmpty()) {
            presenter.loadDubbingList()
        }
        if (bgmAdapter.data.isEmpty()) {
            presenter.loadBgmList()
        }
    }

    /**
     * Joins every segment with no separator and takes the start offset from the first one; for
     * example segments "Hi " (begin_time 1200) and "there" give the text "Hi there" and
     * startTimeMs 1200, with the cursor placed at the end.
     */
    override fun onAudio2TextResult(audio2TextBeanList: MutableList<Audio2TextBean>) {
        if (audio2TextBeanList.isEmpty()) {
            return
        }
        startTimeMs = 0
        val audio2TextBean = audio2TextBeanList[0]
        if (audio2TextBean.begin_time != 0) {
            startTimeMs = audio2TextBean.begin_time
        }
        val text = audio2TextBeanList.joinToString(
            separator = "", prefix = "", postfix = ""
        ) {
            it.text.toString()
        }
        binding.voiceoverContentInput.apply {
            setText(text)
            setSelection(text.length)
        }
    }

    override fun onAITaskResult(bean: AITaskBean) {
        // Code 0 stops the polling service and opens the task records for function type 5, -1
        // sends the user to the VIP center, -2 shows the low-balance toast and starts the recharge
        // flow; any other code does nothing.
        when (bean.code) {
            0 -> {
                AITaskQueryService.stop()
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 5)
                    .navigation()
            }

            -1 -> {
                TheRouter.build("/common/VIPCenterActivity")
                    .withString("orderFrom", "oral_video")
                    .navigation()
            }

            -2 -> {
                ToastUtils.showShort("创作币余额不足")
                showRechargeOrPay()
            }
        }
    }

    override fun onDubbingListLoaded(dubbingList: MutableList<DubbingConfigBean>) {
        // The first voice is preselected, so a default voice is set as soon as the list arrives;
        // an empty list leaves nothing selected.
        if (dubbingList.isNotEmpty()) {
            dubbingList[0].isSelected = true
        }
        dubbingAdapter.setList(dubbingList)
    }

    override fun onBgmListLoaded(bgmList: MutableList<BGMConfigBean>) {
        bgmAdapter.setList(bgmList)
    }

    override fun onCreationCoinInfoLoaded(creationCoinInfoBean: CreationCoinInfoBean) {
        creationCoinInfo = creationCoinInfoBean
        // Builds one span: the balance in white at the dp_10 size, followed by the consumption
        // description in 80 percent white; the gift description goes into its own view.
        SpanUtils.with(binding.creationCoin).append("${creationCoinInfoBean.balance}")
            .setForegroundColor(ContextExt.getColor(this, R.color.white))
            .setFontSize(ContextExt.getDimenPx(this, com.elvivan.module.screenmatch.R.dimen.dp_10))
            .append(creationCoinInfoBean.ai_oralvideo_consume_coin_description.toString())
            .setForegroundColor(ContextExt.getColor(this, R.color.white_80)).create()
        binding.creationCoinDesc.text = creationCoinInfoBean.give_coin_description
    }

    override fun onCheckMemberResult(checkMemberBean: CheckMemberBean, s: String?) {
        // With no task text, only the coin views are shown or hidden by VIP status and the balance
        // is refreshed; with text, a VIP submits it at once.
        if (s == null || s.isEmpty()) {
            binding.creationCoin.show(checkMemberBean.isVIP)
            binding.creationCoinDesc.show(checkMemberBean.isVIP)
            presenter.refreshCreationCoin()
        } else if (checkMemberBean.isVIP) {
            presenter.submitTask(s)
        } else {
            // A non-VIP user gets the loading hidden and is sent to the VIP center; the same text
            // is submitted only if that screen returns RESULT_OK.
            hideLoading()
            startActivityLauncher.launch(
                VIPCenterActivity::class.java, bundleOf("orderFrom" to "oral_video")
            ) { result, _ ->
                if (result == Activity.RESULT_OK) {
                    presenter.submitTask(s)
                }
            }
        }
    }

    override fun onRechargeBeansLoaded(
        wxPayRechargeCoinBean: RechargeCreationCoinBean?, aliPayRechargeCoinBean: RechargeCreationCoinBean?
    ) {
        // After caching the beans the popup is opened through showRechargeOrPay; if both beans
        // came back null, that method asks the presenter for them again.
        rechargePopup.setRechargeBeans(wxPayRechargeCoinBean, aliPayRechargeCoinBean)
        showRechargeOrPay()
    }

    override fun onRechargeSuccess() {
        ToastUtils.showShort("创作充值成功")
        // The balance is re-read so the coin views show the new amount.
        presenter.refreshCreationCoin()
    }

    /**
     * The header item stands for the no-music choice; it is drawn selected and fake-bold when it
     * is the active choice.
     */
    private fun setBgmHeadSelected(selected: Boolean) {
        bgmHeadBinding.bgmHeadTitle.apply {
            isSelected = selected
            paint.isFakeBoldText = selected
        }
    }

    private fun showVideoLinkPopup() {
        XPopup.Builder(this).asCustom(videoLinkPopup).show()
    }

    private fun openVideoGallery() {
        XPopup.Builder(this).enableDrag(false).asCustom(photoUploadPopup).show()
    }

    private fun openVideoGalleryFromPopup() {
        PictureSelectorUtil.startVideoGallery1(this, 120, object : PictureSelectorUtil.OnVideoSelectListener {
            override fun onSelected(desPath: String, localMedia: LocalMedia) {
                validateAndProcessVideo(desPath, localMedia)
            }
        })
    }

    /**
     * 没有充值套餐时先加载套餐，否则弹出充值弹窗
     */
    private fun showRechargeOrPay() {
        // Either bean being present is enough to open the popup; only when both are missing are
        // packages fetched, and onRechargeBeansLoaded calls back here.
        if (rechargePopup.wxPayRechargeCoinBean == null && rechargePopup.aliPayRechargeCoinBean == null) {
            presenter.loadRechargeBeans()
            return
        }
        rechargePopup.setUserCoinInfo(creationCoinInfo)
        XPopup.Builder(this)
            .shadowBgColor(ContextExt.getColor(this, R.color.black_70))
            .asCustom(rechargePopup).show()
    }

    /**
     * Shows the player and clear button and hides the gallery button when a path is set, and the
     * reverse when it is empty.
     */
    private fun refreshVideoPlayer() {
        binding.apply {
            videoPlayer.apply {
                ViewExt.setGone(this, videoSrcPath.isEmpty())
            }
            ViewExt.setGone(userVideoClear, videoSrcPath.isEmpty())
            ViewExt.setGone(startGallery, videoSrcPath.isNotEmpty())
            if (videoSrcPath.isNotEmpty()) {
                videoPlayer.apply {
                    // Every refresh with a path sets a new TxVodPlayer and plays the video looped
                    // and muted; an empty path releases the player instead.
                    setTXVodPlayer(TxVodPlayer(this@OralVideoEditActivity))
                    setLoop(true)
                    setMute(true)
                    play(videoSrcPath)
                }
            } else {
                videoPlayer.release()
            }
        }
    }

    /**
     * 校验并处理所选取的视频
     */
    private fun validateAndProcessVideo(
        path: String, media: LocalMedia
    ) {
        // Checks run in order: file exists, resolution, duration, then frame rate; the first
        // failure shows its toast and leaves videoSrcPath unchanged.
        if (!FileUtils.isFileExists(path)) {
            ToastUtils.showShort("视频不存在")
            return
        }
        // 检查视频分辨率
        val width = media.width
        val height = media.height
        // Both sides must lie in 640..2048 inclusive; 1920x1080 passes, while 480x854 fails on
        // width 480.
        if (width !in 640..2048 || height !in 640..2048) {
            ToastUtils.showShort("视频分辨率需介于640-2048之间")
            return
        }
        // 检查视频时长
        val duration = media.duration
        // Duration is in milliseconds, 2000..120000 inclusive; a 1500 ms clip is rejected and a
        // 120000 ms clip is accepted.
        if (duration !in 2000..120000) {
            ToastUtils.showShort("视频时长需介于2-120秒之间")
            return
        }
        // 在子线程中读取视频帧率
        thread {
            val frameRate = BitmapSaver.getFrameRate(path)
            LogUtils.d(frameRate)
            runOnUiThread {
                // A rate of 0 is accepted without a range check; otherwise 15..60 inclusive
                // applies, so 30 passes and 120 is rejected.
                if (frameRate != 0f && frameRate !in 15f..60f) {
                    ToastUtils.showShort("视频帧率需介于15-60之间")
                    return@runOnUiThread
                }
                // The path is stored only after every check has passed, and then the player is
                // rebuilt.
                videoSrcPath = path
                refreshVideoPlayer()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // These views share onClick, which tells them apart by id.
        setClickListeners(
            binding.pageFinish,
            binding.taskRecords,
            binding.startGallery,
            binding.userVideoClear,
            binding.pasterContent,
            binding.link2Content,
            binding.voiceoverContentInputClear,
            binding.startGenerate
        )
        // RenderEffectBlur is used on API 31 and above, RenderScriptBlur below that.
        val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }
        binding.blurView.setupWith(binding.blurTarget, algorithm)
            .setFrameClearDrawable(window.decorView.background)
            .setOverlayColor(ContextExt.getColor(binding.blurView, R.color.c_171717_alpha30))
            .setBlurRadius(16f)

        binding.voiceoverContentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only when there is text, and the counter shows the length
                // over 500, e.g. 37 characters give "37/500"; the shown code does not enforce the
                // 500 limit.
                ViewExt.setGone(binding.voiceoverContentInputClear, s.isNullOrEmpty())
                binding.wordCount.text =
                    "${if (s.isNullOrEmpty()) 0 else s.length}/500"
            }
        })

        binding.dubbingRecycler.apply {
            layoutManager = LinearLayoutManager(this@OralVideoEditActivity, RecyclerView.HORIZONTAL, false)
            dubbingAdapter = OralVideoDubbingAdapter().apply {
                // The child click toggles a voice preview; background music is stopped first so
                // the two previews never overlap.
                setOnItemChildClickListener { _, _, position ->
                    bgmAdapter.stopPlayBGM()
                    MusicPlayer.getInstance().stop()
                    val dubbingConfigBean = dubbingAdapter.getItem(position)
                    if (dubbingConfigBean.isPlaying) {
                        dubbingAdapter.stopPlayDubbing()
                        // manufacturer 1 is played by TtsPlayer and any other value by
                        // HuoshanTtsPlayer. This must stay in step with playDubbingPreview.
                        if (dubbingConfigBean.manufacturer == 1) {
                            TtsPlayer.instance().reset()
                        } else {
                            HuoshanTtsPlayer.instance.release()
                        }
                    } else {
                        dubbingAdapter.startPlayDubbing(position)
                        playDubbingPreview(dubbingAdapter.getItem(position))
                    }
                }
                // A plain item click changes the chosen voice and does not start a preview.
                setOnItemClickListener { _, _, position ->
                    setDubbingItemSelected(position)
                }
            }
            adapter = dubbingAdapter
            // Horizontal spacing with transparent dividers; the same settings are used for the
            // music list.
            val spacesItemDecoration = SpacesItemDecoration(
                this@OralVideoEditActivity, RecyclerView.HORIZONTAL
            )
            spacesItemDecoration.setDecoration(
                me.charity.core.R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_8,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(spacesItemDecoration)
        }
        binding.bgmRecycler.apply {
            layoutManager = LinearLayoutManager(this@OralVideoEditActivity, RecyclerView.HORIZONTAL, false)
            bgmAdapter = OralVideoBGMAdapter().apply {
                // Mirrors the dubbing toggle: both TTS engines are stopped before the music
                // preview is toggled.
                setOnItemChildClickListener { _, _, position ->
                    dubbingAdapter.stopPlayDubbing()
                    TtsPlayer.instance().reset()
                    HuoshanTtsPlayer.instance.release()
                    val playing = bgmAdapter.getItem(position).isPlaying
                    if (playing) {
                        bgmAdapter.stopPlayBGM()
                        MusicPlayer.getInstance().stop()
                    } else {
                        bgmAdapter.startPlayBGM(position)
                        playBgmPreview(bgmAdapter.getItem(position))
                    }
                }
                setOnItemClickListener { _, _, position ->
                    setBgmHeadSelected(false)
                    setBGMItemSelected(position)
                }
            }
            adapter = bgmAdapter
            val spacesItemDecoration = SpacesItemDecoration(
                this@OralVideoEditActivity, RecyclerView.HORIZONTAL
            )
            spacesItemDecoration.setDecoration(
                me.charity.core.R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_8,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(spacesItemDecoration)
        }

        // The header click goes through onClick under the bgm_head_title id.
        bgmHeadBinding.bgmHeadTitle.setOnClickListener(this)
        // The header starts selected, so no background music is the default until a track is
        // picked.
        setBgmHeadSelected(true)
        bgmAdapter.addHeaderView(bgmHeadBinding.root, orientation = LinearLayout.HORIZONTAL)
    }

    /**
     * Stops any current track before loading the new one; the player's stop callback and any
     * MediaPlayer error both clear the adapter's playing flag, while completion leaves it as is.
     */
    private fun playBgmPreview(bgmConfigBean: BGMConfigBean) {
        MusicPlayer.getInstance().apply {
            stop()
            setMusic(bgmConfigBean.music)
            setListener(object : PlayStateListener {
                override fun onCreated() {}
                override fun stop() {
                    bgmAdapter.stopPlayBGM()
                }

                override fun pause() {}
                override fun reset() {}
                override fun resume() {}
                override fun start() {}
            })
            setPlayerListener(object : PlayerListener {
                override fun onProgress(progress: Int) {}
                override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    bgmAdapter.stopPlayBGM()
                }

                override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}
                override fun onCompletion(mp: MediaPlayer?) {}
                override fun onSeekComplete(mp: MediaPlayer?) {}
            })
            start()
        }
    }

    private fun playDubbingPreview(dubbingConfigBean: DubbingConfigBean) {
        // Both engines are reset before choosing one, so a switch between manufacturers never
        // leaves the other engine playing.
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        // Manufacturer 1 goes to TtsPlayer with its role, emotion, speed and volume; every other
        // value goes to HuoshanTtsPlayer with its own ratios.
        if (dubbingConfigBean.manufacturer == 1) {
            TtsPlayer.instance().apply {
                setVoiceRoleId(dubbingConfigBean.voice_type)
                setVoiceEmotionCategory(dubbingConfigBean.voice_emotion_category)
                setVoiceEmotionIntensity(dubbingConfigBean.voice_emotion_intensity)
                setSpeed(dubbingConfigBean.voice_speed)
                setVolume(dubbingConfigBean.voice_volume)
                // Errors clear the adapter's playing state and show a toast.
                attach(object : TtsPlayListener {
                    override fun onPlayFailed() {
                        ToastUtils.showShort("播放错误，请稍后再试")
                        dubbingAdapter.stopPlayDubbing()
                    }
                })
                speak(dubbingConfigBean.content.toString())
            }
        } else {
            HuoshanTtsPlayer.instance.apply {
                setHuoshanVoiceType(dubbingConfigBean.huoshan_voice_type.toString())
                setHuoshanEmotion(dubbingConfigBean.huoshan_emotion)
                setHuoshanPitchRatio(dubbingConfigBean.huoshan_pitch_ratio)
                setHuoshanSpeedRatio(dubbingConfigBean.huoshan_speed_ratio)
                setHuoshanVolumeRatio(dubbingConfigBean.huoshan_volume_ratio)
                // Both error and completion clear the adapter's playing flag; only an error shows
                // the toast.
                setListener(object : DubbingListener {
                    override fun onError() {
                        ToastUtils.showShort("播放错误，请稍后再试")
                        dubbingAdapter.stopPlayDubbing()
                    }

                    override fun onComplete() {
                        dubbingAdapter.stopPlayDubbing()
                    }
                })
                setContent(dubbingConfigBean.content.toString())
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.task_records -> {
                TheRouter.build("/common/AITaskRecordsActivity")
                    .withInt("functionType", 5)
                    .navigation()
            }

            R.id.start_gallery -> {
                openVideoGallery()
            }

            R.id.user_video_clear -> {
                // Clearing the path hides the player and releases it via refreshVideoPlayer.
                videoSrcPath = ""
                refreshVideoPlayer()
            }

            R.id.paster_content -> {
                // Pasting replaces the whole text rather than inserting at the cursor.
                binding.voiceoverContentInput.setText(ClipboardUtils.getText())
            }

            R.id.voiceover_content_input_clear -> {
                binding.voiceoverContentInput.setText("")
            }

            R.id.link_2_content -> {
                showVideoLinkPopup()
            }

            R.id.bgm_head_title -> {
                // Clears any chosen track and marks the no-music header as chosen.
                bgmAdapter.setClearItemSelected()
                setBgmHeadSelected(true)
            }

            R.id.start_generate -> {
                // Checks run in order: video present, text present, at least 15 characters, voice
                // chosen; e.g. 14 characters are rejected and 15 pass.
                if (videoSrcPath.isEmpty()) {
                    ToastUtils.showShort("请添加视频")
                    return
                }
                val content = binding.voiceoverContentInput.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入配音文案")
                    return
                }
                if (content.length < 15) {
                    ToastUtils.showShort("配音文案不能少于15个字")
                    return
                }
                val voiceId = dubbingAdapter.getSelectedId()
                // A voice id of 0 is taken to mean no voice is chosen.
                if (voiceId == 0L) {
                    ToastUtils.showShort("请选择配音")
                    return
                }
                val bgmId = bgmAdapter.getSelectedBgmId()
                // The music id is passed as the adapter returns it, along with the offset from the
                // last transcription, which may be 0.
                presenter.generateOralVideo(videoSrcPath, content, startTimeMs, voiceId, bgmId)
            }
        }
    }
}
