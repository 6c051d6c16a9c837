/*
 * Binds the accept-privacy layout used in login: a LinearLayout root with a CheckBox and two
 * TextViews. inflate builds the tree from its layout resource and passes it to bind, which looks
 * up the three children by id and returns a holder with final references to them. If any child is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanLoginAcceptPrivacyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView privacyText1;

  @NonNull
  public final TextView privacyText2;

  private TalvavanLoginAcceptPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView privacyText1, @NonNull TextView privacyText2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.privacyText1 = privacyText1;
    this.privacyText2 = privacyText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginAcceptPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginAcceptPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.talvavan_login_accept_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginAcceptPrivacyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run checkbox, then privacy_text1, then privacy_text2; a missing checkbox hides any
    // later absences from the message.
    missingId: {
      id = R.id.talvavan_quick_checkbox;
      // CheckBox is taken from the assignment's type; a view with this id that is not a CheckBox
      // fails with ClassCastException.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.talvavan_quick_privacy_text1;
      TextView privacyText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText1 == null) {
        break missingId;
      }

      id = R.id.talvavan_quick_privacy_text2;
      TextView privacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText2 == null) {
        break missingId;
      }

      return new TalvavanLoginAcceptPrivacyLayoutBinding((LinearLayout) rootView, checkBox,
          privacyText1, privacyText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
