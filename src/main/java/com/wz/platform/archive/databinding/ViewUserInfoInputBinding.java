/*
 * Binds the fourteen child views of a merge layout. inflate attaches the layout's children
 * straight to the given parent and then hands that parent to bind, so the parent itself becomes
 * the root. bind looks each child up by id in a fixed order. It either builds the binding with
 * every view found or throws, naming the first id it could not find.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.archive.R;
import com.wz.platform.base.view.CommonSwitchCompat;

/**
 * View binding for view_user_info_input.xml (a merge layout: inflate needs a parent).
 */
public final class ViewUserInfoInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView rbMale;

  @NonNull
  public final TextView rbFemale;

  @NonNull
  public final TextView rbSolar;

  @NonNull
  public final TextView rbLunar;

  @NonNull
  public final TextView rbSiZhu;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvRealTimeTips;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final CommonSwitchCompat switchSave;

  /**
   * Private, so a binding only comes from bind, after every view has been found non-null.
   */
  private ViewUserInfoInputBinding(@NonNull View rootView, @NonNull EditText etName, @NonNull TextView rbMale, @NonNull TextView rbFemale, @NonNull TextView rbSolar, @NonNull TextView rbLunar, @NonNull TextView rbSiZhu, @NonNull TextView tvBirth, @NonNull TextView tvRegion, @NonNull TextView tvLocationTips, @NonNull TextView tvRealTimeTips, @NonNull TextView tvGroup, @NonNull EditText etRemark, @NonNull TextView tvSave, @NonNull CommonSwitchCompat switchSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.rbMale = rbMale;
    this.rbFemale = rbFemale;
    this.rbSolar = rbSolar;
    this.rbLunar = rbLunar;
    this.rbSiZhu = rbSiZhu;
    this.tvBirth = tvBirth;
    this.tvRegion = tvRegion;
    this.tvLocationTips = tvLocationTips;
    this.tvRealTimeTips = tvRealTimeTips;
    this.tvGroup = tvGroup;
    this.etRemark = etRemark;
    this.tvSave = tvSave;
    this.switchSave = switchSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root view of its own, so a parent is required; a null parent fails
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated children to parent, so the
    // lookups below can find them under it.
    inflater.inflate(R.layout.view_user_info_input, parent);
    // bind searches the parent, which now holds the new children, so the returned binding's root
    // is parent, not a view from the layout.
    return bind(parent);
  }

  /**
   * Looks up each view by id; the first missing one is named in the exception.
   */
  @NonNull
  public static ViewUserInfoInputBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only passing all
    // fourteen checks reaches the return.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rbMale;
      TextView rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      TextView rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbSolar;
      TextView rbSolar = ViewBindings.findChildViewById(rootView, id);
      if (rbSolar == null) {
        break missingId;
      }

      id = R.id.rbLunar;
      TextView rbLunar = ViewBindings.findChildViewById(rootView, id);
      if (rbLunar == null) {
        break missingId;
      }

      id = R.id.rbSiZhu;
      TextView rbSiZhu = ViewBindings.findChildViewById(rootView, id);
      if (rbSiZhu == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvLocationTips;
      TextView tvLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = R.id.tvRealTimeTips;
      TextView tvRealTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeTips == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.switchSave;
      CommonSwitchCompat switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so each constructor argument is
      // non-null.
      return new ViewUserInfoInputBinding((View) rootView, etName, rbMale, rbFemale, rbSolar, rbLunar, rbSiZhu, tvBirth, tvRegion, tvLocationTips, tvRealTimeTips, tvGroup, etRemark, tvSave, switchSave);
    }
    // Turns the failing id into its resource name, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
