/*
 * Binds view_xl_dialog_extend_countdown, a ConstraintLayout root holding a single
 * AppCompatTextView for the countdown text. Both inflate overloads end in bind, which requires
 * that text view to exist as a child and the root to be a ConstraintLayout.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class ViewXlDialogExtendCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under vCountdownText; bind never returns a binding without it.
   */
  @NonNull
  public final AppCompatTextView countdownText;

  private ViewXlDialogExtendCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXlDialogExtendCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXlDialogExtendCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params while inflating; the add is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_xl_dialog_extend_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXlDialogExtendCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.vCountdownText;
      AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      return new ViewXlDialogExtendCountdownBinding((ConstraintLayout) rootView, countdownText);
    }
    // Reached only when vCountdownText is absent, since it is the only lookup, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
