package com.elvivan.module.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileOutputStream

/** Writes pictures to files and puts downloaded files into the system album. */
object BitmapSaver {

    /** Saves [bitmap] as a new PNG file in [dirPath] and returns its path. */
    @JvmStatic
    fun savePNG(bitmap: Bitmap, dirPath: String): String {
        val file = File(dirPath, "IMG_${System.currentTimeMillis()}.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Puts [bitmap] into the album (written as a PNG file first); false when it could not be written. */
    fun saveToAlbum(context: Context, bitmap: Bitmap): Boolean =
        saveToAlbum(context, savePNG(bitmap, context.cacheDir.absolutePath))

    /** Copies the file at [path] into the album; false when it could not be written. */
    fun saveToAlbum(context: Context, path: String): Boolean {
        val file = File(path)
        val video = FileUtils.getFileExtension(file).lowercase() in setOf("mp4", "mov", "3gp", "webm")
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else when (FileUtils.getFileExtension(file).lowercase()) { "png" -> "image/png"; "webp" -> "image/webp"; else -> "image/jpeg" })
        }
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = context.contentResolver.insert(collection, values) ?: return false
        return try {
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
        } catch (e: Exception) {
            context.contentResolver.delete(uri, null, null)
            false
        }
    }

    /** A media file's length in whole seconds; 0 when it can't be read. */
    @JvmStatic
    fun getDuration(path: String): Int {
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
        } catch (e: RuntimeException) {
            0
        } finally {
            retriever.release()
        }
    }

    /**
     * A video file's frame rate: frames over duration where the file states its frame count, else
     * its capture rate; 0 when the file says neither.
     */
    @JvmStatic
    fun getFrameRate(path: String): Float {
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val frames = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)?.toFloatOrNull()
            val duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toFloatOrNull()
            if (frames != null && duration != null && duration > 0f) {
                frames * 1000f / duration
            } else {
                retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toFloatOrNull() ?: 0f
            }
        } catch (e: RuntimeException) {
            0f
        } finally {
            retriever.release()
        }
    }
}
