/*
 * Wraps the fy_layout_fu_dialog_gongxiao layout in typed references to its root LinearLayout and a
 * single FontTextView. The inflate methods inflate the layout and pass it to bind, which looks up
 * that one id and either wraps it or throws with the id's resource name.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.widget.FontTextView;

public final class FyLayoutFuDialogGongxiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView fyDialogGongxiaoMessage;

  private FyLayoutFuDialogGongxiaoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView fyDialogGongxiaoMessage) {
    this.rootView = rootView;
    this.fyDialogGongxiaoMessage = fyDialogGongxiaoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutFuDialogGongxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutFuDialogGongxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fy_layout_fu_dialog_gongxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutFuDialogGongxiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fy_dialog_gongxiao_message;
      FontTextView fyDialogGongxiaoMessage = ViewBindings.findChildViewById(rootView, id);
      if (fyDialogGongxiaoMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // though the message view was found.
      return new FyLayoutFuDialogGongxiaoBinding((LinearLayout) rootView, fyDialogGongxiaoMessage);
    }
    // With only one lookup, fy_dialog_gongxiao_message is the only name this exception can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
