/*
 * Nine lifecycle callbacks, each receiving the BasePopupView concerned; only onBackPressed returns
 * a value. Implementers either write all nine or extend PopupAdapter, which stubs them.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupEventListener {
    void onCreated(BasePopupView popupView);


    void onShow(BasePopupView popupView);


    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);


    void onDismiss(BasePopupView popupView);


    boolean onBackPressed(BasePopupView popupView);


    void onHide(BasePopupView popupView);


    void onPreShow(BasePopupView popupView);


    void onKeyboardHeightChanged(BasePopupView popupView, int height);


    void onPreDismiss(BasePopupView popupView);
}
