/*
 * Runs a front-camera face check. onCreate styles the window and title bar, then initView clips
 * the preview to an oval and starts the camera; once the provider future completes, the camera
 * binds a preview and an ImageCapture use case to this activity's lifecycle. Tapping the button
 * saves a mirrored photo, compresses it, shows it and passes the compressed path to the view model
 * for upload. The listener callbacks drive the rest: start shows a waiting popup, failure
 * dismisses it with a toast, and success returns the image URL to the caller and finishes.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.flyjingfish.android_aop_core.annotations.Permission
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.util.FilePathUtil
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityFaceVerificationBinding
import com.elvivan.module.function.widget.dialog.FaceVerificationWaitingXPopup
import contract.FaceVerificationContract.FaceVerificationListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ext.getCompatColor
import me.charity.core.ext.loadImage
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import viewmodel.FaceVerificationViewModel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class FaceVerificationActivity : Hilt_FaceVerificationActivity<ActivityFaceVerificationBinding, FaceVerificationListener, FaceVerificationViewModel>(), FaceVerificationListener {
    /**
     * Set only inside the camera provider listener; while it is null, a tap on the button retries
     * startCamera instead of capturing.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null
    /**
     * Built once on first use, so showWaitingPopup and the verify callbacks all act on the same
     * popup instance.
     */
    private val waitingPopup: FaceVerificationWaitingXPopup by lazy {
        FaceVerificationWaitingXPopup(this)
    }

    /**
     * Holds the path the compressor returned for the last saved capture; this is the file checked
     * for existence and uploaded.
     */
    private var imagePath = ""

    /**
     * 显示验证中弹窗
     */
    private fun showWaitingPopup() {
        waitingPopup.restartAnimation()
        // Back press and outside touches cannot close it, so it stays open until onVerifyFailed
        // dismisses it or the activity finishes.
        val render = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(waitingPopup)
        render.show()
    }

    override fun onVerifyFailed() {
        waitingPopup.dismiss()
        ToastUtils.show("验证失败，请再试一次")
    }

    fun initView() {
        setOnClickListeners(binding.takePhoto)

        binding.previewView.run {
            clipToOutline = true
            outlineProvider = object : android.view.ViewOutlineProvider() {
                override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
                    // The oval spans the view's full width and height, so a square preview shows
                    // as a circle.
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
        }

        startCamera()
    }

    /**
     * The body itself does no permission check; it relies on this annotation.
     */
    @Permission("android.permission.CAMERA")
    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, and any exception is only printed; if it happens
        // before the capture use case is built, imageCapture stays null.
        cameraProviderFuture.addListener(
            {
                try {
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                    imageCapture = ImageCapture.Builder().build()

                    val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                    // Dropping earlier bindings first means a repeat call from takePhoto does not
                    // stack duplicate use cases.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            androidx.core.content.ContextCompat.getMainExecutor(this)
        )

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the window secure unless either recording switch is on
        if (!AppConfigStore.isScreenRecordingOn2() &&
            !AppConfigStore.isKolScreenRecordingOn2()
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setTitleText("验证本人")
        // Styling happens only when the base class supplies a title bar.
        val bar: TitleBar? = titleBar
        if (bar != null) {
            bar.setBackgroundColor(getCompatColor(R.color.c_181818))
            bar.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            bar.setTitleColor(getCompatColor(R.color.white))
        }
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.take_photo -> takePhoto()
        }
    }

    override fun onVerifyStart() {
        showWaitingPopup()
    }

    override fun onVerifySuccess(imageUrl: String) {
        waitingPopup.restartAnimation()
        val intent = Intent()
        intent.putExtra(
            "imageUrl",
            imageUrl
        )
        // The caller gets the URL under the imageUrl extra together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun takePhoto() {
        // With no capture use case yet, the tap only restarts camera setup and returns, so the
        // user must tap again after binding completes.
        val imageCapture = imageCapture ?: run {
            startCamera()
            return
        }

        showLoading("正在处理图片")
        // Stays disabled until a save callback fires, which blocks overlapping captures.
        binding.takePhoto.isEnabled = false

        // The timestamp gives each capture its own file; the directory string is joined directly,
        // so it must end with a separator.
        val photoFile = File(
            FilePathUtil.getImageCacheDir() +
                "FACE_${System.currentTimeMillis()}.jpg"
        )

        val metadata = ImageCapture.Metadata().apply {
            // Flips the saved front-camera image left to right.
            isReversedHorizontal = true
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // Both callbacks run on the main thread, so they can update views directly, and each one
        // re-enables the button.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true
                    ToastUtils.show("验证失败，请再试一次")
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true

                    val savedUri = output.savedUri

                    if (savedUri != null) {
                        val absolutePath = UriUtils.uri2File(savedUri).absolutePath

                        // The photo view below still loads the uncompressed original at
                        // absolutePath, while only this compressed result is uploaded.
                        imagePath = ImageCompressor.compressPng(
                            this@FaceVerificationActivity,
                            absolutePath, android.graphics.Bitmap.CompressFormat.JPEG
                        )

                        // If the compressed file is missing, the flow ends with a toast and no
                        // upload starts.
                        if (!FileUtils.isFileExists(imagePath)) {
                            ToastUtils.show("验证失败，请再试一次")
                            return
                        }

                        binding.photoImage.let {
                            it.loadImage(absolutePath)

                            it.visibility = View.VISIBLE
                        }

                        viewModel.uploadFaceImage(imagePath)
                    } else {
                        ToastUtils.show("验证失败，请再试一次")
                    }
                }
            })
    }
}
