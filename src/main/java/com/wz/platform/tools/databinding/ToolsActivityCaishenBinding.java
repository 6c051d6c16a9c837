/*
 * Binds the 财神 layout to typed view fields. inflate inflates the layout and hands the root to
 * bind, which looks up each required child by id. If a child is not found, bind throws
 * NullPointerException naming the first missing id. The root must be a LinearLayout, since bind
 * casts it.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wz.platform.tools.R;

/**
 * View binding for tools_activity_caishen.xml.
 */
public final class ToolsActivityCaishenBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caishenPositionText;

  @NonNull
  public final TextView caishenTipText;

  @NonNull
  public final ImageView caishenScoreIcon;

  @NonNull
  public final TextView caishenScoreText;

  /**
   * This is typed as TextView, so the archive entry in the layout is a text view, not a Button.
   */
  @NonNull
  public final TextView caishenArchiveBtn;

  @NonNull
  public final Button caishenAddBtn;

  private ToolsActivityCaishenBinding(@NonNull LinearLayout rootView, @NonNull TextView caishenPositionText, @NonNull TextView caishenTipText, @NonNull ImageView caishenScoreIcon, @NonNull TextView caishenScoreText, @NonNull TextView caishenArchiveBtn, @NonNull Button caishenAddBtn) {
    this.rootView = rootView;
    this.caishenPositionText = caishenPositionText;
    this.caishenTipText = caishenTipText;
    this.caishenScoreIcon = caishenScoreIcon;
    this.caishenScoreText = caishenScoreText;
    this.caishenArchiveBtn = caishenArchiveBtn;
    this.caishenAddBtn = caishenAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityCaishenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityCaishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The view is added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tools_activity_caishen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityCaishenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so a single exit builds the message.
    missingId: {
      id = R.id.caishen_position_text;
      TextView caishenPositionText = ViewBindings.findChildViewById(rootView, id);
      if (caishenPositionText == null) {
        break missingId;
      }

      id = R.id.caishen_tip_text;
      TextView caishenTipText = ViewBindings.findChildViewById(rootView, id);
      if (caishenTipText == null) {
        break missingId;
      }

      id = R.id.caishen_score_icon;
      ImageView caishenScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (caishenScoreIcon == null) {
        break missingId;
      }

      id = R.id.caishen_score_text;
      TextView caishenScoreText = ViewBindings.findChildViewById(rootView, id);
      if (caishenScoreText == null) {
        break missingId;
      }

      id = R.id.caishen_archive_btn;
      TextView caishenArchiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (caishenArchiveBtn == null) {
        break missingId;
      }

      id = R.id.caishen_add_btn;
      Button caishenAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (caishenAddBtn == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ToolsActivityCaishenBinding((LinearLayout) rootView, caishenPositionText, caishenTipText, caishenScoreIcon, caishenScoreText, caishenArchiveBtn, caishenAddBtn);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
