// Stand-in for XPopup (com.lxj:xpopup): full-screen viewer showing one image in a PhotoView;
// tapping the image closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    private Object url;
    private XPopupImageLoader imageLoader;
    private OnImageViewerLongPressListener longPressListener;
    private int bgColor = Color.BLACK;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * srcView is ignored here and only the url is kept; XPopup uses srcView to animate the image
     * out of that view on show and back into it on dismiss.
     */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
        return this;
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void applyBackground() {
        setBackgroundColor(bgColor);
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        PhotoView photoView = new PhotoView(getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        photoView.setOnClickListener(v -> dismiss());
        photoView.setOnLongClickListener(v -> {
            if (longPressListener == null) return false;
            longPressListener.onLongPressed(this, 0);
            return true;
        });
        return photoView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView photoView = (ImageView) getPopupImplView();
        if (url == null || photoView == null) return;
        if (imageLoader != null) {
            imageLoader.loadImage(0, url, photoView);
        } else {
            photoView.setImageURI(android.net.Uri.parse(String.valueOf(url)));
        }
    }
}
