// Stand-in for XPopup (com.lxj:xpopup): popup animation kinds (stored; the stand-in shows without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromLeft, ScrollAlphaFromTop, TranslateFromBottom
}
