package com.elvivan.module.common.util.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A countdown of {@code millisInFuture} ms that ticks every {@code countDownInterval} ms on the main
 * thread and can be paused and resumed. The first tick comes at start with the full time left.
 * Tied to a lifecycle (may be null): it is cancelled when the owner is destroyed; pausing while in
 * the background is left to the callers, which check {@link #getState()} in onPause / onResume.
 * State: 0 idle or cancelled, 1 running, 2 paused, 3 finished.
 */
public class CountDownTimer implements LifecycleEventObserver {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;

    /** onTick gets the milliseconds left; onFinish comes once when the time is up. */
    public interface Listener {
        default void onTick(long millisUntilFinished) {
        }

        void onFinish();
    }

    public interface OnCountDownListener extends Listener {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long countDownInterval;
    private Listener listener;
    private int state = STATE_IDLE;
    private long endTime;
    private long remaining;

    private final Runnable tick = this::tick;

    public CountDownTimer(@Nullable Lifecycle lifecycle, long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCallback(Listener listener) {
        setListener(listener);
    }

    public void setOnCountDownListener(Listener listener) {
        setListener(listener);
    }

    /** Listens to ticks only. */
    public void setTickListener(Function1<Long, Unit> onTick) {
        setListener(new Listener() {
            @Override
            public void onTick(long millisUntilFinished) {
                onTick.invoke(millisUntilFinished);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return getState();
    }

    /** Starts from the full time; a running or paused countdown starts over. */
    public void start() {
        handler.removeCallbacks(tick);
        state = STATE_RUNNING;
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    public void pause() {
        if (state != STATE_RUNNING) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        state = STATE_PAUSED;
    }

    /** Goes on with the time left at pause; the next tick comes one interval later. */
    public void resume() {
        if (state != STATE_PAUSED) {
            return;
        }
        state = STATE_RUNNING;
        endTime = SystemClock.elapsedRealtime() + remaining;
        handler.postDelayed(tick, Math.min(countDownInterval, remaining));
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        state = STATE_IDLE;
    }

    public void stop() {
        cancel();
    }

    private void tick() {
        if (state != STATE_RUNNING) {
            return;
        }
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            state = STATE_FINISHED;
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        if (listener != null) {
            listener.onTick(left);
        }
        // The listener may have paused or cancelled the countdown.
        if (state == STATE_RUNNING) {
            handler.postDelayed(tick, Math.min(countDownInterval, Math.max(0, endTime - SystemClock.elapsedRealtime())));
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
            listener = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
