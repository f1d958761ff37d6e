package com.elvivan.module.common.util

/** Tells a download's callback that it has started: progress 0. */
object DownloadNotifier {
    @JvmStatic
    fun notifyStart(callback: FileDownloader.DownloadCallback) = callback.onProgress(0)
}
