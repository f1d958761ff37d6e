/*
 * Plays one generated song from the intent's "bean" extra with a MediaPlayer and shows its cover,
 * name, position and length. onCreate checks the work, wires the views, and prepares the player
 * asynchronously. The prepared listener sets the seek range, sets prepared and starts playback;
 * each play, pause, seek and position read checks prepared first. A runnable posted on the root
 * view polls the position every 500 ms until onDestroy removes it and releases the player. Saving
 * goes through the presenter, and the startDownload, showProgress and showDownloadUrl overrides
 * drive a blocking progress popup that ends with an album save.
 */
package com.elvivan.module.beltara.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import app.creation.contract.CreationContract
import beltara.presenter.DownloadPresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.adapter.BeltaRaPlayerCoverBannerAdapter
import com.elvivan.module.beltara.databinding.ActivityBeltaRaPlayerBinding
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.popup.AIContentPopup
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.BitmapSaver
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.loadImage
import toast.ToastUtils

/**
 * 音乐播放器: plays a finished song (the work given as "bean") with its cover, name and progress;
 * saves it to the album, shows its words and opens its video (/beltara/BeltaRaVideoPlayActivity).
 */
@AndroidEntryPoint
class BeltaRaPlayerActivity :
    Hilt_BeltaRaPlayerActivity<ActivityBeltaRaPlayerBinding, CreationContract.View2, DownloadPresenter>(),
    CreationContract.View2 {

    /**
     * Assigned in onCreate right after the null check; the click handlers that read it are wired
     * only after that.
     */
    private lateinit var work: AIGenerateInfoBean

    private val mediaPlayer = MediaPlayer()

    /**
     * Becomes true only in the prepared listener. Until then, position reads, start, pause and
     * seekTo are skipped, because MediaPlayer rejects them before it is prepared.
     */
    private var prepared = false

    /**
     * Built on first use and reused for every save, so startDownload resets its progress to 0 each
     * time.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }

    private val progressUpdate = object : Runnable {
        override fun run() {
            if (prepared) {
                // The seek bar's max is the duration in milliseconds, so the current position in
                // milliseconds can be used directly as progress.
                binding.musicPlayerSeekBar.progress = mediaPlayer.currentPosition
                binding.musicCurrentTime.text = time(mediaPlayer.currentPosition)
            }
            // Reposted every time it runs, so polling goes on while paused or unprepared; only
            // removeCallbacks in onDestroy stops it.
            binding.root.postDelayed(this, 500)
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializableExtra returns null when the extra is absent. The nullable cast lets that
        // case reach the check instead of throwing.
        val bean = intent.getSerializableExtra("bean") as AIGenerateInfoBean?
        if (bean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        work = bean
        binding.musicName.text = work.copywriting
        binding.musicCover.loadImage(work.image)
        @Suppress("UNCHECKED_CAST")
        (binding.musicCoverBanner as BannerViewPager<AIGenerateInfoBean>).apply {
            setAdapter(BeltaRaPlayerCoverBannerAdapter())
            create()
            refreshData(listOf(work))
        }
        setClickListeners(
            binding.pageFinish, binding.musicPlayOrPause, binding.musicPlayerDownload,
            binding.musicPlayerLyrics, binding.musicPlayerVideo
        )
        binding.musicPlayerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeks once when the finger lifts, not on every progress step. Before preparation,
            // dragging does not change playback.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (prepared) mediaPlayer.seekTo(seekBar.progress)
            }
        })
        // Playback starts by itself once ready: playOrPause sees prepared true and isPlaying
        // false, so it calls start.
        mediaPlayer.setOnPreparedListener {
            prepared = true
            binding.musicPlayerSeekBar.max = it.duration
            binding.musicTotalTime.text = time(it.duration)
            playOrPause()
        }
        // Only the button is reset; prepared stays true, and start() is valid after completion, so
        // the next tap plays again from the beginning.
        mediaPlayer.setOnCompletionListener { binding.musicPlayOrPause.isSelected = false }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            ToastUtils.showShort("播放失败")
            true
        }
        // If setDataSource throws, prepareAsync is never reached, prepared stays false, and every
        // playback control does nothing.
        try {
            mediaPlayer.setDataSource(work.video)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            ToastUtils.showShort("播放失败")
        }
        binding.root.post(progressUpdate)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.music_play_or_pause -> playOrPause()
            R.id.music_player_download -> mPresenter.onFileSelected(work.video)
            R.id.music_player_lyrics -> XPopup.Builder(this)
                .asCustom(AIContentPopup(this).apply { setContent(work.copywriting.toString()) })
                .show()

            R.id.music_player_video -> TheRouter.build("/beltara/BeltaRaVideoPlayActivity")
                .withSerializable("bean", work)
                .navigation(this)
        }
    }

    private fun playOrPause() {
        if (!prepared) return
        if (mediaPlayer.isPlaying) mediaPlayer.pause() else mediaPlayer.start()
        // Read after the call, so the button's selected state matches what the player is actually
        // doing.
        binding.musicPlayOrPause.isSelected = mediaPlayer.isPlaying
    }

    /**
     * Example: 185000 ms gives 185000/60000 = 3 and 185000/1000 % 60 = 5, so "03:05". Minutes are
     * not capped at 59.
     */
    private fun time(millis: Int) = String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)

    override fun startDownload() {
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在下载，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exportPopup)
            .show()
    }

    override fun showProgress(percent: Int) {
        exportPopup.setProgress(percent)
    }

    /**
     * The url is treated as a local path. Only an existing file is copied to the album; otherwise
     * the failure toast is shown.
     */
    override fun showDownloadUrl(url: String) {
        exportPopup.dismiss()
        ToastUtils.showShort(
            if (FileUtils.isFileExists(url) && BitmapSaver.saveToAlbum(this, url)) "已保存到系统相册" else "保存失败"
        )
    }

    override fun onPause() {
        super.onPause()
        // Pausing through playOrPause also clears the button's selected state. Nothing resumes
        // playback when the screen returns.
        if (prepared && mediaPlayer.isPlaying) playOrPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling is stopped before release, so the runnable never reads a released player.
        binding.root.removeCallbacks(progressUpdate)
        mediaPlayer.release()
    }
}
