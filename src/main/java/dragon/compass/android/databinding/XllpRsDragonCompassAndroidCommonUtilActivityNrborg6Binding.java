/*
 * Provides the LinearLayout root and the TextView tv_text_ioappd of the layout
 * xllp_rs_dragon_compass_android_common_util_activity_nrborg6. Either inflate overload passes the
 * inflated root to bind, which looks the TextView up and returns a binding with both fields, or
 * throws when it is absent, so no binding with a missing view escapes.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding(@NonNull LinearLayout root,
      @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build layout params but does not attach; the addView below
    // attaches once, only on request.
    View root = inflater.inflate(R.layout.xllp_rs_dragon_compass_android_common_util_activity_nrborg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding bind(
      @NonNull View rootView) {

    int id;
    // Breaking out avoids building a binding with a null view and leads to the error below.
    missingId: {
      id = R.id.tv_text_ioappd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new XllpRsDragonCompassAndroidCommonUtilActivityNrborg6Binding((LinearLayout) rootView, textView);
    }
    // The error names the view as, for example, dragon.compass.android:id/tv_text_ioappd instead
    // of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
