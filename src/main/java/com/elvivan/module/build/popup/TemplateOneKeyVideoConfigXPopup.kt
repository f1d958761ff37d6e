/*
 * A bottom sheet popup where the user picks a dubbing voice, optional background music and a
 * drawing model, previews the audio, and then passes the chosen ids to a caller callback. onCreate
 * binds the layout and wires three horizontal lists to adapters that share the popup's own backing
 * lists. It also adds a header to the music list that means "no music". The set…Data methods copy
 * the caller's lists into those backing lists, so data given before onCreate still reaches the
 * adapters when they are made. Previews use shared player singletons: MusicPlayer for music,
 * TtsPlayer or HuoshanTtsPlayer for dubbing. Starting one kind of preview stops the other, and
 * dismissing the popup stops all of them.
 */
package com.elvivan.module.build.popup

import player.MusicPlayer
import player.PlayerListener
import player.PlayStateListener
import tts.DubbingListener
import tts.HuoshanTtsPlayer
import tts.TtsPlayListener
import tts.TtsPlayer
import toast.ToastUtils

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.databinding.XpopupTemplateOneKeyVideoConfigBinding
import com.elvivan.module.build.popup.adapter.TemplateOneKeyVideoDrawModelAdapter
import com.elvivan.module.build.popup.adapter.TemplateOneKeyVideoDubbingAdapter
import com.elvivan.module.common.adapter.OneKeyVideoBGMAdapter
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.elvivan.module.common.databinding.ItemOneKeyVideoBgmHeadBinding
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.BottomPopupView

import me.charity.core.R
import me.charity.core.frame.decoration.SpacesItemDecoration

