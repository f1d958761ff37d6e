// Stand-in for BlurView 2.x (eightbitlab.com.blurview): the chainable settings returned by
// BlurView.setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface BlurViewFacade {

    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setOverlayColor(@ColorInt int overlayColor);

    BlurViewFacade setBlurRadius(float radius);
}
