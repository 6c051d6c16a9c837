/*
 * Binds the dialog_ziwei_year_select layout, whether freshly inflated or an existing view. bind
 * finds a confirm text view and a year WheelView by id beneath the ConstraintLayout root and wraps
 * all three in one holder with final fields. A layout lacking either child makes bind throw
 * NullPointerException instead of returning a partly filled binding.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.ziwei.R;

import oms.mmc.widget.WheelView;

public final class DialogZiweiYearSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final and set once, so a binding stays tied to the tree it was built from; a re-inflated
     * dialog needs a new binding.
     */
    @NonNull
    public final WzPlatformFontTextView confirmText;

    @NonNull
    public final WheelView yearWheel;

    private DialogZiweiYearSelectBinding(@NonNull ConstraintLayout rootView, @NonNull WzPlatformFontTextView confirmText, @NonNull WheelView yearWheel) {
        this.rootView = rootView;
        this.confirmText = confirmText;
        this.yearWheel = yearWheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZiweiYearSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout_ attributes are not applied and it stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZiweiYearSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ziwei_year_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZiweiYearSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.ZiWeiYearSelectTvConfirm;
            // The generic result is cast on assignment, so a view of another class under this id
            // throws ClassCastException here rather than reaching the break.
            WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.ZiWeiYearSelectWheel;
            WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
            if (yearWheel == null) {
                break missingId;
            }

            return new DialogZiweiYearSelectBinding((ConstraintLayout) rootView, confirmText, yearWheel);
        }
        // Example: if the confirm text exists but the wheel does not, id is
        // R.id.ZiWeiYearSelectWheel and the message carries that resource's package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
