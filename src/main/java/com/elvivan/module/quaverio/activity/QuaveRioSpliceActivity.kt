/*
 * Lets the user arrange two images side by side, then captures their container as one image and
 * returns its path as the activity result. The incoming path list seeds the left and right paths
 * in onCreate. Tapping a photo toggles a selection overlay, which shows or hides the replace
 * button and decides which side a gallery pick replaces. Finishing hides the overlays and waits,
 * then draws the container to a bitmap, saves it as PNG, compresses it with the JPEG format and
 * passes the compressed path back under the srcPath extra.
 */
package com.elvivan.module.quaverio.activity

import dagger.hilt.android.AndroidEntryPoint

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.quaverio.R
import com.elvivan.module.quaverio.databinding.ActivityQuaveRioSpliceBinding

import toast.ToastUtils

import me.charity.core.ext.gone
import me.charity.core.ext.loadImage
import me.charity.core.ext.show

@AndroidEntryPoint
class QuaveRioSpliceActivity : Hilt_QuaveRioSpliceActivity<ActivityQuaveRioSpliceBinding>() {

    /**
     * Written as a plain field by the injector object; onCreate uses only its first two entries.
     */
    @JvmField
    var srcPathList: List<String>? = null

    /**
     * Paths currently shown in the left and right views; swaps and gallery picks change them and
     * reload the views.
     */
    var leftSrcPath: String? = null
    var rightSrcPath: String? = null

    fun initView() {
        setClickListeners(
            binding.pageFinish,
            binding.spliceFinish,
            binding.leftPhotoView,
            binding.rightPhotoView,
            binding.swapPosition,
            binding.replaceImage
        )
        // Lets each photo view be zoomed out to half scale.
        binding.leftPhotoView.minimumScale = 0.5f
        binding.rightPhotoView.minimumScale = 0.5f
        binding.leftPhotoView.loadImage(leftSrcPath)
        binding.rightPhotoView.loadImage(rightSrcPath)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()

            R.id.left_photo_view -> {
                // Tapping a photo toggles its own overlay and clears the other, so at most one
                // side is selected at a time.
                binding.leftPhotoViewSelected.show(binding.leftPhotoViewSelected.visibility != View.VISIBLE)
                binding.rightPhotoViewSelected.show(false)
                updateReplaceButtonVisibility()
            }

            R.id.right_photo_view -> {
                binding.leftPhotoViewSelected.show(false)
                binding.rightPhotoViewSelected.show(binding.rightPhotoViewSelected.visibility != View.VISIBLE)
                updateReplaceButtonVisibility()
            }

            R.id.swap_position -> {
                swapPhotos()
            }

            R.id.replace_image -> {
                startGallery()
            }

            R.id.splice_finish -> {
                onSpliceFinish()
            }
        }
    }

    fun onSpliceFinish() {
        showLoading("请稍后", false)
        binding.leftPhotoViewSelected.show(false)
        binding.rightPhotoViewSelected.show(false)
        binding.replaceImage.gone(true)
        // The overlays and the replace button are hidden first so they are not drawn into the
        // capture; the one-second delay lets those changes take effect before saveSpliceResult
        // runs.
        binding.photoViewContainer.postDelayed({
            saveSpliceResult()
        }, 1000)
    }

    // Draws the photo container into a bitmap, saves and compresses it, and returns the path to the caller
    fun saveSpliceResult() {
        // The bitmap matches the container's current pixel size, so the output has the same
        // dimensions as the on-screen layout.
        val bitmap = Bitmap.createBitmap(binding.photoViewContainer.width, binding.photoViewContainer.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.photoViewContainer.draw(canvas)
        val saveSpliceResult = BitmapSaver.savePNG(bitmap, FilePathUtil.getSavePath())
        val compressSpliceResult = ImageCompressor.compressPng(this, saveSpliceResult, Bitmap.CompressFormat.JPEG)
        LogUtils.d("控件保存图片是否成功：${FileUtils.isFileExists(saveSpliceResult)}", "压缩图片是否成功：${FileUtils.isFileExists(compressSpliceResult)}")
        // Recycled only after both files are written.
        bitmap.recycle()
        dismissLoading()
        val intent = Intent()
        intent.putExtra("srcPath", compressSpliceResult)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun updateSelectedPhoto(path: String) {
        // The left overlay wins; in every other case, including when neither is selected, the
        // right side is replaced.
        if (binding.leftPhotoViewSelected.visibility == View.VISIBLE) {
            leftSrcPath = path
            binding.leftPhotoView.loadImage(leftSrcPath)
        } else {
            rightSrcPath = path
            binding.rightPhotoView.loadImage(rightSrcPath)
        }
    }

    fun startGallery() {
        // 从相册选择图片
        PictureSelectorUtil.startCameraGallery(this) { updateSelectedPhoto(it) }
    }

    /**
     * Only the paths move; the selection overlays stay on their side, so a selected left slot now
     * shows the former right image.
     */
    fun swapPhotos() {
        val tempPath = leftSrcPath
        leftSrcPath = rightSrcPath
        rightSrcPath = tempPath
        binding.leftPhotoView.loadImage(leftSrcPath)
        binding.rightPhotoView.loadImage(rightSrcPath)
    }

    fun updateReplaceButtonVisibility() {
        val anySelected = binding.leftPhotoViewSelected.visibility == View.VISIBLE ||
                binding.rightPhotoViewSelected.visibility == View.VISIBLE
        // Example: tapping the left photo twice shows and then hides its overlay, leaving nothing
        // selected, so the button is hidden.
        binding.replaceImage.gone(!anySelected)
    }

    // Inverts the base activity's default for this screen
    override fun isTitleBarEnabled(): Boolean = !super.isTitleBarEnabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, binding.titleLayout)

        // With no paths there is nothing to show, so the screen closes with a toast and returns
        // before initView.
        if (srcPathList.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }

        // The first path fills the left slot and the second fills the right.
        leftSrcPath = srcPathList!![0]
        rightSrcPath = srcPathList!![1]
        initView()
    }

}
