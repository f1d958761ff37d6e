package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.charity.core.ext.loadImage

/** Picks pictures from the gallery (with a camera entry) through PictureSelector. */
object PictureSelectorUtil {

    interface OnPictureSelectCallback {
        /** The local paths of the chosen pictures. */
        fun onSelected(desPathList: List<String>)

        /** A single picture's path. */
        fun onResult(desPath: String)
    }

    /** Opens the gallery for up to [maxCount] pictures; a cancel reports nothing. */
    @JvmStatic
    fun startCameraGallery(fragment: Fragment, maxCount: Int, callback: OnPictureSelectCallback) =
        startCameraGallery(PictureSelector.create(fragment), maxCount, callback)

    /** The same from an activity. */
    @JvmStatic
    fun startCameraGallery(activity: AppCompatActivity, maxCount: Int, callback: OnPictureSelectCallback) =
        startCameraGallery(PictureSelector.create(activity), maxCount, callback)

    private fun startCameraGallery(selector: PictureSelector, maxCount: Int, callback: OnPictureSelectCallback) {
        selector
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine)
            .isDisplayCamera(true)
            .setMaxSelectNum(maxCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val paths = result.map { it.availablePath }
                    callback.onSelected(paths)
                    paths.firstOrNull()?.let { callback.onResult(it) }
                }

                override fun onCancel() {}
            })
    }

    interface PicturePhotoSelectorCallback {
        fun onPictureSelect(result: List<LocalMedia?>?)
        fun onPictureSelectCancel()
        fun openCamera()
    }

    /** One picture from the album. */
    fun startGallery(activity: Activity, callback: PicturePhotoSelectorCallback) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) = callback.onPictureSelect(result)
                override fun onCancel() = callback.onPictureSelectCancel()
            })
    }

    /** One picture from the album, reported to [listener] as the picker reports it. */
    fun startGallery(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine)
            .setMaxSelectNum(1)
            .forResult(listener)
    }

    /** Opens the gallery for one picture and hands on its path; a cancel reports nothing. */
    @JvmStatic
    fun startGallery(activity: AppCompatActivity, onResult: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { onResult(it.availablePath) }
                }

                override fun onCancel() {}
            })
    }

    /** The path of the one picture chosen in the album. */
    interface PictureSelectorCallback {
        fun onResult(path: String)
    }

    /** The same, handed on to [callback]. */
    fun startGallery(activity: AppCompatActivity, callback: PictureSelectorCallback) =
        startGallery(activity) { callback.onResult(it) }

    /** Opens the gallery for one video and hands on its path; a cancel reports nothing. */
    @JvmStatic
    fun startVideoGallery(activity: AppCompatActivity, onResult: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageLoaderEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { onResult(it.availablePath) }
                }

                override fun onCancel() {}
            })
    }

    /** One picture from the album for a face photo, its path handed on (no crop frame is shown here). */
    @JvmStatic
    fun startGalleryAndCrop(activity: AppCompatActivity, onResult: (String) -> Unit) = startGallery(activity, onResult)

    /** A picture taken with the camera, its path handed on; a cancel reports nothing. */
    @JvmStatic
    fun startCameraAndCrop(activity: AppCompatActivity, onResult: (String) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { onResult(it.availablePath) }
                }

                override fun onCancel() {}
            })
    }

    /** Opens the gallery for one video of at most [maxSecond] seconds and hands on its path. */
    @JvmStatic
    fun startVideoGallery(activity: AppCompatActivity, maxSecond: Int, onResult: (String) -> Unit) =
        startVideoGallery1(activity, maxSecond, object : OnVideoSelectListener {
            override fun onSelected(desPath: String, localMedia: LocalMedia) = onResult(desPath)
        })

    interface OnVideoSelectListener {
        /** The chosen video's path and its media entry (size and duration). */
        fun onSelected(desPath: String, localMedia: LocalMedia)
    }

    /** Opens the gallery for one video of at most [maxSecond] seconds; a cancel reports nothing. */
    @JvmStatic
    fun startVideoGallery1(activity: AppCompatActivity, maxSecond: Int, listener: OnVideoSelectListener) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageLoaderEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setFilterVideoMaxSecond(maxSecond)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { listener.onSelected(it.availablePath, it) }
                }

                override fun onCancel() {}
            })
    }

    /** Opens the gallery with a camera entry for one picture and hands on its path; a cancel reports nothing. */
    @JvmStatic
    fun startCameraGallery(activity: AppCompatActivity, onResult: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine)
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { onResult(it.availablePath) }
                }

                override fun onCancel() {}
            })
    }

    /** Shows the gallery's thumbnails with the app's image loading. */
    private object ImageLoaderEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
            imageView.loadImage(url)
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
        override fun pauseRequests(context: Context) {}
        override fun resumeRequests(context: Context) {}
    }
}
