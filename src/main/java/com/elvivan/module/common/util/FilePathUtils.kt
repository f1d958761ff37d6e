/*
 * Forwards each call to FilePathUtil, so these paths match the ones used elsewhere; the call-show
 * video and the wallpaper video of one id are the same file.
 */
package com.elvivan.module.common.util

import androidx.annotation.RawRes

/** [FilePathUtil] under the names the face-swap result screen uses. */
object FilePathUtils {
    @JvmStatic
    fun getCallShowVideoPath(id: Long) = FilePathUtil.getVideoPath(id)

    @JvmStatic
    fun getCallShowAudioPath(id: Long) = FilePathUtil.getAudioPath(id)

    @JvmStatic
    fun getWallPagerVideoPath(id: Long) = FilePathUtil.getVideoPath(id)

    @JvmStatic
    fun getSaveVideoDir() = FilePathUtil.getTempDir()

    @JvmStatic
    fun copyRawToFile(@RawRes rawId: Int, name: String) = FilePathUtil.extractAssetToFile(rawId, name)
}
