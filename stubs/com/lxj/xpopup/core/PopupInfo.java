// Stand-in for XPopup (com.lxj:xpopup): the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0;
    public boolean hasBlurBg = false;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public Boolean autoOpenSoftInput = false;
    public int maxHeight = 0;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
