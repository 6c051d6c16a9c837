/*
 * Gives typed access to six required children of the fragment_lijichi_result layout under a
 * ConstraintLayout root. They include a CompassView, two WzPlatformFontTextViews, an image, a
 * RecyclerView and a TopBarView. The inflate overloads create the layout and pass its root to
 * bind, and bind can also take an already inflated view. bind looks up every child before
 * building, so either all fields are set or an exception names the first absent ID.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentLijichiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassView compass;

  /**
   * Filled from the child with ID vLiJiChiJiaJvLayoutOptimization; the field name does not match
   * the ID.
   */
  @NonNull
  public final WzPlatformFontTextView jiaJvLayoutText;

  /**
   * Filled from vLiJiChiPic, which must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from vLiJiChiSaveRecord; it shares its class with jiaJvLayoutText, so swapping the two
   * constructor arguments would still compile.
   */
  @NonNull
  public final WzPlatformFontTextView saveRecordText;

  @NonNull
  public final TopBarView topBar;

  private FragmentLijichiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompassView compass, @NonNull WzPlatformFontTextView jiaJvLayoutText,
      @NonNull AppCompatImageView picImage, @NonNull RecyclerView recyclerView,
      @NonNull WzPlatformFontTextView saveRecordText, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.compass = compass;
    this.jiaJvLayoutText = jiaJvLayoutText;
    this.picImage = picImage;
    this.recyclerView = recyclerView;
    this.saveRecordText = saveRecordText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLijichiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLijichiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. attachToParent true needs a non-null parent, and
    // the root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_lijichi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLijichiResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: with vLiJiChiCompass and vTopBarView both absent,
      // only vLiJiChiCompass is named.
      id = R.id.vLiJiChiCompass;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.vLiJiChiJiaJvLayoutOptimization;
      WzPlatformFontTextView jiaJvLayoutOptimization = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvLayoutOptimization == null) {
        break missingId;
      }

      id = R.id.vLiJiChiPic;
      AppCompatImageView vLiJiChiPic = ViewBindings.findChildViewById(rootView, id);
      if (vLiJiChiPic == null) {
        break missingId;
      }

      id = R.id.vLiJiChiRv;
      RecyclerView vLiJiChiRv = ViewBindings.findChildViewById(rootView, id);
      if (vLiJiChiRv == null) {
        break missingId;
      }

      id = R.id.vLiJiChiSaveRecord;
      WzPlatformFontTextView vLiJiChiSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (vLiJiChiSaveRecord == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, and the root cast happens only after all six
      // children are found.
      return new FragmentLijichiResultBinding((ConstraintLayout) rootView, compass,
          jiaJvLayoutOptimization, vLiJiChiPic, vLiJiChiRv, vLiJiChiSaveRecord, topBarView);
    }
    // getResourceName turns the failing id into package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
