// Stand-in for XPopup (com.lxj:xpopup): where an attached popup sits relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
