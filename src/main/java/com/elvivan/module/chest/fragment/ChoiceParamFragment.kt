/*
 * Lets the user choose the settings for a one-key video: a dubbing voice, optional background
 * music, and either a drawing style or a frame ratio, each from its own horizontal list backed by
 * an injected adapter. The presenter fills the dubbing, music and style lists through the show
 * callbacks, while the three frame ratios are built in. Tapping an item's child view previews it:
 * dubbing goes through one of two TTS singletons chosen by the bean's manufacturer, and music goes
 * through the MusicPlayer singleton. Starting either preview first stops the other, so only one
 * sound plays. The generate button checks the required choices and hands the selected ids to the
 * activity callback given to newInstance.
 */
package com.elvivan.module.chest.fragment

import toast.ToastUtils
import player.MusicPlayer
import player.PlayStateListener
import player.PlayerListener
import tts.DubbingListener
import tts.HuoshanTtsPlayer
import tts.TtsPlayListener
import tts.TtsPlayer
import contract.OneKeyVideoProContract
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.chest.R
import com.elvivan.module.chest.activity.OneKeyVideoProActivity
import com.elvivan.module.chest.adapter.OneKeyVideoProBGMAdapter
import com.elvivan.module.chest.adapter.OneKeyVideoProDrawModelAdapter
import com.elvivan.module.chest.adapter.OneKeyVideoProDubbingAdapter
import com.elvivan.module.chest.adapter.OneKeyVideoProVideoFrameAdapter
import com.elvivan.module.chest.databinding.FragmentChoiceParamBinding
import com.elvivan.module.chest.databinding.ItemOneKeyVideoProBgmHeadBinding
import com.elvivan.module.chest.presenter.ConfigListPresenter
import com.elvivan.module.common.bean.BGMConfigBean
import com.elvivan.module.common.bean.DubbingConfigBean
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean
import com.elvivan.module.common.bean.OneKeyVideoFrameBean
import com.elvivan.module.common.util.AppConfigStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.ext.setVisible
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * Serves as both the fragment and the ParamView of the contract, so ConfigListPresenter reports
 * its loaded lists back through the show methods below.
 */
