// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): the on-demand player, built on
// android.media.MediaPlayer rendering into a TextureView inside the TXCloudVideoView. Events go to the
// ITXVodPlayListener with TXLiveConstants codes; when MediaPlayer cannot play, PLAY_ERR_NET_DISCONNECT is
// reported instead of throwing.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean pausedByUser;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int progressIntervalMs = 500;
    private int videoWidth;
    private int videoHeight;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                reportProgress();
                mainHandler.postDelayed(this, progressIntervalMs);
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView == view) {
            return;
        }
        if (playerView != null) {
            playerView.removeVideoView();
        }
        releaseSurface();
        playerView = view;
        if (view == null) {
            return;
        }
        textureView = new TextureView(view.getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setSurface(surface);
                    } catch (RuntimeException ignored) {
                    }
                }
                applyRenderMode();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                applyRenderMode();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setSurface(null);
                    } catch (RuntimeException ignored) {
                    }
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        view.addVideoView(textureView);
    }

    /**
     * The listener's onNetStatus is never called by this stub, unlike the Tencent SDK, which
     * reports network and bitrate status to it at regular intervals during playback.
     */
    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        if (config != null) {
            progressIntervalMs = config.progressIntervalMs;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setLooping(loop);
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        applyRenderMode();
    }

    /** Returns 0 when playback was started, -1 when the source could not be opened (an error event follows). */
    public int startVodPlay(String url) {
        releasePlayer();
        pausedByUser = false;
        if (url == null || url.isEmpty()) {
            reportError("empty play url");
            return -1;
        }
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(this::onPrepared);
            player.setOnCompletionListener(mp -> onCompletion());
            player.setOnErrorListener((mp, what, extra) -> {
                onPlayError("MediaPlayer error " + what + "/" + extra);
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                onInfo(what);
                return false;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                videoWidth = width;
                videoHeight = height;
                applyRenderMode();
            });
            player.setDataSource(context, Uri.parse(url));
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            applyVolume();
            if (textureView != null) {
                textureView.setVisibility(View.VISIBLE);
            }
            player.prepareAsync();
            return 0;
        } catch (Exception | LinkageError e) {
            if (player != null) {
                try {
                    player.release();
                } catch (RuntimeException ignored) {
                }
            }
            mediaPlayer = null;
            reportError("cannot play " + url + ": " + e);
            return -1;
        }
    }

    public void pause() {
        pausedByUser = true;
        mainHandler.removeCallbacks(progressTick);
        if (mediaPlayer != null && prepared) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void resume() {
        pausedByUser = false;
        if (mediaPlayer != null && prepared) {
            try {
                if (!mediaPlayer.isPlaying()) {
                    startPlayback();
                }
            } catch (RuntimeException e) {
                onPlayError("resume failed: " + e);
            }
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        releasePlayer();
        if (clearLastFrame && textureView != null) {
            textureView.setVisibility(View.INVISIBLE);
        }
        return 0;
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.seekTo((int) (seconds * 1000));
            } catch (RuntimeException ignored) {
            }
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null || !prepared) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Duration in seconds, 0 before the source is prepared. */
    public float getDuration() {
        return durationMs() / 1000f;
    }

    /** Current position in seconds. */
    public float getCurrentPlaybackTime() {
        return positionMs() / 1000f;
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        prepared = true;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        applyRenderMode();
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay && !pausedByUser) {
            try {
                startPlayback();
            } catch (RuntimeException e) {
                onPlayError("start failed: " + e);
            }
        }
    }

    private void startPlayback() {
        mediaPlayer.start();
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        mainHandler.removeCallbacks(progressTick);
        mainHandler.post(progressTick);
    }

    private void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (textureView != null) {
                textureView.setVisibility(View.VISIBLE);
            }
            report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            report(TXLiveConstants.PLAY_EVT_PLAY_LOADING, new Bundle());
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            report(TXLiveConstants.PLAY_EVT_VOD_LOADING_END, new Bundle());
        }
    }

    private void onCompletion() {
        mainHandler.removeCallbacks(progressTick);
        reportProgress();
        report(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
    }

    private void onPlayError(String message) {
        releasePlayer();
        reportError(message);
    }

    /**
     * Every failure goes out as PLAY_ERR_NET_DISCONNECT, including an empty URL and a decoder
     * error. The Tencent SDK has further error codes for other causes.
     */
    private void reportError(String message) {
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        mainHandler.post(() -> report(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param));
    }

    private void reportProgress() {
        int position = positionMs();
        int duration = durationMs();
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, position / 1000);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, duration / 1000);
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, position);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, duration);
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void report(int event, Bundle param) {
        ITXVodPlayListener current = listener;
        if (current != null) {
            current.onPlayEvent(this, event, param);
        }
    }

    private int durationMs() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        try {
            return Math.max(0, mediaPlayer.getDuration());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private int positionMs() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        try {
            return Math.max(0, mediaPlayer.getCurrentPosition());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Scales the TextureView content: fit inside the view (ADJUST_RESOLUTION) or fill and crop (FULL_FILL_SCREEN). */
    private void applyRenderMode() {
        if (textureView == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float viewWidth = textureView.getWidth();
        float viewHeight = textureView.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float videoAspect = (float) videoWidth / videoHeight;
        float viewAspect = viewWidth / viewHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        boolean wider = videoAspect > viewAspect;
        if (renderMode == TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN) {
            if (wider) {
                scaleX = videoAspect / viewAspect;
            } else {
                scaleY = viewAspect / videoAspect;
            }
        } else {
            if (wider) {
                scaleY = viewAspect / videoAspect;
            } else {
                scaleX = videoAspect / viewAspect;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    private void releasePlayer() {
        mainHandler.removeCallbacks(progressTick);
        prepared = false;
        videoWidth = 0;
        videoHeight = 0;
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void releaseSurface() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(null);
            } catch (RuntimeException ignored) {
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        textureView = null;
    }
}
