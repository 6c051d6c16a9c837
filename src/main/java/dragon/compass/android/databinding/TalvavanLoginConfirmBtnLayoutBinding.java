/*
 * Binds a layout whose root is itself a Button, so the one view field and the root are the same
 * object and no id lookups are done.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dragon.compass.android.R;

public final class TalvavanLoginConfirmBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same Button as rootView.
   */
  @NonNull
  public final Button button;

  private TalvavanLoginConfirmBtnLayoutBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginConfirmBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginConfirmBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.talvavan_login_confirm_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginConfirmBtnLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check turns a null argument into a NullPointerException naming rootView,
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a Button.
    Button button = (Button) rootView;

    return new TalvavanLoginConfirmBtnLayoutBinding((Button) rootView, button);
  }
}
