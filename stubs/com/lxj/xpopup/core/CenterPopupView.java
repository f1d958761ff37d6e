// Stand-in for XPopup (com.lxj:xpopup): popup whose content is centered on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Always 72% of the screen width in this stub; XPopup uses the builder's max width instead
        // when one is set.
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
