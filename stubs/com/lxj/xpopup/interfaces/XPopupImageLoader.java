// Stand-in for XPopup (com.lxj:xpopup): loads an image source into the image viewer's view.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
