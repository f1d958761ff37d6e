/*
 * A bottom popup lets the user pick a text-to-speech voice role, a speed step and a volume, plays
 * a preview, and saves the choices to AppConfigStore on confirm. onCreate binds the layout, fills
 * the horizontal role list and wires up the seek bars and button. onShow reloads the stored values
 * into the fields and the UI each time the popup appears. The speed, volume and voiceId fields are
 * working copies edited by the sliders and role taps, and only the confirm button writes them
 * back. Tapping a role reconfigures the shared TtsPlayer and speaks a greeting, and dismissing
 * resets that player.
 */
package com.elvivan.module.common.popup

import toast.ToastUtils
import tts.TtsPlayListener
import tts.TtsPlayer
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VoiceRoleBean
import com.elvivan.module.common.databinding.XpopupVoiceParamsSetUpBinding
import com.elvivan.module.common.popup.adapter.VoiceRoleAdapter
import com.elvivan.module.common.util.AppConfigStore
import com.lxj.xpopup.core.BottomPopupView
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import me.charity.core.ext.getString
import me.charity.core.frame.decoration.SpacesItemDecoration

class VoiceParamsSetUpPopup(context: Context) : BottomPopupView(context), TtsPlayListener {

    /**
     * Speed step in the range -2..2, where 0 is normal; the label shows it as a factor from 0.6 to
     * 1.5.
     */
    private var speed: Float = 0f

    /**
     * Volume is one more than the volume seek bar progress, so progress 4 gives volume 5.
     */
    private var volume: Float = 5f

    /**
     * The default matches the first role, which is also the only one built as checked.
     */
    private var voiceId = 10510000

