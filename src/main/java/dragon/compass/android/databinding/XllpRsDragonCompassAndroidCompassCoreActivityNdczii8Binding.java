/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end by calling bind, and bind also serves views inflated
 * elsewhere, so it alone ensures the TextView is present.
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

public final class XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's root as the view handed to bind; the
    // manual addView attaches it, so parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.xllp_rs_dragon_compass_android_compass_core_activity_ndczii8, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_asgcny;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // If the TextView is absent, break exits the labelled block before construction and leads to
      // the throw below.
      if (textView == null) {
        break missingId;
      }

      return new XllpRsDragonCompassAndroidCompassCoreActivityNdczii8Binding((LinearLayout) rootView, textView);
    }
    // The id is resolved to its resource name for the error text; a non-LinearLayout rootView
    // fails at the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
