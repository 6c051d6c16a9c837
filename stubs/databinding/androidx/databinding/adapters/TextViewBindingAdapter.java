// Stand-in for the data-binding adapters library's TextViewBindingAdapter (androidx.databinding:
// databinding-adapters; no registry here serves it): android:text set from a binding expression.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // Unchanged text is not set again, so an edit field keeps its cursor.
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
