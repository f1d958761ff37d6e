/*
 * Single callback receiving the non-null viewer popup and the page position reached.
 */
package app.popup.listener;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImagePageListener {
    public void onPageChanged(@NonNull ImageViewerPopupView popupView, int position);
}
