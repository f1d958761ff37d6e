/*
 * Takes or picks the user's face photo for the hair style passed in the intent. The camera is
 * bound to the activity lifecycle with a preview and a capture use case, and is rebound each time
 * the user switches cameras. A taken photo is shown until it is retaken or confirmed. A confirmed
 * or gallery photo is compressed and sent to the presenter for face detection. Its callbacks
 * reject a non-frontal face and, for styles other than type 1, ask for the hair material before
 * the bean, with its paths filled in, goes on to the edit screen.
 */
package com.elvivan.module.norvivio.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.UriUtils
import com.elvivan.module.common.ext.navigateActivity
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorviVioCameraBinding
import contract.view.HairPaintView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.abs
import me.charity.core.ext.loadImage
import presenter.NorviVioStartPresenter
import toast.ToastUtils

/**
 * Takes the face photo for the hair style chosen on the start screen ("hairStyleBean"): the
 * camera preview (front camera first, switchable), take a photo, look at it and retake or use it,
 * or pick one from the gallery instead. The photo used is checked for a frontal face and, for a
 * style, the style's material is fetched; then the edit screen opens in place of this one.
 */
@AndroidEntryPoint
class NorviVioCameraActivity :
    Hilt_NorviVioCameraActivity<ActivityNorviVioCameraBinding, HairPaintView, NorviVioStartPresenter>(), HairPaintView {

    /**
     * Set only in onCreate. The screen closes when it is missing, so the later non-null assertions
     * depend on that early return.
     */
    private var hairStyleBean: HairStyleBean? = null
    /**
     * Replaced on every camera bind and null until the first bind succeeds, so a take tap before
     * then does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Chooses the camera to bind and also decides whether the saved photo is mirrored.
     */
    private var frontCamera = true

    /** The photo taken and shown for confirmation; null while the preview runs. */
    private var photoPath: String? = null

    override fun isTitleBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hairStyleBean = intent.getSerializableExtra("hairStyleBean") as? HairStyleBean
        // A missing extra, or one of another type, closes the screen before any camera is opened.
        if (hairStyleBean == null) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
            return
        }
        setClickListeners(binding.takePhoto, binding.retakePhoto, binding.switchCamera, binding.startGallery)
        startCamera()
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, so the view and field
        // updates inside it need no thread switch.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)
                imageCapture = ImageCapture.Builder().build()
                val selector = if (frontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                // Unbinding first lets a camera switch bind the new selector, because the use
                // cases cannot stay bound to two cameras at once.
                provider.unbindAll()
                provider.bindToLifecycle(this, selector, preview, imageCapture)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("相机打开失败，请从相册选择照片")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val file = File(FilePathUtil.getImageCacheDir() + "HAIR_${System.currentTimeMillis()}.jpg")
        // Front-camera photos are saved flipped horizontally, so the saved photo matches the
        // mirrored front preview.
        val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = frontCamera }
        val options = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onError(exception: ImageCaptureException) {
                ToastUtils.show("拍照失败，请再试一次")
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // Without a saved uri nothing changes and the live preview keeps running.
                val uri = output.savedUri ?: return
                photoPath = UriUtils.uri2File(uri).absolutePath
                showPhoto(true)
            }
        })
    }

    /** Shows the photo taken (with retake) or the live preview again. */
    private fun showPhoto(show: Boolean) {
        binding.previewImage.isVisible = show
        binding.retakePhoto.isVisible = show
        binding.startGallery.isVisible = !show
        binding.switchCamera.isVisible = !show
        binding.norviVioCameraFaceStrokeImage.isVisible = !show
        // Clearing photoPath on the way back is what makes the next take tap shoot a new photo
        // instead of confirming the old one.
        if (show) binding.previewImage.loadImage(photoPath) else photoPath = null
    }

    private fun usePhoto(path: String) {
        // The compressed copy, not the original, is what face detection sees, and it comes back as
        // userPictureDesPath.
        val compressed = ImageCompressor.compressImage(this, path, 1200f, 1600f, FilePathUtil.getCachePath(), Bitmap.CompressFormat.JPEG)
        presenter.detectFace(compressed)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The same button confirms when a photo is shown and takes one otherwise.
            R.id.take_photo -> photoPath?.let { usePhoto(it) } ?: takePhoto()
            R.id.retake_photo -> showPhoto(false)
            R.id.switch_camera -> {
                frontCamera = !frontCamera
                startCamera()
            }
            // A gallery pick skips the confirm step and goes straight into the same path as a
            // confirmed photo.
            R.id.start_gallery -> PictureSelectorUtil.startGallery(this) { usePhoto(it) }
        }
    }

    /**
     * Required by HairPaintView; this screen never loads a style list.
     */
    override fun onHairStyleListLoaded(hairStyleBeanList: List<HairStyleBean>) {}

    override fun onFaceDetected(userPictureDesPath: String, bean: FaceKeyPointsBean?) {
        // A missing result or a yaw or roll beyond 20 degrees either way is rejected. For example,
        // a yaw of -25 fails, while exactly 20 passes. Pitch is not checked.
        if (bean == null || abs(bean.yaw) > 20f || abs(bean.roll) > 20f) {
            ToastUtils.show("请上传人脸正面照")
            return
        }
        val style = hairStyleBean!!
        style.userPictureDesPath = userPictureDesPath
        // Type 1 opens the edit screen at once, without downloading any material.
        if (style.hairStyleType == 1) {
            navigateActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to style, "faceKeyPointsBean" to bean), true)
            return
        }
        // The download result comes back through onMaterialReady with the same photo path and key
        // points.
        presenter.downloadHairMaterial(style.material_image, userPictureDesPath, bean)
    }

    override fun onMaterialReady(materialDesPath: String?, userPictureDesPath: String, faceKeyPointsBean: FaceKeyPointsBean) {
        // On failure the user stays here, and a shown photo is kept for another try.
        if (materialDesPath.isNullOrEmpty()) {
            ToastUtils.show("发型素材获取失败，请稍后再试")
            return
        }
        hairStyleBean!!.hairMaterialDesPath = materialDesPath
        navigateActivity("/norvivio/NorviVioEditActivity", bundleOf("hairStyleBean" to hairStyleBean, "faceKeyPointsBean" to faceKeyPointsBean), true)
    }
}