@AndroidEntryPoint
class ChoiceParamFragment : Hilt_ChoiceParamFragment<FragmentChoiceParamBinding, OneKeyVideoProContract.ParamView, ConfigListPresenter>(),
    OneKeyVideoProContract.ParamView {

    /**
     * Null until setDisplayListener runs, and every use goes through ?. or let, so a missing
     * callback turns generate and updateGroupVisibility into no-ops rather than crashes.
     */
    private var listener: OneKeyVideoProActivity.ActivityCallback? = null

    /**
     * Header for the BGM list that holds the clear-music option. It is lazy, so it is inflated on
     * first use in setupRecyclerView, once viewBinding exists. attachToParent is false because the
     * adapter adds it as a header view itself.
     */
    private val headBinding: ItemOneKeyVideoProBgmHeadBinding by lazy {
        ItemOneKeyVideoProBgmHeadBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.bgmRecyclerView, false)
    }

    /**
     * Each adapter keeps its own list's selection, and the dubbing and music adapters also mark
     * the item whose preview is playing.
     */
    @Inject
    lateinit var mOneKeyVideoProDubbingAdapter: OneKeyVideoProDubbingAdapter

    @Inject
    lateinit var mOneKeyVideoProBGMAdapter: OneKeyVideoProBGMAdapter

    @Inject
    lateinit var mOneKeyVideoProDrawModelAdapter: OneKeyVideoProDrawModelAdapter

    @Inject
    lateinit var mOneKeyVideoProVideoFrameAdapter: OneKeyVideoProVideoFrameAdapter

    /**
     * Wires all four lists, the BGM header and the generate button. The list data arrive later
     * through loadData, except the frame list, which is filled here from videoFrames.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Routes the generate button to onClick below.
        setOnClickListener(viewBinding.startGenerateButton)

        viewBinding.dubbingRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // A child click toggles a preview. Music is stopped first in both the adapter and the
            // player, so a dubbing preview never plays over a BGM one.
            mOneKeyVideoProDubbingAdapter.setOnItemChildClickListener { _, _, position ->
                mOneKeyVideoProBGMAdapter.stopPlayBGM()
                MusicPlayer.getInstance().stop()
                val data = mOneKeyVideoProDubbingAdapter.getItem(position)
                // Stopping resets only the engine that matches the item's manufacturer: 1 means
                // TtsPlayer and any other value means HuoshanTtsPlayer, the same split that
                // playDubbing uses.
                if (data.isPlaying) {
                    mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                    if (data.manufacturer == 1) {
                        TtsPlayer.instance().reset()
                    } else {
                        HuoshanTtsPlayer.instance.release()
                    }
                } else {
                    // Marks the row as playing before the audio starts. The failure and completion
                    // callbacks in playDubbing clear the mark again.
                    mOneKeyVideoProDubbingAdapter.startPlayDubbing(position)
                    playDubbing(data)
                }
            }

            // A plain tap only selects the voice and does not start a preview.
            mOneKeyVideoProDubbingAdapter.setOnItemClickListener {  _, _, position ->
                mOneKeyVideoProDubbingAdapter.setDubbingItemSelected(position)
            }

            it.adapter = mOneKeyVideoProDubbingAdapter

            // 设置 item 之间间距
            val spacesItemDecoration = SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
            spacesItemDecoration.setSpacing(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_8, com.elvivan.module.screenmatch.R.dimen.dp_16, com.elvivan.module.screenmatch.R.dimen.dp_16)
            it.addItemDecoration(spacesItemDecoration)
        }

        viewBinding.bgmRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Mirrors the dubbing toggle. Both TTS engines are reset because the playing dubbing
            // item, if there is one, is not looked up here.
            mOneKeyVideoProBGMAdapter.setOnItemChildClickListener { _, _, position ->
                mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                TtsPlayer.instance().reset()
                HuoshanTtsPlayer.instance.release()
                val data = mOneKeyVideoProBGMAdapter.getItem(position)
                if (data.isPlaying) {
                    mOneKeyVideoProBGMAdapter.stopPlayBGM()
                    MusicPlayer.getInstance().stop()
                } else {
                    mOneKeyVideoProBGMAdapter.startPlayBGM(position)
                    playBgm(data)
                }
            }

            // Choosing a track deselects the clear-music header, so the header and a list item are
            // not shown as selected at the same time.
            mOneKeyVideoProBGMAdapter.setOnItemClickListener {  _, _, position ->
                setBgmTitleSelected(false)
                mOneKeyVideoProBGMAdapter.setBGMItemSelected(position)
            }
            it.adapter = mOneKeyVideoProBGMAdapter

            // 设置 item 之间间距
            val spacesItemDecoration = SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
            spacesItemDecoration.setSpacing(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_8, com.elvivan.module.screenmatch.R.dimen.dp_16, com.elvivan.module.screenmatch.R.dimen.dp_16)
            it.addItemDecoration(spacesItemDecoration)
        }

        viewBinding.modelRecyclerView.let {

            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            mOneKeyVideoProDrawModelAdapter.setOnItemClickListener {  _, _, position ->
                mOneKeyVideoProDrawModelAdapter.setDrawModelItemSelected(position)
            }
            it.adapter = mOneKeyVideoProDrawModelAdapter

            // 设置 item 之间间距
            val spacesItemDecoration = SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
            spacesItemDecoration.setSpacing(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_8, com.elvivan.module.screenmatch.R.dimen.dp_16, com.elvivan.module.screenmatch.R.dimen.dp_16)
            it.addItemDecoration(spacesItemDecoration)
        }

        viewBinding.frameRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // The frame list is filled from the built-in videoFrames, not from the presenter, and
            // its 3:2 entry starts out selected.
            mOneKeyVideoProVideoFrameAdapter.setList(videoFrames)
            mOneKeyVideoProVideoFrameAdapter.setOnItemClickListener {  _, _, position ->
                mOneKeyVideoProVideoFrameAdapter.setFrameItemSelected(position)
            }
            it.adapter = mOneKeyVideoProVideoFrameAdapter

            // 设置 item 之间间距
            val spacesItemDecoration = SpacesItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
            // Uses the same decoration as the other lists, but with dp_27 in place of dp_8 as the
            // first dimension.
            spacesItemDecoration.setSpacing(me.charity.core.R.color.transparent, com.elvivan.module.screenmatch.R.dimen.dp_27, com.elvivan.module.screenmatch.R.dimen.dp_16, com.elvivan.module.screenmatch.R.dimen.dp_16)
            it.addItemDecoration(spacesItemDecoration)
        }

        headBinding.clearBgm.setOnClickListener(this)
        // The header starts selected, meaning no music is chosen until the user picks a track.
        setBgmTitleSelected(true)
        mOneKeyVideoProBGMAdapter.setHeaderView(headBinding.root, orientation = LinearLayout.HORIZONTAL)
    }

    override fun onClick(v: View) {
        when(v.id) {
            com.elvivan.module.common.R.id.clear_bgm -> {
                // A header click clears the track selection in the adapter and selects the header
                // again.
                mOneKeyVideoProBGMAdapter.setClearItemSelected()
                setBgmTitleSelected(true)
            }
            R.id.start_generate -> {
                // An id of 0 means no voice is selected, and a voice is required in every mode.
                if (mOneKeyVideoProDubbingAdapter.getSelectedId() == 0L) {
                    ToastUtils.show("请选择配音")
                    return
                }
                // Nothing is sent if no listener was set through newInstance. The frame choice is required
                // only when isAutoVideoPicChoice is false; in auto mode the draw model is used
                // instead and is not checked.
                if (listener?.isAutoVideoPicChoice() == false && mOneKeyVideoProVideoFrameAdapter.getSelectedId() == 0L) {
                    ToastUtils.show("请选择视频画幅")
                    return
                }
                // The !! calls below run only when listener is non-null, because ?. skips the
                // whole argument list otherwise. The unused choice is sent as 0. For example, in
                // auto mode with style 5 and frame 2 selected, the call receives (voice, bgm, 5,
                // 0).
                listener?.onParamsSelected(
                    mOneKeyVideoProDubbingAdapter.getSelectedId(),
                    mOneKeyVideoProBGMAdapter.getSelectedBgmId(),
                    if (listener!!.isAutoVideoPicChoice()) mOneKeyVideoProDrawModelAdapter.getSelectedId() else 0,
                    if (!listener!!.isAutoVideoPicChoice()) mOneKeyVideoProVideoFrameAdapter.getSelectedId() else 0
                )
            }
        }
    }

    /**
     * 播放配音
     */
    private fun playDubbing(bean: DubbingConfigBean) {
        // Both engines are cleared before every preview, whatever the bean's manufacturer, so a
        // voice still playing from either engine stops before the new one begins.
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        if (bean.manufacturer == 1) {
            TtsPlayer.instance().apply {
                setVoiceRoleId(bean.voice_type)
                setVoiceEmotionCategory(bean.voice_emotion_category)
                setVoiceEmotionIntensity(bean.voice_emotion_intensity)
                setSpeed(bean.voice_speed)
                setVolume(bean.voice_volume)
                // A new listener is attached for each preview. On failure or completion it only
                // clears the adapter's playing mark, and failure also shows a toast.
                attach(object : TtsPlayListener {
                    override fun onPlayFailed() {
                        ToastUtils.show("播放错误，请稍后再试")
                        mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                    }

                    override fun onPlayCompleted() {
                        mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                    }
                })
                // speak comes last, after the voice settings and the listener are in place.
                speak(bean.content.toString())
            }
        } else {
            HuoshanTtsPlayer.instance.apply {
                // The Huoshan engine needs a user id from AppConfigStore besides the voice
                // parameters. setContent comes last, after the settings and the listener are set.
                setUserId(AppConfigStore.userId2)
                setHuoshanVoiceType(bean.huoshan_voice_type.toString())
                setHuoshanEmotion(bean.huoshan_emotion)
                setHuoshanPitchRatio(bean.huoshan_pitch_ratio)
                setHuoshanSpeedRatio(bean.huoshan_speed_ratio)
                setHuoshanVolumeRatio(bean.huoshan_volume_ratio)
                setListener(object : DubbingListener {
                    override fun onError() {
                        ToastUtils.show("播放错误，请稍后再试")
                        mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                    }

                    override fun onComplete() {
                        mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
                    }
                })
                setContent(bean.content.toString())
            }
        }
    }

    /**
     * 播放bgm
     */
    private fun playBgm(bean: BGMConfigBean) {
        MusicPlayer.getInstance().apply {
            // stop comes before setMusic so the previous track halts before the source changes.
            stop()
            setMusic(bean.music)
            // The adapter's playing mark is cleared only from this listener's stop and from the
            // player listener's onError. The other callbacks are left empty.
            setListener(object : PlayStateListener {
                override fun onCreated() {

                }

                override fun stop() {
                    mOneKeyVideoProBGMAdapter.stopPlayBGM()
                }

                override fun pause() {

                }

                override fun reset() {

                }

                override fun resume() {

                }

                override fun start() {

                }

            })
            setPlayerListener(object : PlayerListener {
                override fun onProgress(progress: Int) {

                }

                override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                    mOneKeyVideoProBGMAdapter.stopPlayBGM()
                }

                override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

                }

                override fun onCompletion(mp: MediaPlayer?) {

                }

                override fun onSeekComplete(mp: MediaPlayer?) {

                }

            })
            start()
        }
    }

    override fun loadData() {
        super.loadData()
        // Each request is made only while its list is empty, so calling loadData again after the
        // data have arrived does not fetch them again. The frame list is local and is never
        // requested.
        if (mOneKeyVideoProDubbingAdapter.data.isEmpty()) {
            presenter.loadDubbingList()
        }
        if (mOneKeyVideoProBGMAdapter.data.isEmpty()) {
            presenter.loadMusicScores()
        }
        if (mOneKeyVideoProDrawModelAdapter.data.isEmpty()) {
            presenter.loadPaintingStyles()
        }
    }

    override fun showDubbingList(dubbingBeanList: List<DubbingConfigBean>) {
        // Each presenter callback replaces the adapter's whole list.
        mOneKeyVideoProDubbingAdapter.setList(dubbingBeanList)
    }

    override fun showBgmList(bgmBeanList: List<BGMConfigBean>) {
        mOneKeyVideoProBGMAdapter.setList(bgmBeanList)
    }

    override fun showDrawModels(drawModelBeanList: List<OneKeyVideoDrawModelConfigBean>) {
        mOneKeyVideoProDrawModelAdapter.setList(drawModelBeanList)
    }

    /**
     * 比例画幅
     */
    val videoFrames: List<OneKeyVideoFrameBean> = listOf(
        OneKeyVideoFrameBean(
            1L,
            frameName = "3:2",
            frameSelectedPic = R.mipmap.ic_video_frame_3_2_selected,
            frameUnselectedPic = R.mipmap.ic_video_frame_3_2_unselected,
            isSelected = true
        ),
        OneKeyVideoFrameBean(
            2L,
            frameName = "9:16",
            frameSelectedPic = R.mipmap.ic_video_frame_9_16_selected,
            frameUnselectedPic = R.mipmap.ic_video_frame_9_16_unselected
        ),
        OneKeyVideoFrameBean(
            3L,
            frameName = "1:1",
            frameSelectedPic = R.mipmap.ic_video_frame_1_1_selected,
            frameUnselectedPic = R.mipmap.ic_video_frame_1_1_unselected
        )
    )

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Pausing stops every preview and clears both playing marks, so no audio continues after
        // the page is no longer showing.
        mOneKeyVideoProDubbingAdapter.stopPlayDubbing()
        TtsPlayer.instance().reset()
        HuoshanTtsPlayer.instance.release()
        mOneKeyVideoProBGMAdapter.stopPlayBGM()
        MusicPlayer.getInstance().stop()
    }

    companion object {
        /**
         * This is the only place listener is set, and onClick sends nothing without it, so the
         * fragment must be created here.
         */
        fun newInstance(listener: OneKeyVideoProActivity.ActivityCallback): ChoiceParamFragment {
            val fragment = ChoiceParamFragment()
            fragment.setDisplayListener(listener)
            return fragment
        }
    }

    fun updateGroupVisibility() {
        // Does nothing until a listener has been set through newInstance.
        listener?.let {
            // Auto pictures are drawn in the chosen style; own pictures go in the chosen frame (as sent on generate).
            viewBinding.drawModelGroup.setVisible(!it.isAutoVideoPicChoice())
            viewBinding.videoFrameGroup.setVisible(it.isAutoVideoPicChoice())
        }
    }

    private fun setDisplayListener(listener: OneKeyVideoProActivity.ActivityCallback) {
        this.listener = listener
    }

    private fun setBgmTitleSelected(title: Boolean) {
        // The selected state and fake bold text together mark the clear-music header as the
        // current choice, and true means no background music.
        headBinding.clearBgm.apply {
            isSelected = title
            paint.isFakeBoldText = title
        }
    }
}
