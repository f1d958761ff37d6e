// Stand-in for XPopup (com.lxj:xpopup): bubble-shaped popup attached to the builder's atView,
// above it for PopupPosition.Top, otherwise below it (or above when it is in the lower half).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleAttachPopupView extends BasePopupView {
    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        bubble.arrowWidth = (int) (12 * d);
        bubble.arrowHeight = (int) (8 * d);
        bubble.radius = (int) (6 * d);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        contentContainer.requestLayout();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Top) {
            bubble.arrowDown = true;
        } else if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Bottom) {
            bubble.arrowDown = false;
        } else if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            bubble.arrowDown = loc[1] + anchor.getHeight() / 2 > anchor.getRootView().getHeight() / 2;
        }
        contentContainer.setBackground(bubble);
        int pad = bubble.arrowHeight;
        contentContainer.setPadding(0, bubble.arrowDown ? 0 : pad, 0, bubble.arrowDown ? pad : 0);
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void positionContent() {
        int[] r = anchorRect();
        if (r == null) return;
        int w = contentContainer.getWidth();
        int h = contentContainer.getHeight();
        int centerX = (r[0] + r[2]) / 2;
        float x = Math.max(0, Math.min(centerX - w / 2f, getWidth() - w));
        contentContainer.setTranslationX(x);
        contentContainer.setTranslationY(bubble.arrowDown ? r[1] - h : r[3]);
        bubble.arrowCenter = centerX - x;
        bubble.invalidateSelf();
    }

    /** Rounded rectangle with a triangular arrow pointing at the anchor. */
    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        int arrowWidth;
        int arrowHeight;
        int radius;
        boolean arrowDown;
        float arrowCenter = -1;

        Bubble() {
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float top = arrowDown ? b.top : b.top + arrowHeight;
            float bottom = arrowDown ? b.bottom - arrowHeight : b.bottom;
            canvas.drawRoundRect(new RectF(b.left, top, b.right, bottom), radius, radius, paint);
            float cx = arrowCenter < 0 ? b.exactCenterX() : b.left + arrowCenter;
            path.reset();
            path.moveTo(cx - arrowWidth / 2f, arrowDown ? bottom : top);
            path.lineTo(cx, arrowDown ? b.bottom : b.top);
            path.lineTo(cx + arrowWidth / 2f, arrowDown ? bottom : top);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
