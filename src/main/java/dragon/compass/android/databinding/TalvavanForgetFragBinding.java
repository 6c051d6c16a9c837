/*
 * Binds the forget screen layout: a ScrollView root holding two instances of the login password
 * sub-layout. bind finds each sub-layout root by its own id and wraps it in a separate
 * TalvavanLoginPasswordLayoutBinding, so the two sets of inner views stay distinct even though
 * they share one layout type. inflate produces the tree from the layout resource and calls bind.
 * The ScrollView root is reachable through getRoot and the scrollView field alike.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanForgetFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Wraps the view found by talvavan_login_password_layout1; passwordLayout2 wraps the one under
   * talvavan_login_password_layout2.
   */
  @NonNull
  public final TalvavanLoginPasswordLayoutBinding passwordLayout1;

  @NonNull
  public final TalvavanLoginPasswordLayoutBinding passwordLayout2;

  @NonNull
  public final ScrollView scrollView;

  private TalvavanForgetFragBinding(@NonNull ScrollView rootView,
      @NonNull TalvavanLoginPasswordLayoutBinding passwordLayout1,
      @NonNull TalvavanLoginPasswordLayoutBinding passwordLayout2,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.passwordLayout1 = passwordLayout1;
    this.passwordLayout2 = passwordLayout2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanForgetFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanForgetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvavan_forget_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanForgetFragBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // layout1 is found and bound before layout2 is looked up, so if both are absent only layout1's
    // id is reported.
    missingId: {
      id = R.id.talvavan_login_password_layout1;
      View passwordLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout1 == null) {
        break missingId;
      }
      TalvavanLoginPasswordLayoutBinding binding_passwordLayout1 = TalvavanLoginPasswordLayoutBinding.bind(passwordLayout1);

      id = R.id.talvavan_login_password_layout2;
      View passwordLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout2 == null) {
        break missingId;
      }
      TalvavanLoginPasswordLayoutBinding binding_passwordLayout2 = TalvavanLoginPasswordLayoutBinding.bind(passwordLayout2);

      // No lookup: the ScrollView is the root itself, so rootView and scrollView refer to one
      // object.
      ScrollView scrollView = (ScrollView) rootView;

      return new TalvavanForgetFragBinding((ScrollView) rootView, binding_passwordLayout1,
          binding_passwordLayout2, scrollView);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
