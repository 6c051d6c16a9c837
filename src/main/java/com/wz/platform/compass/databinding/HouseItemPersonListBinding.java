/*
 * Holds direct references to the seven TextViews of house_item_person_list, found once by id under
 * a LinearLayout root, so callers can fill a row without repeated lookups. Either inflate the
 * layout through one of the inflate methods, both of which end in bind, or call bind on a view
 * already inflated from that layout. bind is the single place that resolves the children, and it
 * fails at once if any of them is absent.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for house_item_person_list.xml.
 */
public final class HouseItemPersonListBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; this is the view callers add to a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, because bind throws before
   * reaching the constructor if any id is absent.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvzuoXiang;

  @NonNull
  public final TextView tvChaoXiang;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView mPayStatus;

  private HouseItemPersonListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvYear, @NonNull TextView tvBirthday, @NonNull TextView tvzuoXiang, @NonNull TextView tvChaoXiang, @NonNull TextView tvTime, @NonNull TextView mPayStatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.tvBirthday = tvBirthday;
    this.tvzuoXiang = tvzuoXiang;
    this.tvChaoXiang = tvChaoXiang;
    this.tvTime = tvTime;
    this.mPayStatus = mPayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params here. The explicit add below keeps bind working on the layout's own
    // root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.house_item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemPersonListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. The lookups run in field order.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvzuoXiang;
      TextView tvzuoXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvzuoXiang == null) {
        break missingId;
      }

      id = R.id.tvChaoXiang;
      TextView tvChaoXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvChaoXiang == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mPayStatus;
      TextView mPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (mPayStatus == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new HouseItemPersonListBinding((LinearLayout) rootView, tvName, tvYear, tvBirthday, tvzuoXiang, tvChaoXiang, tvTime, mPayStatus);
    }
    // getResourceName gives the package:id/name form, so with tvYear absent the message ends in
    // the app package followed by :id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

