/*
 * Gives typed access to the guide-comment dialog layout: a ConstraintLayout root and its
 * background image. Either inflate path ends in bind, which finds the image by ID and throws with
 * the resource name when it is missing.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class DialogXlGuideCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogBg;

  private DialogXlGuideCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogBg) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXlGuideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXlGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so that the manual addView below is the only place
    // the root gets attached.
    View root = inflater.inflate(R.layout.dialog_xl_guide_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXlGuideCommentBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens inside this labeled block, so a failure always reports the
    // background image's ID.
    missingId: {
      id = R.id.vGuideCommentDialogBg;
      AppCompatImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when the image is found.
      return new DialogXlGuideCommentBinding((ConstraintLayout) rootView, dialogBg);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
