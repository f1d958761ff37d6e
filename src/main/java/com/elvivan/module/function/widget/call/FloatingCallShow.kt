/*
 * Displays a full-screen incoming-call overlay window with decline and answer buttons over a
 * muted, looping video. show() adds the inflated root to the WindowManager and schedules playback
 * 500 ms later. hide() cancels that pending start, stops the video and removes the window, guarded
 * by the showing flag. Each button tap calls the CallListener first and then hides the overlay 500
 * ms later on the main thread. updateCallerInfo only writes into the bound views, so it can be
 * called before or after show.
 */
package com.elvivan.module.function.widget.call

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.module.common.util.AppConfigStore
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.databinding.LayoutFloatingCallShowBinding

class FloatingCallShow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    interface CallListener {
        fun onDecline()
        fun onAnswer()
    }

    /**
     * Inflated without a parent because the root is added to the WindowManager as its own window,
     * not to this layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LayoutFloatingCallShowBinding.inflate(LayoutInflater.from(context), null, false) }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = WindowManager.LayoutParams().apply {
        // 设置悬浮窗口长宽数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        gravity = Gravity.CENTER
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 设置图片格式，效果为背景透明
        format = PixelFormat.TRANSLUCENT

        // 设置浮窗的类型
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlay windows, and
            // older releases use TYPE_PHONE. If adding the window is refused, the exception is
            // caught in show().
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // 全屏、透明状态栏和导航栏，并在锁屏上显示
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION

        // 全屏显示
        systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Becomes true only after addView has returned. hide() does nothing while it is false, so
     * calling hide before show or calling it twice has no effect.
     */
    private var showing = false
    var onCallListener: CallListener? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance is kept so that hide() can remove exactly this pending callback with
     * removeCallbacks.
     */
    private val startPlaybackRunnable = Runnable { startVideoPlayback() }

    init {
        binding.decline.setOnClickListener(this::onDeclineClick)
        binding.answer.setOnClickListener(this::onAnswerClick)
    }

    private fun onAnswerClick(@Suppress("unused") v: View) {
        // 直接回调接听，让 Activity 处理
        onCallListener?.onAnswer()
        // The listener runs first, so the host reacts before the overlay is removed half a second
        // later.
        Handler(Looper.getMainLooper()).postDelayed({ dismissAfterAnswer() }, 500)
    }

    private fun onDeclineClick(@Suppress("unused") v: View) {
        // 直接回调拒绝，让 Activity 处理 finish
        onCallListener?.onDecline()
        Handler(Looper.getMainLooper()).postDelayed({ dismissAfterDecline() }, 500)
    }

    private fun dismissAfterAnswer() {
        // 接听后直接关闭UI
        hide()
    }

    private fun dismissAfterDecline() {
        // 拒接后直接关闭UI
        hide()
    }

    private fun startVideoPlayback() {
        binding.videoView.apply {
            // A new player is created every time playback starts, which is once per show().
            setTXVodPlayer(TxVodPlayer(context))
            setRenderMode(true)
            setMute(true)
            setLoop(true)
            play(AppConfigStore.sharedInstance.usingCallShowVideoDesPath2)
        }
    }

    fun show() {
        try {
            // If addView throws, the exception is swallowed. Playback is then not scheduled and
            // showing stays false.
            windowManager.addView(binding.root, layoutParams)
            mainHandler.postDelayed(startPlaybackRunnable, 500)
            showing = true
        } catch (e: Exception) {
        }
    }

    fun updateCallerInfo(callerName: String?, callerNumber: String?) {
        // 更新来电姓名
        callerName?.let {
            // A null or empty value leaves the current text unchanged, so a partial update does
            // not blank a field that is already filled.
            if (it.isNotEmpty()) {
               binding.callerName.setText(it)
            }
        }

        // 更新来电号码
        callerNumber?.let {
            if (it.isNotEmpty()) {
                binding.callerNumber.setText(it)
            }
        }
    }
    fun hide() {
        if (showing) {
            // Cancelling first stops playback from starting on a detached view when hide follows
            // show within 500 ms.
            mainHandler.removeCallbacks(startPlaybackRunnable)
            try {
                binding.videoView.stopPlay()
                windowManager.removeView(binding.root)
                // This is reached only if both stopPlay and removeView complete without throwing.
                showing = false
            } catch (e: Exception) {
            }
        }
    }
}
