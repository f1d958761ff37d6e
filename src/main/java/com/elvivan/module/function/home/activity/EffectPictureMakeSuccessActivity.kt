/*
 * Shows a finished effect image with its title, saves it to the system album through the presenter
 * on click, then plays a timed progress popup. onCreate calls initView, which reads title and
 * imageUrl, so both must be set before onCreate runs. A click calls startDownloadPhoto, and the
 * presenter reports back through onPhotoSaved. A successful album save records savedPath and opens
 * the popup, and from then on savedPath turns each click into a toast alone.
 */
package com.elvivan.module.function.home.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.popup.ExportWaitingXPopup
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.TimerTickListener
import com.elvivan.module.function.databinding.ActivityEffectPictureMakeSuccessBinding
import com.lxj.xpopup.core.BasePopupView
import contract.PhotoSaveContract.PhotoSaveListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.loadImage
import presenter.PhotoSavePresenter
import toast.ToastUtils
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup

/**
 * 效果图生成成功
 *
 */

@AndroidEntryPoint
internal class EffectPictureMakeSuccessActivity : Hilt_EffectPictureMakeSuccessActivity<ActivityEffectPictureMakeSuccessBinding, PhotoSaveListener, PhotoSavePresenter>(), PhotoSaveListener {

    @JvmField
    var title: String? = null
    @JvmField
    var imageUrl: String? = null

    // 已保存的图片路径，再次点击时提示已保存
    private var savedPath: String? = null

    override fun onPhotoSaved(path: String?) {
        // Only a path that passes isFileExists is written to the album, and any other path shows the
        // failure toast. If saveToAlbum returns false, savedPath stays null, so the next click
        // downloads again.
        if (FileUtils.isFileExists(path)) {
            val saved = BitmapSaver.saveToAlbum(this, path!!)
            if (saved) {
                savedPath = path
                showExportProgress()
            }
        } else {
            ToastUtils.showToast("保存失败")
        }
    }

    // 弹出导出进度框，显示后由计时器推进进度
    private fun showExportProgress() {
        val popup = ExportWaitingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    // A new timer is built inside this callback and tied to the activity
                    // lifecycle, so each popup gets its own timer.
                    val timer = CountTimer(lifecycle, 100L)
                    timer.setTimerListener(ExportProgressListener(popup, timer))
                    timer.start()
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * This is a nested class, not an inner one, so it holds the popup and the timer but no
     * reference to the activity.
     */
    class ExportProgressListener(
        private val popup: ExportWaitingXPopup,
        private val timer: CountTimer
    ) : TimerTickListener {
        override fun onTick(elapsedMillis: Long) {
            if (elapsedMillis <= 5000L) {
                // Integer division adds 2 percent for each whole 100 ms: 2550 ms gives 25 * 2 =
                // 50, and 5000 ms gives exactly 100.
                popup.setProgress((elapsedMillis / 100 * 2).toInt())
            } else {
                // Past 5000 ms the timer is cancelled first, so no later tick shows the finish
                // toast again.
                timer.cancel()
                popup.setProgress(100)
                popup.dismiss()
                ToastUtils.showToast("已保存到系统相册")
            }
        }
    }

    fun initView() {
        if (!title.isNullOrEmpty()) {
            setPageTitle(title!!)
        }
        setClickViews(binding.saveImage)
        val previewPhoto = binding.photoStyleImage
        previewPhoto.loadImage(imageUrl)
    }


    @SingleClick
    override fun onClick(v: View) {
        if (FileUtils.isFileExists(savedPath)) {
            // 已经保存过，直接提示
            ToastUtils.showToast("已保存到系统相册")
        } else {
            startDownloadPhoto()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window blocks screenshots and recording unless either recording setting is on.
        if (!AppConfigStore.isScreenRecordingOn() && !AppConfigStore.isKolScreenRecordingOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        initView()
    }

    /**
     * 开始下载图片
     */
    @Permission(Manifest.permission.READ_MEDIA_IMAGES)
    private fun startDownloadPhoto() {
        val photoSavePresenter = presenter
        // imageUrl!! throws if no imageUrl was injected before the click.
        photoSavePresenter.downloadPhoto(imageUrl!!)
    }
}
