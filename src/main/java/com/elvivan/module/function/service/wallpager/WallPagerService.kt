package com.elvivan.module.function.service.wallpager

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.Utils
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.AppConfigStore

/**
 * The live wallpaper: plays the wallpaper video in a loop behind the home screen, with sound only
 * when the user chose the sound mode (AppConfigStore.isWallPagerVoiceOn). The system's preview
 * plays the video being previewed, the set wallpaper the one in use.
 */
class WallPagerService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val path = if (isPreview) AppConfigStore.previewWallPagerVideoDesPath else AppConfigStore.usingWallPagerVideoDesPath
            if (path.isNullOrEmpty()) return
            player = MediaPlayer().apply {
                try {
                    setSurface(holder.surface)
                    setDataSource(path)
                    isLooping = true
                    if (!AppConfigStore.isWallPagerVoiceOn) setVolume(0f, 0f)
                    setOnPreparedListener { it.start() }
                    prepareAsync()
                } catch (e: Exception) {
                    release()
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                if (visible) player?.start() else player?.pause()
            } catch (e: IllegalStateException) {
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }

    companion object {
        /**
         * Opens the system's live-wallpaper preview of this service for the previewed video
         * (AppConfigStore.previewWallPagerVideoDesPath). When the user sets it there, that video
         * becomes the wallpaper in use and [onSuccess] runs.
         */
        @JvmStatic
        fun setWallPager(launcher: StartActivityLauncher, onSuccess: () -> Unit) {
            val app = Utils.getApp()
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(app, WallPagerService::class.java))
            launcher.launch(intent) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    AppConfigStore.usingWallPagerVideoDesPath = AppConfigStore.previewWallPagerVideoDesPath
                    onSuccess()
                }
            }
        }
    }
}
