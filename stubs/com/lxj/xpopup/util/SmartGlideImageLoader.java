// Stand-in for XPopup's SmartGlideImageLoader (com.lxj:xpopup): loads the image viewer's source
// (resource id, Bitmap, Drawable, Uri, File, local path or http(s) URL) without Glide.
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SmartGlideImageLoader implements XPopupImageLoader {
    public SmartGlideImageLoader() {
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        if (uri instanceof Integer) {
            imageView.setImageResource((Integer) uri);
        } else if (uri instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) uri);
        } else if (uri instanceof Drawable) {
            imageView.setImageDrawable((Drawable) uri);
        } else if (uri instanceof Uri) {
            imageView.setImageURI((Uri) uri);
        } else if (uri instanceof File) {
            imageView.setImageURI(Uri.fromFile((File) uri));
        } else {
            String s = String.valueOf(uri);
            if (s.startsWith("http://") || s.startsWith("https://")) {
                loadRemote(s, imageView);
            } else {
                imageView.setImageURI(s.contains("://") ? Uri.parse(s) : Uri.fromFile(new File(s)));
            }
        }
    }

    private static void loadRemote(String url, ImageView imageView) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each remote image is fetched again over HttpURLConnection on a new thread and decoded at
        // full size, with no cache. The library's SmartGlideImageLoader loads through Glide
        // instead.
        new Thread(() -> {
            Bitmap bitmap = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception ignored) {
                // a failed download leaves the viewer empty
            } finally {
                if (conn != null) conn.disconnect();
            }
            Bitmap result = bitmap;
            if (result != null) main.post(() -> imageView.setImageBitmap(result));
        }, "xpopup-image").start();
    }
}
