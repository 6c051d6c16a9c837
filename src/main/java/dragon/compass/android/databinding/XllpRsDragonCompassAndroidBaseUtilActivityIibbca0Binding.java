/*
 * Maps a layout made of a LinearLayout root and one required TextView onto typed fields. Either
 * inflate overload builds the views from the layout resource and passes the root to bind. bind
 * locates the TextView by id and constructs the instance through the private constructor, or
 * throws when the view is absent.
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

public final class XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id tv_text_ukykmr. This field is never null, because bind throws when the lookup
   * returns nothing.
   */
  @NonNull
  public final TextView text;

  private XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the result is the layout's root and not the parent.
    // A supplied parent only provides layout params for it.
    View root = inflater.inflate(R.layout.xllp_rs_dragon_compass_android_base_util_activity_iibbca0, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding bind(@NonNull View rootView) {
    // Leaving the block means the required view is missing; it is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ukykmr;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new XllpRsDragonCompassAndroidBaseUtilActivityIibbca0Binding((LinearLayout) rootView,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
