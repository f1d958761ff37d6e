package com.elvivan.module.common.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes pictures to files. */
object BitmapSaver {

    /** Saves [bitmap] as a new PNG file in [dirPath] and returns its path. */
    @JvmStatic
    fun savePNG(bitmap: Bitmap, dirPath: String): String {
        val file = File(dirPath, "IMG_${System.currentTimeMillis()}.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
