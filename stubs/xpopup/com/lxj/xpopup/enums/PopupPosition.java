// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, served by no registry): which side of the
// anchor view an attached popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
