/*
 * Binds the title row of the invite list. inflate builds it from the layout resource, and bind
 * finds the invite-all text and the title text by ID, throwing if either is missing. Both fields
 * are set once by the private constructor and are non-null in any instance.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemInviteTeacherTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vInviteTeacherInviteAll;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemInviteTeacherTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vInviteTeacherInviteAll, @NonNull TextView vTitleTV) {
    this.rootView = rootView;
    this.vInviteTeacherInviteAll = vInviteTeacherInviteAll;
    this.vTitleTV = vTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteTeacherTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root for bind; the root is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_teacher_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteTeacherTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block, leaving id at the missing view's ID;
    // vInviteTeacherInviteAll is checked first.
    missingId: {
      id = R.id.vInviteTeacherInviteAll;
      TextView vInviteTeacherInviteAll = ViewBindings.findChildViewById(rootView, id);
      if (vInviteTeacherInviteAll == null) {
        break missingId;
      }

      id = R.id.vTitleTV;
      TextView vTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTV == null) {
        break missingId;
      }

      return new ItemInviteTeacherTitleLayoutBinding((LinearLayout) rootView,
          vInviteTeacherInviteAll, vTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
