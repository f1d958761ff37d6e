package app.popup.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Image-loading hook for the imported image viewer popup: an implementation fills a PhotoView,
 * supplies a progress View per position and returns a cache File.
 */
public interface ImageLoader {
    /**
     * uri is typed Object, so each implementation decides which source types it accepts.
     */
    void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView snapshotView);

    View createProgressView(int pos, @NonNull Object url, @NonNull ImageViewerPopupView popupView,
                            @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

    File getCacheFile(@NonNull Context context, @NonNull Object uri);
}
