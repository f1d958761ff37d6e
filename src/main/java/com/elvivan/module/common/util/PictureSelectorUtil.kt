package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.charity.core.ext.loadImage

/**
 * Opens PictureSelector's album for the screens that let the user pick pictures; the album shows
 * its thumbnails through the app's own image loading.
 */
object PictureSelectorUtil {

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
