/*
 * Binds R.layout.ziwei_view_setting_common_item, a ConstraintLayout root with an icon ImageView, a
 * divider view, a PanCommonSwitchCompat and a title TextView. Each child is exposed as a public
 * final field. bind resolves the four children by ID in a fixed order and builds the binding only
 * when all are present. The inflate overloads build the view tree, optionally attach it, then
 * delegate to bind.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.ziwei.professionalpanlib.view.other.PanCommonSwitchCompat;
import com.wz.platform.ziwei.R;

public final class ZiweiViewSettingCommonItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final PanCommonSwitchCompat settingSwitch;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    private ZiweiViewSettingCommonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull View divider, @NonNull PanCommonSwitchCompat settingSwitch, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.settingSwitch = settingSwitch;
        this.titleText = titleText;
    }

    @NonNull
    public static ZiweiViewSettingCommonItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // reports exactly that ID. For example, a layout missing only CommonSettingItemSwitch
        // reports that name, not the icon's.
        int id = R.id.CommonSettingItemIvIcon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.CommonSettingItemLine;
            // The divider is kept as a plain View with no cast, so a view of any type carrying
            // this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.CommonSettingItemSwitch;
                // The cast requires the view with ID CommonSettingItemSwitch to be a
                // PanCommonSwitchCompat; any other widget type throws ClassCastException here
                // rather than the missing-view exception.
                PanCommonSwitchCompat settingSwitch = (PanCommonSwitchCompat) ViewBindings.findChildViewById(rootView, id);
                if (settingSwitch != null) {
                    id = R.id.CommonSettingItemTvTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // Field names differ from their IDs, for example titleText comes from
                        // CommonSettingItemTvTitle. The root must be a ConstraintLayout for this
                        // cast to succeed.
                        return new ZiweiViewSettingCommonItemBinding((ConstraintLayout) rootView, iconImage, divider, settingSwitch, titleText);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZiweiViewSettingCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZiweiViewSettingCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root itself, which bind needs.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ziwei_view_setting_common_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
