/*
 * Subclasses the XPopup image viewer without adding any behaviour.
 */
package com.melterio.sdk.util.xpopup

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView

class CustomImageViewerPopup(context: Context) : ImageViewerPopupView(context) {
}
