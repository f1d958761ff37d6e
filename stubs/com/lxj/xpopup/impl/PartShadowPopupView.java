// Stand-in for XPopup (com.lxj:xpopup): full-width popup dropping down from (or up above) the
// builder's atView, with the shadow drawn only on the side of the anchor where the popup opens.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private final Paint shadowPaint = new Paint();
    private int shadowTop = -1;
    private int shadowBottom = -1;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void applyBackground() {
        setBackgroundColor(Color.TRANSPARENT);
        shadowPaint.setColor(shadowColor());
    }

    @Override
    protected void positionContent() {
        int[] r = anchorRect();
        if (r == null) return;
        boolean above = popupInfo.popupPosition == PopupPosition.Top;
        contentContainer.setTranslationY(above ? r[1] - contentContainer.getHeight() : r[3]);
        shadowTop = above ? 0 : r[3];
        shadowBottom = above ? r[1] : getHeight();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showsShadowBg() && shadowTop >= 0) canvas.drawRect(0, shadowTop, getWidth(), shadowBottom, shadowPaint);
        super.dispatchDraw(canvas);
    }
}
