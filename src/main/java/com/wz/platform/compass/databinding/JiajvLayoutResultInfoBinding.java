/*
 * Binds the jiajv_layout_result_info layout, a LinearLayout root holding one image view and four
 * text views. Both inflate overloads end in bind, which finds the five children by id in
 * declaration order and builds the binding only when all of them are present. A missing child
 * raises a NullPointerException naming the first absent id.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.compass.R;

/**
 * A view binding for jiajv_layout_result_info.xml.
 */
public final class JiajvLayoutResultInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The infoPanel field of JiajvFragmentJiajvResultBinding
   * is one of these bindings, built from the view found under the infoPanel id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TextView changJingScoreText;

  @NonNull
  public final TextView gongWeiFangxiangText;

  @NonNull
  public final TextView fortuneDescText;

  @NonNull
  public final TextView sceneFortuneText;

  private JiajvLayoutResultInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView roomIcon, @NonNull TextView changJingScoreText, @NonNull TextView gongWeiFangxiangText, @NonNull TextView fortuneDescText, @NonNull TextView sceneFortuneText) {
    this.rootView = rootView;
    this.roomIcon = roomIcon;
    this.changJingScoreText = changJingScoreText;
    this.gongWeiFangxiangText = gongWeiFangxiangText;
    this.fortuneDescText = fortuneDescText;
    this.sceneFortuneText = sceneFortuneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiajvLayoutResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiajvLayoutResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.jiajv_layout_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiajvLayoutResultInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the last assigned id to the error path, so the exception
    // names exactly the lookup that failed.
    missingId: {
      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.changJingScoreText;
      TextView changJingScoreText = ViewBindings.findChildViewById(rootView, id);
      if (changJingScoreText == null) {
        break missingId;
      }

      id = R.id.gongWeiFangxiangText;
      TextView gongWeiFangxiangText = ViewBindings.findChildViewById(rootView, id);
      if (gongWeiFangxiangText == null) {
        break missingId;
      }

      id = R.id.fortuneDescText;
      TextView fortuneDescText = ViewBindings.findChildViewById(rootView, id);
      if (fortuneDescText == null) {
        break missingId;
      }

      id = R.id.sceneFortuneText;
      TextView sceneFortuneText = ViewBindings.findChildViewById(rootView, id);
      if (sceneFortuneText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new JiajvLayoutResultInfoBinding((LinearLayout) rootView, roomIcon, changJingScoreText, gongWeiFangxiangText, fortuneDescText, sceneFortuneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
