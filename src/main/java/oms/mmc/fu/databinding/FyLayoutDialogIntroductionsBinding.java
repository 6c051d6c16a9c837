/*
 * Wraps the fy_layout_dialog_introductions layout in typed references to its root LinearLayout and
 * four child views: close, content, daohang and done. Both inflate methods end in bind, and bind
 * can also take a view that was inflated elsewhere. bind either fills every field or throws, so a
 * returned object never holds a null view. Its references are final and stay fixed for the
 * object's lifetime.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.fu.R;

public final class FyLayoutDialogIntroductionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final LinearLayout daohang;

  @NonNull
  public final Button done;

  private FyLayoutDialogIntroductionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ViewPager2 content, @NonNull LinearLayout daohang,
      @NonNull Button done) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.daohang = daohang;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyLayoutDialogIntroductionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, so the
    // root's own layout_* sizing from the XML is not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutDialogIntroductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while
    // attaching is left to the check below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fy_layout_dialog_introductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutDialogIntroductionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daohang;
      LinearLayout daohang = ViewBindings.findChildViewById(rootView, id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root of any other view type ends in a
      // ClassCastException here instead of the missing-view message.
      return new FyLayoutDialogIntroductionsBinding((LinearLayout) rootView, close, content, daohang, done);
    }
    // Lookups stop at the first failure, so if both close and done are absent the message names
    // close. Resources.getResourceName gives a name of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
