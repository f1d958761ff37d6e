/*
 * Copies the first audio track of a video, sample by sample and without re-encoding, into an
 * MPEG-4 file on a new thread. extract reports the start on the caller's thread and the outcome on
 * the main thread. copyAudio does the work and releases the extractor and the muxer whatever
 * happens.
 */
package com.elvivan.module.common.util

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer

/**
 * Copies the audio track of a video into a file of its own (MPEG-4 audio), on a background thread;
 * the listener hears about it on the main thread.
 */
object AudioExtractor {

    interface OnExtractListener {
        fun onStart()

        fun onProgress(progress: Int)

        fun onSuccess(outputPath: String)

        fun onFailure(errorMessage: String)
    }

    @JvmStatic
    fun extract(videoPath: String, audioPath: String, listener: OnExtractListener) {
        val main = Handler(Looper.getMainLooper())
        // Called synchronously, before the worker thread exists.
        listener.onStart()
        Thread {
            // Any exception, including a video with no audio track, becomes a failure result
            // instead of escaping the thread.
            val result = runCatching { copyAudio(videoPath, audioPath) }
            main.post {
                result.fold({ listener.onSuccess(audioPath) }, { listener.onFailure(it.message ?: "提取音频失败") })
            }
        }.start()
    }

    private fun copyAudio(videoPath: String, audioPath: String) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(videoPath)
            // Picks the first track whose MIME type starts with audio/: for tracks video/avc then
            // audio/mp4a-latm, this picks index 1.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IllegalStateException("视频没有音轨")
            extractor.selectTrack(track)
            File(audioPath).parentFile?.mkdirs()
            val muxer = MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val out = muxer.addTrack(extractor.getTrackFormat(track))
                muxer.start()
                // A 1 MiB read buffer (1 shl 20 = 1,048,576 bytes), reused for every sample; each
                // sample has to fit in it.
                val buffer = ByteBuffer.allocate(1 shl 20)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    info.size = extractor.readSampleData(buffer, 0)
                    // A negative size means the extractor has no more samples.
                    if (info.size < 0) break
                    info.offset = 0
                    info.presentationTimeUs = extractor.sampleTime
                    info.flags = if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    muxer.writeSampleData(out, buffer, info)
                    extractor.advance()
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
        } finally {
            extractor.release()
        }
    }
}
