/*
 * Inflates one layout resource and holds its root and its one required text view as typed fields.
 * inflate hands the new tree to bind. bind finds the text view by id and returns an instance, or
 * throws, so callers use textView and getRoot directly.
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

public final class XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding implements ViewBinding {
  @NonNull
  // 根布局
  private final LinearLayout rootLayout;

  @NonNull
  // 文本
  public final TextView textView;

  private XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding(@NonNull LinearLayout rootLayout,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it receives no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false, and attaching happens
    // separately below. That step calls addView on parent, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.xllp_rs_dragon_compass_android_ziwei_core_activity_yrmycb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding bind(@NonNull View rootView) {
    // Breaking out of the block leads to the missing-view error below.
    int id;
    missingId: {
      id = R.id.tv_text_gonomr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout with a different top view throws
      // ClassCastException rather than the missing-view error.
      return new XllpRsDragonCompassAndroidZiweiCoreActivityYrmycb1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
