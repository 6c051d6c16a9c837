/*
 * Maps the activity_jinnang_buy layout to a ConstraintLayout root holding an image and a text
 * button. Inflating always ends in bind, which fetches both children by ID and fails fast if
 * either is absent.
 */
package com.wz.platform.compass.databinding;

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
import com.wz.platform.compass.R;

/**
 * A view binding for activity_jinnang_buy.xml.
 */
public final class ActivityJinnangBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jinNangImage;

  @NonNull
  public final TextView vGoToBuyJinNangBtn;

  private ActivityJinnangBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jinNangImage, @NonNull TextView vGoToBuyJinNangBtn) {
    this.rootView = rootView;
    this.jinNangImage = jinNangImage;
    this.vGoToBuyJinNangBtn = vGoToBuyJinNangBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinnangBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinnangBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes the layout parameters; attaching,
    // if asked for, follows with addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jinnang_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinnangBuyBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the button. When both are missing, the exception names
    // jinNangImage, because id still holds the ID of the first failed lookup.
    missingId: {
      id = R.id.jinNangImage;
      ImageView jinNangImage = ViewBindings.findChildViewById(rootView, id);
      if (jinNangImage == null) {
        break missingId;
      }

      id = R.id.vGoToBuyJinNangBtn;
      TextView vGoToBuyJinNangBtn = ViewBindings.findChildViewById(rootView, id);
      if (vGoToBuyJinNangBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the two child views
      // were found among its descendants.
      return new ActivityJinnangBuyBinding((ConstraintLayout) rootView, jinNangImage, vGoToBuyJinNangBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

