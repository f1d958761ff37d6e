package com.elvivan.module.common.util

/**
 * Video edits of the finished face-swap video: the sound track taken out for a ringtone
 * ([extractAudio], by [AudioExtractor]) and the watermark put on the frames ([addWatermark]).
 * Drawing a picture into every frame needs re-encoding the video, which nothing in the app does:
 * [addWatermark] reports an error, and callers fall back to the video as it is.
 */
object VideoEditUtils {

    interface Callback {
        fun onStart()
        fun onProgress(progress: Int)
        fun onSuccess(outputPath: String)
        fun onError(errorMessage: String)
    }

    @JvmStatic
    fun addWatermark(videoPath: String, watermarkPath: String?, outputPath: String, callback: Callback) {
        callback.onStart()
        callback.onError("无法添加水印")
    }

    @JvmStatic
    fun extractAudio(videoPath: String, audioPath: String, callback: Callback) {
        AudioExtractor.extract(videoPath, audioPath, object : AudioExtractor.OnExtractListener {
            override fun onStart() = callback.onStart()
            override fun onProgress(progress: Int) = callback.onProgress(progress)
            override fun onSuccess(outputPath: String) = callback.onSuccess(outputPath)
            override fun onFailure(errorMessage: String) = callback.onError(errorMessage)
        })
    }
}
