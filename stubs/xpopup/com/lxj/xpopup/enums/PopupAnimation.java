// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, served by no registry): the content
// animations the project picks through XPopup.Builder.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromRightBottom,
    ScrollAlphaFromTop
}
