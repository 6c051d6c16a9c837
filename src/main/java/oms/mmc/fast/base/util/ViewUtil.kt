package oms.mmc.fast.base.util

import android.text.TextUtils
import android.widget.TextView

object ViewUtil {
    /**
     * Keeps a title on one line and ends it with an ellipsis when it is too long.
     */
    @JvmStatic
    fun adjustTextView(textView: TextView?) {
        textView ?: return
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
