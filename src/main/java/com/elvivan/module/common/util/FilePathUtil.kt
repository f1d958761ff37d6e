package com.elvivan.module.common.util

import android.media.MediaScannerConnection
import androidx.annotation.RawRes
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.InputStream

/**
 * Where the app keeps its files. Directory paths end with a separator, so callers append a file
 * name directly, and the directory exists once asked for.
 * - temp (cache/temp): downloads and exports on their way elsewhere; cleared by [clear].
 * - image cache (cache/image): shortcut icons, compressed and cropped pictures, camera shots.
 * - download (files/download, with a watermark/ sub-directory): update APKs, hair materials,
 *   drawings, face-swap results named after their url.
 * - image (files/image): generated pictures kept by the app.
 * - video (files/video): the face-swap video of an id (call show, wallpaper), its audio, its thumb.
 * - face, picture (files/face, files/picture): the user's saved faces and pictures.
 * - model (files/model): SDK model files copied out of the assets.
 */
object FilePathUtil {

    private val app get() = Utils.getApp()

    private fun dir(root: File, name: String): String {
        val dir = File(root, name)
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    private fun filesDir(name: String) = dir(app.getExternalFilesDir(null) ?: app.filesDir, name)

    private fun cacheDir(name: String) = dir(app.externalCacheDir ?: app.cacheDir, name)

    private fun listFiles(path: String): List<File> =
        File(path).listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()

    private fun copy(input: InputStream, target: File): String {
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    // ---- temp ----

    @JvmStatic
    fun getTempDir(): String = cacheDir("temp")

    @JvmStatic
    fun getVideoDir() = getTempDir()

    @JvmStatic
    fun getAudioDir() = getTempDir()

    @JvmStatic
    fun getBasePath() = getTempDir()

    @JvmStatic
    fun exportDir() = getTempDir()

    @JvmStatic
    fun getSaveDir() = getTempDir()

    @JvmStatic
    fun rootDir() = getTempDir()

    /** Deletes everything in the temp directory. */
    @JvmStatic
    fun clear() {
        File(getTempDir()).listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun clearCache() = clear()

    // ---- image cache ----

    @JvmStatic
    fun getCacheDir(): String = cacheDir("image")

    @JvmStatic
    fun getImageDirPath() = getCacheDir()

    @JvmStatic
    fun getCachePath() = getCacheDir()

    @JvmStatic
    fun getImageCacheDir() = getCacheDir()

    @JvmStatic
    fun getCropDirPath() = getCacheDir()

    @JvmStatic
    fun getLocalSavedPath() = getCacheDir()

    @JvmStatic
    val cropOutputDir: String get() = getCacheDir()

    // ---- downloads and kept pictures ----

    @JvmStatic
    fun getDownloadDir(): String = filesDir("download")

    @JvmStatic
    fun getDefaultDownloadDir() = getDownloadDir()

    @JvmStatic
    fun getDir() = getDownloadDir()

    @JvmStatic
    fun getSecondaryDownloadDir(): String = filesDir("download/watermark")

    @JvmStatic
    fun getImageSavePath(): String = filesDir("image")

    @JvmStatic
    fun getSavePath() = getImageSavePath()

    // ---- the video of an id ----

    @JvmStatic
    fun getVideoPath(id: Long): String = filesDir("video") + "$id.mp4"

    @JvmStatic
    fun getVideoDesPath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getVideoFilePath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun videoPath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getFilePath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getCallShowFilePath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun resolvePath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getVideoCachePath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getWallPagerVideoDesPath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getType2DownloadPath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getType3DownloadPath(id: Long) = getVideoPath(id)

    @JvmStatic
    fun getAudioPath(id: Long): String = filesDir("video") + "$id.mp3"

    @JvmStatic
    fun getAudioDesPath(id: Long) = getAudioPath(id)

    @JvmStatic
    fun getExportAudioDesPath(id: Long): String = filesDir("video") + "${id}_export.mp3"

    @JvmStatic
    fun thumbPath(id: Long): String = filesDir("video") + "$id.jpg"

    // ---- the user's faces and pictures ----

    @JvmStatic
    fun getFaceDir(): String = filesDir("face")

    /** Saved faces, newest first. */
    @JvmStatic
    fun getFaceFiles(): List<File> = listFiles(getFaceDir())

    @JvmStatic
    fun getUserFaceFiles() = getFaceFiles()

    @JvmStatic
    fun getUserPictureDir(): String = filesDir("picture")

    /** Saved pictures, newest first. */
    @JvmStatic
    fun getUserPictureFiles(): List<File> = listFiles(getUserPictureDir())

    // ---- files copied out of the app ----

    /** Copies the asset to the model directory under [name] (once) and gives its path. */
    @JvmStatic
    @JvmOverloads
    fun getAssetFilePath(assetName: String, name: String = assetName): String {
        val target = File(filesDir("model"), name)
        if (target.exists()) return target.absolutePath
        return runCatching { copy(app.assets.open(assetName), target) }.getOrElse {
            target.delete()
            target.absolutePath
        }
    }

    @JvmStatic
    fun getModelPath(assetName: String, name: String) = getAssetFilePath(assetName, name)

    @JvmStatic
    fun getModelFilePath(assetName: String, name: String) = getAssetFilePath(assetName, name)

    /** Copies a raw resource to a file called [name] and gives its path. */
    @JvmStatic
    fun extractAssetToFile(@RawRes rawId: Int, name: String): String =
        copy(app.resources.openRawResource(rawId), File(filesDir("raw"), name))

    // ---- names and files ----

    /** The last path segment of a url or path, without its query. */
    @JvmStatic
    fun getFileName(url: String?): String =
        url.orEmpty().substringBefore('?').substringBefore('#').substringAfterLast('/')

    @JvmStatic
    fun getFileNameFromUrl(url: String?) = getFileName(url)

    @JvmStatic
    fun getImageFilePath(url: String?) = getFileName(url)

    /** The extension with its dot (".png"), or "" when the name has none. */
    @JvmStatic
    fun getExtension(path: String?): String {
        val name = getFileName(path)
        return if (name.contains('.')) "." + name.substringAfterLast('.') else ""
    }

    /** Makes the file known to the media store, so galleries show it. */
    @JvmStatic
    fun scanFile(file: File) {
        MediaScannerConnection.scanFile(app, arrayOf(file.absolutePath), null, null)
    }

    @JvmStatic
    fun deleteFile(file: File): Boolean = file.delete()
}
