/*
 * Binds a FrameLayout root that holds one Button and one EditText, and exposes them as final
 * public fields. inflate always routes through bind, which looks up the button and then the field,
 * and throws naming the first one it cannot find.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanLoginMsgVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button verifyNumberButton;

  @NonNull
  public final EditText verifyNumberEdit;

  /**
   * The same object as the private rootView, kept under a separate public name.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private TalvavanLoginMsgVerifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button verifyNumberButton, @NonNull EditText verifyNumberEdit,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.verifyNumberButton = verifyNumberButton;
    this.verifyNumberEdit = verifyNumberEdit;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginMsgVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginMsgVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the value passed to bind is always
    // the layout root. If attachToParent is true and parent is null, this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.talvavan_login_msg_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginMsgVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.talvavan_login_virfy_number_btn;
      Button verifyNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberButton == null) {
        break missingId;
      }

      id = R.id.talvavan_login_virfy_number_et;
      EditText verifyNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberEdit == null) {
        break missingId;
      }

      // Unchecked cast of the root; a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new TalvavanLoginMsgVerifyLayoutBinding((FrameLayout) rootView, verifyNumberButton,
          verifyNumberEdit, rootFrame);
    }
    // id holds whichever lookup failed first, for example R.id.talvavan_login_virfy_number_et when
    // the button was found but the field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
