/*
 * Binds R.layout.layout_paipan_bottom_default_tab, a ConstraintLayout root holding a LinearLayout,
 * a WzPlatformFontTextView and a TabLayout, exposed as public final fields. inflate builds the
 * tree and optionally attaches it, then bind looks up each child by ID in a fixed order. The
 * binding is constructed only when all three children are found; otherwise bind throws and names
 * the first missing ID.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.ziwei.R;

public final class LayoutPaipanBottomDefaultTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final WzPlatformFontTextView tvSwitchMingshu;

    private LayoutPaipanBottomDefaultTabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull WzPlatformFontTextView wzPlatformFontTextView, @NonNull TabLayout tabLayout2) {
        this.rootView = constraintLayout;
        this.llTab = linearLayout;
        this.tvSwitchMingshu = wzPlatformFontTextView;
        this.tabLayout = tabLayout2;
    }

    @NonNull
    public static LayoutPaipanBottomDefaultTabBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so the throw below names the first view
        // that was not found. For example, if ll_tab is found but tv_switch_mingshu is not, i
        // still equals R.id.tv_switch_mingshu when the throw is reached.
        int i = R.id.ll_tab;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.tv_switch_mingshu;
            WzPlatformFontTextView wzPlatformFontTextView = (WzPlatformFontTextView) ViewBindings.findChildViewById(view, i);
            if (wzPlatformFontTextView != null) {
                // The public field tabLayout is filled from the view with ID vTabLayout.
                i = R.id.vTabLayout;
                TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, i);
                if (tabLayout2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a missing child is reported before any root type mismatch.
                    return new LayoutPaipanBottomDefaultTabBinding((ConstraintLayout) view, linearLayout, wzPlatformFontTextView, tabLayout2);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutPaipanBottomDefaultTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPaipanBottomDefaultTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is inflated detached and added to viewGroup only when z is true. bind then runs
        // on the root either way, so a missing child throws even after the view was attached.
        View inflate = layoutInflater.inflate(R.layout.layout_paipan_bottom_default_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
