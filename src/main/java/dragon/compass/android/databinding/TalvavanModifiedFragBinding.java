/*
 * Binds a ScrollView layout that contains two copies of the password entry layout, each found by
 * its own container ID. bind locates each container and then calls
 * TalvavanLoginPasswordLayoutBinding.bind for that container's inner views, so a failure can come
 * from either level. Both nested bindings are complete before the outer instance is built.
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

/**
 * Wraps a layout holding two password sections. Each section is bound through
 * TalvavanLoginPasswordLayoutBinding.
 */
public final class TalvavanModifiedFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to the container with ID talvavan_login_password_layout2. Its own rootView is that
   * container, not this class's root.
   */
  @NonNull
  public final TalvavanLoginPasswordLayoutBinding passwordLayout2Binding;

  @NonNull
  public final TalvavanLoginPasswordLayoutBinding passwordLayout3Binding;

  @NonNull
  public final ScrollView scrollView;

  private TalvavanModifiedFragBinding(@NonNull ScrollView rootView,
      @NonNull TalvavanLoginPasswordLayoutBinding passwordLayout2Binding,
      @NonNull TalvavanLoginPasswordLayoutBinding passwordLayout3Binding,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.passwordLayout2Binding = passwordLayout2Binding;
    this.passwordLayout3Binding = passwordLayout3Binding;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanModifiedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanModifiedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, which keeps bind
    // working on the ScrollView root.
    View root = inflater.inflate(R.layout.talvavan_modified_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanModifiedFragBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.talvavan_login_password_layout2;
      // Only the container is looked up here; the nested bind on the next line resolves its
      // children.
      View passwordLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout2 == null) {
        break missingId;
      }
      // If a child is missing inside this section, the nested bind throws with the inner ID, so
      // the outer message below is never built for that case.
      TalvavanLoginPasswordLayoutBinding passwordLayout2Binding = TalvavanLoginPasswordLayoutBinding.bind(passwordLayout2);

      id = R.id.talvavan_login_password_layout3;
      View passwordLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout3 == null) {
        break missingId;
      }
      TalvavanLoginPasswordLayoutBinding passwordLayout3Binding = TalvavanLoginPasswordLayoutBinding.bind(passwordLayout3);

      // The cast runs only after both sections are bound; a root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      return new TalvavanModifiedFragBinding((ScrollView) rootView, passwordLayout2Binding,
          passwordLayout3Binding, scrollView);
    }
    // Reached only when a section container is missing, for example
    // R.id.talvavan_login_password_layout3 when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
