package com.elvivan.module.common.util

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Uploads a local picture to the app's server and hands back its web address, which the AI tasks
 * are submitted with. Callbacks come on a background thread.
 */
class ImageUploader private constructor() {

    interface UploadCallback {
        fun onStart()
        fun onProgress(uploadedBytes: Long, totalBytes: Long)
        fun onSuccess(url: String)
        fun onFailed(message: String)
    }

    fun upload(path: String, callback: UploadCallback, tag: String? = null) {
        callback.onStart()
        RxHttp.postForm("/index/upload/image")
            .apply { tag?.let { add("tag", it) } }
            .addFile("file", path)
            .toObservableResponse<String>()
            .subscribe({ url ->
                val size = java.io.File(path).length()
                callback.onProgress(size, size)
                callback.onSuccess(url)
            }, { callback.onFailed(it.message ?: "上传失败") })
    }

    /** As [upload], the picture filed on the server under [tag] (the screen it comes from). */
    fun uploadImageWithTag(tag: String, path: String, callback: UploadCallback) = upload(path, callback, tag)

    companion object {
        private val uploader by lazy { ImageUploader() }

        @JvmStatic
        fun getInstance(): ImageUploader = uploader
    }
}
