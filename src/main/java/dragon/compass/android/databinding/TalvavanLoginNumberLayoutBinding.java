/*
 * Binds a FrameLayout root holding a Button and an EditText, and exposes them as final public
 * fields. Instances come only from bind, either directly or through one of the inflate overloads.
 * bind succeeds only when both children exist.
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

public final class TalvavanLoginNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button phoneAreaButton;

  @NonNull
  public final EditText phoneNumberEdit;

  /**
   * Refers to the same FrameLayout as the private rootView that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private TalvavanLoginNumberLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button phoneAreaButton, @NonNull EditText phoneNumberEdit,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.phoneAreaButton = phoneAreaButton;
    this.phoneNumberEdit = phoneNumberEdit;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; attaching happens afterwards and only on request, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.talvavan_login_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginNumberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked before the field, so if both are missing the error names the
      // button's ID.
      id = R.id.talvavan_login_phone_number_area_btn;
      Button phoneAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaButton == null) {
        break missingId;
      }

      id = R.id.talvavan_login_phone_number_et;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      FrameLayout rootFrame = (FrameLayout) rootView;

      return new TalvavanLoginNumberLayoutBinding((FrameLayout) rootView, phoneAreaButton,
          phoneNumberEdit, rootFrame);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
