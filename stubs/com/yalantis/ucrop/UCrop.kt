/*
 * Stands in for uCrop (com.yalantis:ucrop, with the options of PictureSelector's fork
 * io.github.lucksiege:ucrop). The served com.yalantis:ucrop 2.2.0 builds its crop screen on the old
 * support library (android.support.v7), which this AndroidX app doesn't have, and the fork isn't
 * served. UCrop builds the intent for UCropActivity, which crops the source picture to the asked
 * aspect ratio, centred as the crop frame starts, and writes it to the destination in the asked
 * format. The look options (bars, colours, frame, grid) are kept in the options bundle; there is no
 * frame to drag here.
 */
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {
    private val cropExtras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withOptions(options: Options): UCrop = apply { cropExtras.putAll(options.optionBundle) }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java).putExtras(cropExtras)

    class Options {
        val optionBundle = Bundle()

        private fun put(key: String, value: Boolean) = optionBundle.putBoolean("$PREFIX$key", value)

        private fun put(key: String, value: Int) = optionBundle.putInt("$PREFIX$key", value)

        fun setHideBottomControls(hide: Boolean) = put("HideBottomControls", hide)
        fun setFreeStyleCropEnabled(enabled: Boolean) = put("FreeStyleCrop", enabled)
        fun setShowCropFrame(show: Boolean) = put("ShowCropFrame", show)
        fun setShowCropGrid(show: Boolean) = put("ShowCropGrid", show)
        fun setCircleDimmedLayer(circle: Boolean) = put("CircleDimmedLayer", circle)
        fun setStatusBarColor(color: Int) = put("StatusBarColor", color)
        fun setToolbarColor(color: Int) = put("ToolbarColor", color)
        fun setToolbarWidgetColor(color: Int) = put("UcropToolbarWidgetColor", color)
        fun setCropOutputPathDir(dir: String) = optionBundle.putString("${PREFIX}CropOutputPathDir", dir)
        fun isCropDragSmoothToCenter(enabled: Boolean) = put("isDragCenter", enabled)
        fun isUseCustomLoaderBitmap(enabled: Boolean) = put("isUseBitmap", enabled)
        fun setSkipCropMimeType(vararg mimeTypes: String) =
            optionBundle.putStringArray("${PREFIX}SkipCropMimeType", arrayOf(*mimeTypes))
        fun isForbidCropGifWebp(forbid: Boolean) = put("isForbidCropGifWebp", forbid)
        fun isForbidSkipMultipleCrop(forbid: Boolean) = put("isForbidSkipCrop", forbid)
        fun isDarkStatusBarBlack(dark: Boolean) = put("isDarkStatusBarBlack", dark)

        fun setCompressionFormat(format: Bitmap.CompressFormat) =
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)

        fun withAspectRatio(x: Float, y: Float) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }
    }

    companion object {
        private const val PREFIX = "com.yalantis.ucrop."
        const val EXTRA_INPUT_URI = PREFIX + "InputUri"
        const val EXTRA_OUTPUT_URI = PREFIX + "OutputUri"
        const val EXTRA_ASPECT_RATIO_X = PREFIX + "AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = PREFIX + "AspectRatioY"
        const val EXTRA_COMPRESSION_FORMAT_NAME = PREFIX + "CompressionFormatName"
        const val RESULT_ERROR = 96

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)
    }
}
