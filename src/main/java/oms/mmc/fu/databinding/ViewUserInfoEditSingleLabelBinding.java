/*
 * Binds an inflated layout root to its three required children, an editable field, a title text
 * and a value text, so callers get typed references without repeated lookups. bind() searches for
 * each child by ID in a fixed order and either returns a finished binding or throws. getRoot()
 * hands back the same root that was passed to bind().
 */
package oms.mmc.fu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;

public final class ViewUserInfoEditSingleLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  private ViewUserInfoEditSingleLabelBinding(@NonNull View rootView, @NonNull EditText editValue,
      @NonNull TextView titleView, @NonNull AppCompatTextView valueView) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoEditSingleLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id holds
    // the first child that was not found and the thrown message names that resource.
    missingId: {
      id = R.id.UserInfoEditLabelEtValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.UserInfoEditLabelTvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.UserInfoEditLabelTvValue;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ViewUserInfoEditSingleLabelBinding(rootView, editValue, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
