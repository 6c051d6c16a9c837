/*
 * Binds fragment_hd_compass_introduce, whose ConstraintLayout root holds a compass image, a
 * description text and an action text view. inflate creates the tree and passes the root to bind.
 * bind finds vCompassImg, vDescTv and vActionBtn in that order and stops at the first one missing
 * with a NullPointerException carrying its resource name.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for fragment_hd_compass_introduce.xml.
 */
public final class FragmentHdCompassIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vCompassImg;

  @NonNull
  public final AppCompatTextView vDescTv;

  @NonNull
  public final AppCompatTextView vActionBtn;

  /**
   * Private; bind is the only caller, and it calls only after all three lookups succeed.
   */
  private FragmentHdCompassIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView vCompassImg, @NonNull AppCompatTextView vDescTv, @NonNull AppCompatTextView vActionBtn) {
    this.rootView = rootView;
    this.vCompassImg = vCompassImg;
    this.vDescTv = vDescTv;
    this.vActionBtn = vActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens afterwards so that bind
    // receives the layout root, not parent; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_hd_compass_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdCompassIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that returned null. If vDescTv is missing, for instance,
    // vCompassImg is found first and the message names vDescTv.
    missingId: {
      id = R.id.vCompassImg;
      AppCompatImageView vCompassImg = ViewBindings.findChildViewById(rootView, id);
      if (vCompassImg == null) {
        break missingId;
      }

      id = R.id.vDescTv;
      AppCompatTextView vDescTv = ViewBindings.findChildViewById(rootView, id);
      if (vDescTv == null) {
        break missingId;
      }

      id = R.id.vActionBtn;
      AppCompatTextView vActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (vActionBtn == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type raises a ClassCastException.
      return new FragmentHdCompassIntroduceBinding((ConstraintLayout) rootView, vCompassImg, vDescTv, vActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

