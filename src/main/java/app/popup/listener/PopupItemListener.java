/*
 * Single callback receiving the popup and an item position.
 */
package app.popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemListener {
    void onItemChanged(BasePopupView popupView, int position);
}
