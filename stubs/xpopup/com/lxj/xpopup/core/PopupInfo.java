// Stand-in for XPopup's popup settings (com.lxj.xpopup, served by no registry): what
// XPopup.Builder collects and hands to a popup in asCustom (BasePopupView.popupInfo).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** Shown inside the activity's decor view instead of a dialog window. */
    public boolean isViewMode = false;
    /** A bottom popup can be dragged down to close it. */
    public boolean enableDrag = true;
    /** The dialog window resizes for the soft keyboard. */
    public boolean moveUpToKeyboard = true;
    /** The first EditText gets focus and the keyboard once the popup is shown. */
    public boolean autoFocusEditText = true;
    public int popupWidth = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
}
