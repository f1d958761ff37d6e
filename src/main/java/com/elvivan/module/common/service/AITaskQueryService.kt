package com.elvivan.module.common.service

import android.os.Handler
import android.os.Looper
import com.elvivan.module.common.bean.AIGenerateInfoBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.postEvent
import rxhttp.wrapper.param.RxHttp

/**
 * Polls the user's unfinished AI tasks (image-to-video, one-key video, photo singing ...) every
 * 10 seconds while there are any. Each time some of them have finished, event 7 tells the works
 * lists to refresh. Polling stops when none are left, on a failed request, or when stopped.
 */
object AITaskQueryService {
    private const val INTERVAL_MILLIS = 10_000L
    private const val EVENT_TASKS_FINISHED = 7

    private val handler = Handler(Looper.getMainLooper())
    private val poll = Runnable { query() }
    private var request: Disposable? = null
    private var running = false
    private var unfinished = -1

    /** Queries now and goes on polling; a running poll queries again at once. */
    @JvmStatic
    fun start() {
        stop()
        running = true
        handler.post(poll)
    }

    @JvmStatic
    fun startQuery() = start()

    @JvmStatic
    fun startService() = start()

    @JvmStatic
    fun refreshTasks() = start()

    @JvmStatic
    fun stop() {
        running = false
        handler.removeCallbacks(poll)
        request?.dispose()
        request = null
        unfinished = -1
    }

    @JvmStatic
    fun stopQuery() = stop()

    @JvmStatic
    fun stopAll() = stop()

    @JvmStatic
    fun cancelPing() = stop()

    @JvmStatic
    fun clear() = stop()

    private fun query() {
        request = RxHttp.get("/index/chatgpt/queryAllIncompleteTask")
            .toObservableResponseList(AIGenerateInfoBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tasks ->
                if (!running) return@subscribe
                if (unfinished > tasks.size) postEvent(EventBusMessageEvent(EVENT_TASKS_FINISHED))
                unfinished = tasks.size
                if (tasks.isEmpty()) stop() else handler.postDelayed(poll, INTERVAL_MILLIS)
            }, { stop() })
    }
}
