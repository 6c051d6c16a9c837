/*
 * Binds a layout with two groups of three views: a FrameLayout, a TextView and a line View for
 * account login, and the same three for quick login. This binding offers only bind, so the layout
 * must already be inflated, and the root is kept as a plain View with no cast. bind checks the six
 * children in order and throws, naming the first absent ID.
 */
package dragon.compass.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class TalvavanLoginTabBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any root type. The lookups still find nothing unless the root
   * is a ViewGroup with these children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout accountLoginLayout;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View accountLoginLine;

  @NonNull
  public final TextView accountLoginText;

  @NonNull
  public final FrameLayout quickLoginLayout;

  @NonNull
  public final View quickLoginLine;

  @NonNull
  public final TextView quickLoginText;

  private TalvavanLoginTabBinding(@NonNull View rootView, @NonNull FrameLayout accountLoginLayout,
      @NonNull View accountLoginLine, @NonNull TextView accountLoginText,
      @NonNull FrameLayout quickLoginLayout, @NonNull View quickLoginLine,
      @NonNull TextView quickLoginText) {
    this.rootView = rootView;
    this.accountLoginLayout = accountLoginLayout;
    this.accountLoginLine = accountLoginLine;
    this.accountLoginText = accountLoginText;
    this.quickLoginLayout = quickLoginLayout;
    this.quickLoginLine = quickLoginLine;
    this.quickLoginText = quickLoginText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only factory for this class; the caller passes a root that has already been inflated.
   */
  @NonNull
  public static TalvavanLoginTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three account views are checked before the three quick login views. When views from
      // both groups are missing, the error therefore names an account ID.
      id = R.id.talvavan_login_account_login_layout;
      FrameLayout accountLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_account_login_line;
      View accountLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLine == null) {
        break missingId;
      }

      id = R.id.talvavan_login_account_login_tv;
      TextView accountLoginText = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginText == null) {
        break missingId;
      }

      id = R.id.talvavan_login_quick_login_layout;
      FrameLayout quickLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_quick_login_line;
      View quickLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginLine == null) {
        break missingId;
      }

      id = R.id.talvavan_login_quick_login_tv;
      TextView quickLoginText = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginText == null) {
        break missingId;
      }

      // rootView goes in unchanged, so getRoot returns exactly the view that was passed to bind.
      return new TalvavanLoginTabBinding(rootView, accountLoginLayout, accountLoginLine,
          accountLoginText, quickLoginLayout, quickLoginLine, quickLoginText);
    }
    // For example, if only the quick login line is absent, id was last set to
    // R.id.talvavan_login_quick_login_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
