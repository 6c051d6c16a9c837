/*
 * Binds the base login fragment layout: a FrameLayout root holding a LoginTitleBar and a
 * FrameLayout container. inflate creates the tree from the layout resource and calls bind. bind
 * finds both children by id and builds the holder, or throws a NullPointerException naming the
 * first one missing.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.talvavan.login.base.LoginTitleBar;

import dragon.compass.android.R;

public final class TalvavanLoginBaseFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child FrameLayout found under talvavan_login_frag_container, separate from the root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LoginTitleBar titleBar;

  private TalvavanLoginBaseFragBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull LoginTitleBar titleBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is optional and done next.
    View root = inflater.inflate(R.layout.talvavan_login_base_frag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginBaseFragBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The container is looked up first, so its id is the one reported when both views are missing.
    missingId: {
      id = R.id.talvavan_login_frag_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_title;
      LoginTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new TalvavanLoginBaseFragBinding((FrameLayout) rootView, containerLayout, titleBar);
    }
    // id is the lookup that failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
