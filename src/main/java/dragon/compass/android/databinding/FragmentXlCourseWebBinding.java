/*
 * Binds the fragment_xl_course_web layout, whose root is a LinearLayout, and exposes the top bar,
 * the FrameLayout web_container and the ProgressBar web_progressbar. The inflate overloads build
 * the tree and pass the root to bind. bind resolves each child in order and either returns a
 * complete instance or throws NullPointerException naming the first missing ID.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentXlCourseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Reachable only from bind, so each stored reference has already been null-checked.
   */
  private FragmentXlCourseWebBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarView topBarView, @NonNull FrameLayout webContainer,
      @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.topBarView = topBarView;
    this.webContainer = webContainer;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXlCourseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXlCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than through attachToRoot, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_xl_course_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXlCourseWebBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the lookup that failed. For example, without web_progressbar the
    // message carries that resource name.
    missingId: {
      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new FragmentXlCourseWebBinding((LinearLayout) rootView, topBarView, webContainer,
          webProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
