/*
 * Implements every PopupEventListener callback as a no-op, so a subclass overrides only the events
 * it needs; the class is concrete, so it can also be instantiated directly.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public class PopupAdapter implements PopupEventListener {
    @Override
    public void onCreated(BasePopupView popupView) {}


    @Override
    public void onShow(BasePopupView popupView) {}


    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}


    @Override
    public void onDismiss(BasePopupView popupView) {}


    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // The one non-void callback defaults to false.
        return false;
    }


    @Override
    public void onHide(BasePopupView popupView) {}


    @Override
    public void onPreShow(BasePopupView popupView) {}


    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onPreDismiss(BasePopupView popupView) {}
}
