/*
 * Binds R.layout.layout_hepan_mingshu, a layout whose root is a LinearLayout and which exposes no
 * child views. The three-argument inflate builds the tree, attaches it only on request, then
 * passes the root to bind, which wraps it after a null check.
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

public final class LayoutHepanMingshuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHepanMingshuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutHepanMingshuBinding bind(@NonNull View view) {
        // Only a null view is rejected here. Any other view is cast to LinearLayout, so a wrong
        // root type fails with ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHepanMingshuBinding((LinearLayout) view);
    }

    @NonNull
    public static LayoutHepanMingshuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and false, the root keeps default layout params and must be added to
        // a container by the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutHepanMingshuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that bind receives the inflated root itself. With
        // attachToRoot true, inflate would return the parent instead of the root.
        View inflate = layoutInflater.inflate(R.layout.layout_hepan_mingshu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
