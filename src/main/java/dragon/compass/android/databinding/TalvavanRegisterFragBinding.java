/*
 * Gives typed access to the register screen's consent checkbox and its label, the other-account
 * button and two privacy text views. Each inflate overload creates the layout and passes it to
 * bind. bind finds the five children by id and returns a binding only when all of them are
 * present; otherwise it throws NullPointerException naming the first missing id.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

/**
 * Binds talvavan_register_frag, whose root must be a ScrollView. scrollView and getRoot() return
 * the same object.
 */
public final class TalvavanRegisterFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final Button otherAccountButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView privacyText1;

  @NonNull
  public final TextView privacyText2;

  private TalvavanRegisterFragBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptText,
      @NonNull Button otherAccountButton, @NonNull ScrollView scrollView,
      @NonNull TextView privacyText1, @NonNull TextView privacyText2) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptText = acceptText;
    this.otherAccountButton = otherAccountButton;
    this.scrollView = scrollView;
    this.privacyText1 = privacyText1;
    this.privacyText2 = privacyText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanRegisterFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanRegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params while inflating; the add is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.talvavan_register_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanRegisterFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.talvavan_login_accept_ck;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.talvavan_login_accept_tv;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_account_btn;
      Button otherAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ScrollView throws
      // ClassCastException before the privacy texts are searched; if one of the first three
      // children is missing, its id is reported instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.talvavan_quick_privacy_text1;
      TextView privacyText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText1 == null) {
        break missingId;
      }

      // Last lookup; the message names talvavan_quick_privacy_text2 only when every earlier child
      // exists.
      id = R.id.talvavan_quick_privacy_text2;
      TextView privacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText2 == null) {
        break missingId;
      }

      // The same cast root is passed as both the first and the fifth argument, which is what makes
      // rootView and scrollView one object.
      return new TalvavanRegisterFragBinding((ScrollView) rootView, acceptCheckBox, acceptText,
          otherAccountButton, scrollView, privacyText1, privacyText2);
    }
    // getResourceName gives the full resource name, for example one ending in
    // id/talvavan_login_accept_ck when the checkbox is absent, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