class TemplateOneKeyVideoConfigXPopup(context: Context) :
    BottomPopupView(context), View.OnClickListener {

    /**
     * Stays null until onCreate has finished wiring every view; it is assigned only at the very
     * end of onCreate.
     */
    private var binding: XpopupTemplateOneKeyVideoConfigBinding? = null

    /**
     * Holds the "clear music" header; setClearBGMSelected does nothing while this is null.
     */
    private var bgmHeadBinding: ItemOneKeyVideoBgmHeadBinding? = null

    private var popupCloseClickListener: (() -> Unit)? = null

    /**
     * Receives the selected dubbing id, the music id (0 when none could be read) and the drawing
     * model id.
     */
    private var startGenerateClickListener: ((dubbingId: Long?, bgmId: Long?, drawModelId:Long?) -> Unit)? = null

    private var dubbingAdapter: TemplateOneKeyVideoDubbingAdapter? = null

    private var bgmAdapter: OneKeyVideoBGMAdapter? = null

    private var drawModelAdapter: TemplateOneKeyVideoDrawModelAdapter? = null

    /**
     * The backing lists are owned by the popup and handed to the adapters, so the adapters' data
     * is this popup's copy, not the caller's list.
     */
    private val dubbingList: MutableList<DubbingConfigBean> = mutableListOf()

    private val bgmList: MutableList<BGMConfigBean> = mutableListOf()

    private val drawModelList: MutableList<OneKeyVideoDrawModelConfigBean> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.build.R.layout.xpopup_template_one_key_video_config
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupTemplateOneKeyVideoConfigBinding.bind(getPopupImplView())
        binding.xpopupClose.setOnClickListener(this)
        binding.startGenerate.setOnClickListener(this)
        binding.dubbingRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            dubbingAdapter = TemplateOneKeyVideoDubbingAdapter().apply {
                setList(dubbingList)
                // A child click toggles that voice's preview. Any music preview is stopped first
                // so that two audio previews never overlap.
                setOnItemChildClickListener { _, _, position ->
                    bgmAdapter?.stopPlayBGM()
                    MusicPlayer.getInstance().stop()
                    val dubbingConfigBean = getItem(position)
                    // A second tap on a playing item stops it. Items whose manufacturer is 1 play
                    // through TtsPlayer, and every other value plays through HuoshanTtsPlayer, so
                    // only the engine in use is stopped.
                    if (dubbingConfigBean.isPlaying) {
                        dubbingAdapter?.stopPlayDubbing()
                        if (dubbingConfigBean.manufacturer == 1){
                            TtsPlayer.instance().reset()
                        }else{
                            HuoshanTtsPlayer.instance.release()
                        }
                    } else {
                        // The adapter marks the item as playing before audio starts. The playback
                        // listeners in playDubbing clear the mark on failure or completion.
                        dubbingAdapter?.startPlayDubbing(position)
                        playDubbing(dubbingConfigBean)
                    }
                }
                // A tap on the row itself changes the selection. It is separate from the preview,
                // so playing a voice does not select it.
                setOnItemClickListener { _, _, position ->
                    dubbingAdapter?.setDubbingItemSelected(position)
                }
            }
            adapter = dubbingAdapter
            val spacesItem = SpacesItemDecoration(context, 0)
            spacesItem.setSpaceConfig(
                R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_8,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(spacesItem)
        }
        binding.bgmRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bgmAdapter = OneKeyVideoBGMAdapter().apply {
                setList(bgmList)
                // A music preview resets both TTS engines, because this handler cannot tell which
                // engine a running voice preview uses.
                setOnItemChildClickListener { _, _, position ->
                    dubbingAdapter?.stopPlayDubbing()
                    TtsPlayer.instance().reset()
                    HuoshanTtsPlayer.instance.release()
                    val bgmConfigBean = getItem(position)
                    if (bgmConfigBean.isPlaying) {
                        bgmAdapter?.stopPlayBGM()
                        MusicPlayer.getInstance().stop()
                    } else {
                        bgmAdapter?.startPlayBGM(position)
                        playBgm(bgmConfigBean)
                    }
                }
                // Choosing a track deselects the "clear music" header so that only one choice
                // looks active.
                setOnItemClickListener { _, _, position ->
                    setClearBGMSelected(false)
                    bgmAdapter?.setBGMItemSelected(position)
                }
            }
            adapter = bgmAdapter
            val spacesItem = SpacesItemDecoration(context, 0)
            spacesItem.setSpaceConfig(
                R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_8,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(spacesItem)
        }
        binding.modelRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            drawModelAdapter = TemplateOneKeyVideoDrawModelAdapter().apply {
                setList(drawModelList)
                setOnItemClickListener { _, _, position ->
                    drawModelAdapter?.setDrawModelItemSelected(position)
                }
            }
            adapter = drawModelAdapter
            val spacesItem = SpacesItemDecoration(context, 0)
            spacesItem.setSpaceConfig(
                R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_8,
                com.elvivan.module.screenmatch.R.dimen.dp_16,
                com.elvivan.module.screenmatch.R.dimen.dp_16
            )
            addItemDecoration(spacesItem)
        }
        // The header is inflated against the list for layout params but not attached, because the
        // adapter adds it as a header view.
        bgmHeadBinding = ItemOneKeyVideoBgmHeadBinding.inflate(
            LayoutInflater.from(context), binding.bgmRecyclerView, false
        ).apply {
            clearBgm.setOnClickListener(this@TemplateOneKeyVideoConfigXPopup)
        }
        // "No music" is the default choice each time the popup is created.
        setClearBGMSelected(true)
        bgmHeadBinding?.root?.let {
            bgmAdapter?.setHeaderView(it, orientation = LinearLayout.HORIZONTAL)
        }
        this.binding = binding
    }

    /**
     * Shows the "clear music" label as selected and bold when no track is chosen, and as normal
     * text otherwise.
     */
    private fun setClearBGMSelected(selected: Boolean) {
        bgmHeadBinding?.clearBgm?.let {
            it.isSelected = selected
            it.paint.isFakeBoldText = selected
        }
    }

    /**
     * Marks the first incoming item selected, on the caller's own object, so a default voice is
     * chosen. An empty list leaves nothing marked.
     */
    fun setDubbingData(dubbingList: MutableList<DubbingConfigBean>) {
        if (dubbingList.isNotEmpty()) {
            dubbingList[0].isSelected = true
        }
        // Clear-then-add keeps the same list instance the adapter already holds. The adapter is
        // null before onCreate, and in that case onCreate picks the data up later.
        this.dubbingList.apply {
            clear()
            addAll(dubbingList)
        }
        dubbingAdapter?.setList(this.dubbingList)
    }

    fun setBGMData(bgmList: MutableList<BGMConfigBean>) {
        this.bgmList.apply {
            clear()
            addAll(bgmList)
        }
        bgmAdapter?.setList(this.bgmList)
    }

    /**
     * These getters return null until onCreate has created the adapters.
     */
    fun getDubbingData() = dubbingAdapter?.data

    fun getBGMData() = bgmAdapter?.data

    fun setDrawModelData(drawModelList: MutableList<OneKeyVideoDrawModelConfigBean>) {
        this.drawModelList.apply {
            clear()
            addAll(drawModelList)
        }
        drawModelAdapter?.setList(this.drawModelList)
    }

    fun getDrawModelData() = drawModelAdapter?.data

    fun setOnStartGenerateClickListener(startGenerateClickListener: ((dubbingId: Long?, bgmId: Long?, drawModelId: Long?) -> Unit)? = null) {
        this.startGenerateClickListener = startGenerateClickListener
    }

    fun setOnPopupCloseClickListener(popupCloseClickListener: (() -> Unit)? = null) {
        this.popupCloseClickListener = popupCloseClickListener
    }

    /**
     * Back works like the close button: it dismisses first and then runs the close callback.
     * Returning true consumes the back event.
     */
    override fun onBackPressed(): Boolean {
        dismissWith {
            popupCloseClickListener?.invoke()
        }
        return true
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            com.elvivan.module.build.R.id.xpopup_close -> {
                dismissWith {
                    popupCloseClickListener?.invoke()
                }
            }
            // The "clear music" header drops the adapter's track selection and highlights itself,
            // so the music id later read becomes the adapter's "none" value.
            com.elvivan.module.common.R.id.clear_bgm -> {
                bgmAdapter?.setClearItemSelected()
                setClearBGMSelected(true)
            }
            com.elvivan.module.build.R.id.start_generate -> {
                // A selectedId of 0 means no voice is chosen. In that case a toast is shown and
                // the generate callback is not called.
                if (dubbingAdapter!!.selectedId == 0L) {
                    ToastUtils.showToast("请选择配音")
                } else {
                    startGenerateClickListener?.invoke(
                        dubbingAdapter!!.selectedId,
                        bgmAdapter?.getSelectedBgmId() ?: 0, drawModelAdapter!!.getSelectedItemId()
                    )
                }
            }
        }
    }

    /**
     * Clearing both callbacks drops the popup's references to caller lambdas once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        setOnStartGenerateClickListener(null)
        setOnPopupCloseClickListener(null)
    }

    /**
     * Every preview is stopped on dismissal, and both TTS engines and the music player are reset,
     * so no audio keeps playing after the popup closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        dubbingAdapter?.stopPlayDubbing()
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        bgmAdapter?.stopPlayBGM()
        MusicPlayer.getInstance().stop()
    }

    /**
     * The shared player is stopped before setMusic so the previous track ends. Both listeners are
     * replaced on each call, so only the latest preview updates the adapter.
     */
    private fun playBgm(bean: BGMConfigBean) {
        val bgmPlayer = MusicPlayer.getInstance()
        bgmPlayer.stop()
        bgmPlayer.setMusic(bean.music)
        bgmPlayer.setListener(object : PlayStateListener {
            override fun onCreated() {

            }

            override fun start() {

            }

            // When the player stops, the adapter's playing mark is cleared so the list shows the
            // item as idle.
            override fun stop() {
                bgmAdapter?.stopPlayBGM()
            }

            override fun reset() {

            }

            override fun pause() {

            }

            override fun resume() {

            }

        })
        bgmPlayer.setPlayerListener(object : PlayerListener {
            // A playback error also clears the playing mark so the item does not stay stuck in the
            // playing state.
            override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int) {
                bgmAdapter?.stopPlayBGM()
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {

            }

            override fun onProgress(progress: Int) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {

            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {

            }

        })
        bgmPlayer.start()
    }

    /**
     * Both engines are reset first so that switching voices never leaves the previous voice
     * speaking.
     */
    private fun playDubbing(bean: DubbingConfigBean){
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        if (bean.manufacturer == 1){
            TtsPlayer.instance().apply {
                // The TtsPlayer path is configured from the bean's voice_* fields. Its listener
                // handles only failure, where it shows a toast and clears the playing mark.
                setVoiceRoleId(bean.voice_type)
                setVoiceEmotionCategory(bean.voice_emotion_category)
                setVoiceEmotionIntensity(bean.voice_emotion_intensity)
                setSpeed(bean.voice_speed)
                setVolume(bean.voice_volume)
                attach(object : TtsPlayListener {
                    override fun onPlayFailed() {
                        ToastUtils.showToast("播放错误，请稍后再试")
                        dubbingAdapter?.stopPlayDubbing()
                    }
                })
                // Playback starts through speak, after the voice settings and the failure listener
                // have been set.
                speak(bean.content.toString())
            }
        }else{
            // The HuoshanTtsPlayer path takes its app id from AppConfigStore and its voice
            // settings from the bean's huoshan_* fields.
            HuoshanTtsPlayer.instance.apply {
                setAppId(AppConfigStore.getUserId2())
                setHuoshanVoiceType(bean.huoshan_voice_type.toString())
                setHuoshanEmotion(bean.huoshan_emotion)
                setHuoshanPitchRatio(bean.huoshan_pitch_ratio)
                setHuoshanSpeedRatio(bean.huoshan_speed_ratio)
                setHuoshanVolumeRatio(bean.huoshan_volume_ratio)
                // This listener clears the playing mark both on completion and on error, and also
                // shows a toast on error.
                setListener(object : DubbingListener {
                    override fun onComplete() {
                        dubbingAdapter?.stopPlayDubbing()
                    }

                    override fun onError() {
                        ToastUtils.showToast("播放错误，请稍后再试")
                        dubbingAdapter?.stopPlayDubbing()
                    }

                })
                // setContent is the last call, after every voice setting and the listener have
                // been set.
                setContent(bean.content.toString())
            }
        }
    }
}
