// Stand-in for the data-binding adapters library's CompoundButtonBindingAdapter (androidx.databinding:
// databinding-adapters; no registry here serves it): android:checked set from a binding expression.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    // Only a change is set, so the button's listener does not fire for an unchanged value.
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
