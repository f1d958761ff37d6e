/*
 * Posts onStart to the main thread first, then copies on a new thread in 8 KB chunks, so the
 * calling thread never waits. Each chunk posts a fresh percent, onSuccess follows the last one,
 * and an exception ends the copy with onFail instead.
 */
package com.elvivan.module.common.util

import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.net.URL

/**
 * Writes a file from src (an http address or a local path) to dest off the main thread and reports
 * start, progress in percent, the written path or the failure on the main thread.
 */
object FileDownloader {

    interface DownloadCallback {
        fun onStart() {}
        fun onProgress(progress: Int)
        fun onSuccess(path: String?)
        fun onFail(message: String?)
    }

    @JvmStatic
    fun download(src: String?, dest: String, callback: DownloadCallback) {
        ThreadUtils.runOnUiThread { callback.onStart() }
        Thread {
            try {
                val connection = if (src!!.startsWith("http")) URL(src).openConnection() else null
                // Total bytes come from the reply's content length for http, else from the local
                // file's length; an unknown length (-1) keeps progress at 0.
                val total = connection?.contentLengthLong ?: File(src).length()
                File(dest).parentFile?.mkdirs()
                (connection?.getInputStream() ?: File(src).inputStream()).use { input ->
                    File(dest).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            done += read
                            // For example, 4096 of 8192 bytes gives 50, because integer division
                            // rounds down.
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            ThreadUtils.runOnUiThread { callback.onProgress(progress) }
                            read = input.read(buffer)
                        }
                    }
                }
                ThreadUtils.runOnUiThread { callback.onSuccess(dest) }
            } catch (e: Exception) {
                ThreadUtils.runOnUiThread { callback.onFail(e.message) }
            }
        }.start()
    }
}
