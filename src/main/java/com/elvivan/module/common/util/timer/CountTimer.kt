package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls its listener every [interval] ms on the main thread from start until stop (a listener that
 * wants one call per start stops it there); stops by itself when the lifecycle is destroyed.
 */
class CountTimer(lifecycle: Lifecycle, private val interval: Long) : LifecycleEventObserver {
    private val handler = Handler(Looper.getMainLooper())
    /** onFinish comes when an interval has run out (millisUntilFinished is then 0). */
    interface Listener {
        fun onFinish(millisUntilFinished: Long)
    }

    private var listener: Listener? = null
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            listener?.onFinish(0L)
            handler.postDelayed(this, interval)
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setTickListener(onTick: () -> Unit) = setListener(object : Listener {
        override fun onFinish(millisUntilFinished: Long) = onTick()
    })

    /** Each tick tells [listener] the time since the last start. */
    fun setTimerListener(listener: TimerTickListener) = setListener(object : Listener {
        override fun onFinish(millisUntilFinished: Long) = listener.onTick(android.os.SystemClock.uptimeMillis() - startedAt)
    })

    fun start() {
        startedAt = android.os.SystemClock.uptimeMillis()
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, interval)
    }

    fun restart() = start()

    fun stop() {
        handler.removeCallbacks(tick)
    }

    fun cancel() = stop()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) stop()
    }
}