    /**
     * Stays null until onCreate finishes, so the UI helpers and onShow do nothing before then.
     */
    private var binding: XpopupVoiceParamsSetUpBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_voice_params_set_up
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupVoiceParamsSetUpBinding.bind(popupImplView)
        binding.voiceRoleList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val voiceRoles = mutableListOf<VoiceRoleBean>()
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhixiaoyao, 10510000, "智逍遥", true))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhiyu, 1001, "智瑜"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhilin, 1002, "智聆"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhimei, 1003, "智美"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhiyun_nan, 1004, "智云"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhili, 1005, "智莉"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhina, 1007, "智娜"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhiqi, 1008, "智琪"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhiyun_nv, 1009, "智芸"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhihua, 1010, "智华"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhirong, 1017, "智蓉"))
            voiceRoles.add(VoiceRoleBean(R.mipmap.ic_voice_zhijing, 1018, "智靖"))
            voiceRoleAdapter.setList(voiceRoles)
            adapter = voiceRoleAdapter
            val spacesItemDecoration = SpacesItemDecoration(context, 0)
            spacesItemDecoration.setSpaces(
                me.charity.core.R.color.transparent,
                com.elvivan.module.screenmatch.R.dimen.dp_25,
                com.elvivan.module.screenmatch.R.dimen.dp_25,
                com.elvivan.module.screenmatch.R.dimen.dp_25
            )
            addItemDecoration(spacesItemDecoration)
        }
        binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setSpeedProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The +1 offset keeps the volume at 1 or more even at progress 0, and onShow
                // undoes it with toInt() - 1.
                volume = progress + 1f
                binding.volumeText.text = "当前音量：${progress + 1}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
        // Assigned only after every listener is attached, so the popup's methods see either no
        // binding or a fully wired one.
        this.binding = binding
    }

    override fun onPlayFailed() {
        ToastUtils.show("语音播放失败")
    }

    override fun onShow() {
        super.onShow()
        // Runs on every show, so edits dismissed without confirming are replaced by the stored
        // values.
        binding?.let {
            speed = AppConfigStore.ttsVoiceSpeed
            volume = AppConfigStore.ttsVoiceVolume
            voiceId = AppConfigStore.ttsVoiceRoleId
            // If the seek bar progress changes here, its listener runs setSpeedProgress, which
            // maps the step back to the same speed.
            updateSpeedUi(speed)
            // A stored volume of 7f becomes progress 6, and the volume listener turns that back
            // into 7.
            val volumeProgress = volume.toInt() - 1
            it.volumeSeekBar.progress = volumeProgress
            val indexOfFirst = voiceRoleAdapter.data.indexOfFirst { item ->
                item.voiceId == voiceId
            }
            // If the stored id is not in the list, the checked position is left unchanged.
            if (indexOfFirst != -1) {
                voiceRoleAdapter.setCheckedPosition(indexOfFirst)
            }
        }
    }


    private fun onConfirmClick(view: View) {
        AppConfigStore.ttsVoiceSpeed = speed

        AppConfigStore.ttsVoiceVolume = volume

        AppConfigStore.ttsVoiceRoleId = voiceId

        dismiss()
    }


    /**
     * Inverse of setSpeedProgress; matching uses exact float equality, so a value such as 0.5f
     * falls to step 2 with the 1.0 label.
     */
    private fun updateSpeedUi(speed: Float) {
        var speedProgress = 1
        val text: String = when (speed) {
            -2f -> {
                speedProgress = 0
                "当前语速：0.6"
            }

            -1f -> {
                speedProgress = 1
                "当前语速：0.8"
            }

            1f -> {
                speedProgress = 3
                "当前语速：1.2"
            }

            2f -> {
                speedProgress = 4
                "当前语速：1.5"
            }

            else -> {
                speedProgress = 2
                "当前语速：1.0"
            }
        }
        val binding = this@VoiceParamsSetUpPopup.binding
        if (binding != null) {
            binding.speedText.text = text
            binding.speedSeekBar.progress = speedProgress
        }
    }


    // Seek bar steps 0..4 map to speech speed values -2..2
    private fun setSpeedProgress(speedProgress: Int) {
        // Step 2, and any value outside 0..4, resets speed to 0.
        val text: String = when (speedProgress) {
            0 -> {
                speed = -2f
                "当前语速：0.6"
            }

            1 -> {
                speed = -1f
                "当前语速：0.8"
            }

            3 -> {
                speed = 1f
                "当前语速：1.2"
            }

            4 -> {
                speed = 2f
                "当前语速：1.5"
            }

            else -> {
                speed = 0f
                "当前语速：1.0"
            }
        }
        binding?.speedText?.text = text
    }


    /**
     * Sets voiceId to the tapped role so that confirm saves the role that was previewed. The
     * preview uses the unsaved speed and volume from the sliders. attach registers this popup as
     * the listener, so onPlayFailed can show its toast.
     */
    @SingleClick
    private fun playVoice(position: Int) {
        TtsPlayer.instance().apply {
            reset()
            voiceRoleAdapter.setCheckedPosition(position)
            val voiceRoleBean = voiceRoleAdapter.getItem(position)
            val wel_text = voiceRoleBean.voiceName

            this@VoiceParamsSetUpPopup.voiceId = voiceRoleBean.voiceId
            reset()

            setVoiceRoleId(this@VoiceParamsSetUpPopup.voiceId)
            setSpeed(this@VoiceParamsSetUpPopup.speed)
            setVolume(this@VoiceParamsSetUpPopup.volume)

            attach(this@VoiceParamsSetUpPopup)
            val appName = this@VoiceParamsSetUpPopup.getString(com.elvivan.module.res.R.string.build_app_name)
            speak("欢迎使用${appName}，我是你的语音助手$wel_text")
        }
    }

    /**
     * Created lazily on its first use in onCreate, and each item click previews the role at that
     * position.
     */
    private val voiceRoleAdapter: VoiceRoleAdapter by lazy {
        VoiceRoleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                playVoice(position)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops any preview still playing when the popup closes, whether or not the user
        // confirmed.
        TtsPlayer.instance().reset()
    }
}
