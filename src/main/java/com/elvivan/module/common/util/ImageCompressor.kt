package com.elvivan.module.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Re-encodes pictures smaller for upload. */
object ImageCompressor {

    /**
     * Re-encodes the picture at [path] in [format] (quality 80) into the folder [dirPath] (the
     * app's image cache unless given) and returns the new file's path; the original path when it
     * can't be read.
     */
    @JvmStatic
    fun compressPng(context: Context, path: String, format: Bitmap.CompressFormat, dirPath: String = FilePathUtil.getCacheDir()): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else if (format == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
        val out = File(dirPath, File(path).nameWithoutExtension + "_c.$ext")
        FileOutputStream(out).use { bitmap.compress(format, 80, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    /**
     * Scales the picture at [path] down to fit [maxWidth] x [maxHeight] (never up), writes it in
     * [format] (quality 80) into the folder [dirPath] and returns the new file's path; the original
     * path when it can't be read.
     */
    @JvmStatic
    fun compressImage(context: Context, path: String, maxWidth: Float, maxHeight: Float, dirPath: String, format: Bitmap.CompressFormat): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val scale = minOf(1f, maxWidth / bitmap.width, maxHeight / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else if (format == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
        val out = File(dirPath, File(path).nameWithoutExtension + "_c.$ext")
        FileOutputStream(out).use { scaled.compress(format, 80, it) }
        return out.absolutePath
    }

    /** Re-encodes the picture at [path] smaller in its own kind: a PNG stays PNG, anything else becomes JPEG. */
    @JvmStatic
    fun compress(context: Context, path: String): String = compressPng(context, path,
        if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
}
