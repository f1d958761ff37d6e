/*
 * Plays the video of one generated work from the intent's "bean" extra in a looping TxVodPlayer
 * view and can export it to the album. The player's pause, resume and release follow the
 * activity's onPause, onResume and onDestroy. The save button passes the video address to the
 * presenter. The startDownload, showProgress and showExportedPath overrides then drive a progress
 * popup that cannot be dismissed and that ends with an album save.
 */
package com.elvivan.module.beltara.activity

import android.os.Bundle
import android.view.View
import app.creation.contract.DownloadContract
import beltara.presenter.VideoExportPresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.beltara.R
import com.elvivan.module.beltara.databinding.ActivityBeltaRaVideoPlayBinding
import com.elvivan.module.common.bean.AIGenerateInfoBean
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.widget.TxVodPlayer
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

/**
 * The song's video (the work given as "bean"), played in a loop; save_video exports it to the album.
 */
@AndroidEntryPoint
class BeltaRaVideoPlayActivity :
    Hilt_BeltaRaVideoPlayActivity<ActivityBeltaRaVideoPlayBinding, DownloadContract.View2, VideoExportPresenter>(),
    DownloadContract.View2 {

    /**
     * Nullable, and a missing extra is not rejected, so the null-safe reads below pass null to
     * setThumb, play and exportVideo.
     */
    private var work: AIGenerateInfoBean? = null

    /**
     * Built on first use and reused for each export; startDownload resets its progress to 0 before
     * showing it.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }

    override fun isTitleBarEnabled(): Boolean {
        return !super.isTitleBarEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        work = intent.getSerializableExtra("bean") as AIGenerateInfoBean?
        binding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@BeltaRaVideoPlayActivity))
            setLoop(true)
            // The work's image is set as the thumbnail before play starts loading the video.
            setThumb(work?.image)
            play(work?.video)
        }
        setClickListeners(binding.pageFinish, binding.saveVideo)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.save_video -> mPresenter.exportVideo(work?.video)
        }
    }

    override fun startDownload() {
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在导出，请稍后")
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
     * The path is checked as a local file. Only an existing file is copied to the album; otherwise
     * the failure toast is shown after the popup closes.
     */
    override fun showExportedPath(path: String) {
        exportPopup.dismiss()
        ToastUtils.showShort(
            if (FileUtils.isFileExists(path) && BitmapSaver.saveToAlbum(this, path)) "已保存到系统相册" else "保存失败"
        )
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }
}
