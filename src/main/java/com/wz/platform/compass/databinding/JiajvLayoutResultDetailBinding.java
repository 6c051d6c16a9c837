/*
 * Binds the jiajv_layout_result_detail layout, whose root is a FrameLayout, to sixteen named child
 * views: eleven text views, one image view, two linear layouts, the frame layout lockMask and the
 * plain view jiaJvBodyBlur. inflate hands the new root to bind, which looks up each id in
 * declaration order and passes the results to the private constructor. The first id that cannot be
 * found stops the lookup and is named in a NullPointerException, so no instance exists with a null
 * reference. The binding holds no state beyond these final references.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for jiajv_layout_result_detail.xml.
 */
public final class JiajvLayoutResultDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout meaningGroup;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView energyDescText;

  @NonNull
  public final TextView energyScoreText;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final TextView gongWeiTitle;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final ImageView gongWeiImage;

  @NonNull
  public final TextView gongWeiName;

  @NonNull
  public final TextView gongWeiSubDesc;

  @NonNull
  public final TextView gongWeiDesc;

  @NonNull
  public final TextView forbidText;

  /**
   * The same lockMask id is used in jiajv_layout_result_list. Because bind searches only below the
   * root it is given, each binding resolves the lockMask inside its own panel.
   */
  @NonNull
  public final FrameLayout lockMask;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View jiaJvBodyBlur;

  /**
   * The arguments are positional and eleven of them are TextView, so swapping two of them still
   * compiles but points fields at the wrong views. The order must match the call at the end of
   * bind.
   */
  private JiajvLayoutResultDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout detailContainer, @NonNull TextView titleText, @NonNull LinearLayout meaningGroup, @NonNull TextView meaningText, @NonNull TextView energyDescText, @NonNull TextView energyScoreText, @NonNull TextView detailTitleText, @NonNull TextView gongWeiTitle, @NonNull TextView solutionText, @NonNull ImageView gongWeiImage, @NonNull TextView gongWeiName, @NonNull TextView gongWeiSubDesc, @NonNull TextView gongWeiDesc, @NonNull TextView forbidText, @NonNull FrameLayout lockMask, @NonNull View jiaJvBodyBlur) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.titleText = titleText;
    this.meaningGroup = meaningGroup;
    this.meaningText = meaningText;
    this.energyDescText = energyDescText;
    this.energyScoreText = energyScoreText;
    this.detailTitleText = detailTitleText;
    this.gongWeiTitle = gongWeiTitle;
    this.solutionText = solutionText;
    this.gongWeiImage = gongWeiImage;
    this.gongWeiName = gongWeiName;
    this.gongWeiSubDesc = gongWeiSubDesc;
    this.gongWeiDesc = gongWeiDesc;
    this.forbidText = forbidText;
    this.lockMask = lockMask;
    this.jiaJvBodyBlur = jiaJvBodyBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvLayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvLayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the attach is
    // done separately below. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.jiajv_layout_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvLayoutResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so the message names the view that was missing. For example, if titleText is
    // absent, the lookup stops there after detailContainer has already been found, and the message
    // names titleText.
    missingId: {
      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.meaningGroup;
      LinearLayout meaningGroup = ViewBindings.findChildViewById(rootView, id);
      if (meaningGroup == null) {
        break missingId;
      }

      id = R.id.meaningText;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.energyDescText;
      TextView energyDescText = ViewBindings.findChildViewById(rootView, id);
      if (energyDescText == null) {
        break missingId;
      }

      id = R.id.energyScoreText;
      TextView energyScoreText = ViewBindings.findChildViewById(rootView, id);
      if (energyScoreText == null) {
        break missingId;
      }

      id = R.id.detailTitleText;
      TextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.gongWeiTitle;
      TextView gongWeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiTitle == null) {
        break missingId;
      }

      id = R.id.solutionText;
      TextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.gongWeiImage;
      ImageView gongWeiImage = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiImage == null) {
        break missingId;
      }

      id = R.id.gongWeiName;
      TextView gongWeiName = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiName == null) {
        break missingId;
      }

      id = R.id.gongWeiSubDesc;
      TextView gongWeiSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiSubDesc == null) {
        break missingId;
      }

      id = R.id.gongWeiDesc;
      TextView gongWeiDesc = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiDesc == null) {
        break missingId;
      }

      id = R.id.forbidText;
      TextView forbidText = ViewBindings.findChildViewById(rootView, id);
      if (forbidText == null) {
        break missingId;
      }

      id = R.id.lockMask;
      FrameLayout lockMask = ViewBindings.findChildViewById(rootView, id);
      if (lockMask == null) {
        break missingId;
      }

      id = R.id.jiaJvBodyBlur;
      View jiaJvBodyBlur = ViewBindings.findChildViewById(rootView, id);
      if (jiaJvBodyBlur == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups returned a view. The cast still requires the
      // root to be a FrameLayout.
      return new JiajvLayoutResultDetailBinding((FrameLayout) rootView, detailContainer, titleText, meaningGroup, meaningText, energyDescText, energyScoreText, detailTitleText, gongWeiTitle, solutionText, gongWeiImage, gongWeiName, gongWeiSubDesc, gongWeiDesc, forbidText, lockMask, jiaJvBodyBlur);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
