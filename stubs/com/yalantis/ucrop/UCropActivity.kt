/*
 * Stands in for uCrop's crop screen (see UCrop.kt): crops the source picture to the asked aspect
 * ratio around its centre, writes it to the destination file in the asked format and returns
 * RESULT_OK with the destination; a picture it can't read or write returns UCrop.RESULT_ERROR.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.IOException

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            val picture = input?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
                ?: throw IOException("can't read $input")
            val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
            val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            var width = picture.width
            var height = picture.height
            if (x > 0 && y > 0) {
                // The largest frame of the ratio x:y that fits the picture.
                if (width * y > height * x) width = (height * x / y).toInt() else height = (width * y / x).toInt()
            }
            val cropped = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
            val format = Bitmap.CompressFormat.valueOf(
                intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME) ?: Bitmap.CompressFormat.JPEG.name
            )
            val file = File(output?.path ?: throw IOException("no destination"))
            file.parentFile?.mkdirs()
            file.outputStream().use { cropped.compress(format, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: IOException) {
            setResult(UCrop.RESULT_ERROR)
        }
        finish()
    }
}
