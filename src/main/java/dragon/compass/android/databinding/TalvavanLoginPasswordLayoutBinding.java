/*
 * Binds one FrameLayout root holding an EditText and an ImageView. The private constructor is
 * called only from bind. inflate produces a detached root and passes it to bind, which stops at
 * the first missing child and reports that child's resource name.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

/**
 * Typed references to one password entry layout. TalvavanModifiedFragBinding uses this class for
 * each of its two password sections, and each one is bound to its own root.
 */
public final class TalvavanLoginPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordIcon;

  /**
   * Identical to rootView; getRoot returns the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private TalvavanLoginPasswordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordIcon,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.passwordIcon = passwordIcon;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the root handed to bind is the inflated layout and not
    // parent. If attachToParent is true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.talvavan_login_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup searches only below the given root, so two copies of this layout on one screen
      // each resolve to their own children.
      id = R.id.talvavan_login_password_et;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.talvavan_login_password_iv;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      // Cast without a check; a root of another type throws ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new TalvavanLoginPasswordLayoutBinding((FrameLayout) rootView, passwordEdit,
          passwordIcon, rootFrame);
    }
    // When called from TalvavanModifiedFragBinding, this message names the inner ID. Both password
    // sections share that ID, so the message does not say which section lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
