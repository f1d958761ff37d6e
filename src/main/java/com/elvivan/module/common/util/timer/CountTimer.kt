package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls its listener every [interval] ms on the main thread from start until stop (a listener that
 * wants one call per start stops it there); stops by itself when the lifecycle is destroyed. A
 * paused timer keeps what was left of its interval and goes on with it when resumed.
 */
class CountTimer(lifecycle: Lifecycle, private val interval: Long) : LifecycleEventObserver {
    private val handler = Handler(Looper.getMainLooper())
    /** onFinish comes when an interval has run out (millisUntilFinished is then 0). */
    interface Listener {
        fun onFinish(millisUntilFinished: Long)
    }

    private var listener: Listener? = null
    private var nextTickAt = 0L
    private var pausedLeft = -1L
    private var startedAt = 0L
    private val tick = object : Runnable {
        override fun run() {
            nextTickAt = SystemClock.uptimeMillis() + interval
            handler.postDelayed(this, interval)
            listener?.onFinish(0L)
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
        pausedLeft = -1L
        nextTickAt = SystemClock.uptimeMillis() + interval
        handler.postDelayed(tick, interval)
    }

    fun pause() {
        if (pausedLeft < 0 && nextTickAt > 0) {
            pausedLeft = maxOf(0L, nextTickAt - SystemClock.uptimeMillis())
            handler.removeCallbacks(tick)
        }
    }

    fun resume() {
        if (pausedLeft >= 0) {
            nextTickAt = SystemClock.uptimeMillis() + pausedLeft
            handler.postDelayed(tick, pausedLeft)
            pausedLeft = -1L
        }
    }

    /** 2 while paused (as CountDownTimer.STATE_PAUSED), else 1 while ticking, 0 when stopped. */
    fun getState(): Int = if (pausedLeft >= 0) 2 else if (nextTickAt > 0) 1 else 0

    fun restart() = start()

    fun stop() {
        pausedLeft = -1L
        nextTickAt = 0L
        handler.removeCallbacks(tick)
    }

    fun cancel() = stop()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) stop()
    }
}
