// Stand-in for XPopup's PopupStatus (com.lxj.xpopup, served by no registry): the state of a popup.
// Showing is the state from show() until dismiss() is called.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Dismissing,
    Dismiss
}
