/*
 * Binds the forgotten-email screen layout, whose root is a ScrollView containing one included
 * password sub-layout. bind finds the sub-layout's root view by id and wraps it in its own binding
 * class, exposing it as passwordLayout. The root is exposed both through getRoot and the
 * scrollView field. inflate creates the tree from the layout resource and routes it through bind.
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

public final class TalvavanForgetEmailFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the view found under talvavan_login_password_layout1.
   */
  @NonNull
  public final TalvavanLoginPasswordLayoutBinding passwordLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  private TalvavanForgetEmailFragBinding(@NonNull ScrollView rootView,
      @NonNull TalvavanLoginPasswordLayoutBinding passwordLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanForgetEmailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanForgetEmailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talvavan_forget_email_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanForgetEmailFragBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the included layout is looked up here; a null result is reported by its id.
    missingId: {
      id = R.id.talvavan_login_password_layout1;
      View passwordLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout1 == null) {
        break missingId;
      }
      // The found view becomes the root passed to TalvavanLoginPasswordLayoutBinding.bind, whose
      // result fills passwordLayout.
      TalvavanLoginPasswordLayoutBinding binding_passwordLayout1 = TalvavanLoginPasswordLayoutBinding.bind(passwordLayout1);

      // The root doubles as scrollView; the cast fails with ClassCastException unless the root is
      // a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new TalvavanForgetEmailFragBinding((ScrollView) rootView, binding_passwordLayout1,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
