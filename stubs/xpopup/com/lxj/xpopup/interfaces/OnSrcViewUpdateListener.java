// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup, served by no registry): told
// which image the image viewer shows after the user pages.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
