/*
 * Wraps the inflated R.layout.layout_back, whose root is a LinearLayout with no child views
 * exposed. Both inflate overloads end in bind, which only checks for null and casts the root, so
 * the binding holds nothing but that root.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wz.platform.ziwei.R;

public final class LayoutBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutBackBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutBackBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" instead of later. A root that is not
        // a LinearLayout throws ClassCastException on the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBackBinding((LinearLayout) view);
    }

    @NonNull
    public static LayoutBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no parent-derived layout params and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the root still gets layout params from viewGroup,
        // while attaching stays under z alone. Passing z as true with a null viewGroup throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_back, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
