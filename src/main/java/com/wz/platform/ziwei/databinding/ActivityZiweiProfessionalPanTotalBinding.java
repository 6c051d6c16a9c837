/*
 * Gives typed access to the activity_ziwei_professional_pan_total layout: a ConstraintLayout root
 * with two required children, a FrameLayout container and a TopBarView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and builds the binding
 * only when both are present; otherwise it throws, naming the first absent id.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiProfessionalPanTotalBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type narrows the interface's View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout baseContainer;

    @NonNull
    public final TopBarView topBar;

    private ActivityZiweiProfessionalPanTotalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout baseContainer, @NonNull TopBarView topBar) {
        this.rootView = rootView;
        this.baseContainer = baseContainer;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZiweiProfessionalPanTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZiweiProfessionalPanTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // defers attaching to the next step.
        View root = inflater.inflate(R.layout.activity_ziwei_professional_pan_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZiweiProfessionalPanTotalBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // Lookups run in field order, so when both views are absent the message names
        // base_container, the first id checked.
        missingId: {
            id = R.id.base_container;
            FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseContainer == null) {
                break missingId;
            }

            id = R.id.vZiWeiProfessionalTopBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when both children were found.
            return new ActivityZiweiProfessionalPanTotalBinding((ConstraintLayout) rootView, baseContainer,
                    topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
