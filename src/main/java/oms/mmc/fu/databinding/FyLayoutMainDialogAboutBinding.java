/*
 * Gives typed access to the views of the fy_layout_main_dialog_about layout: a ScrollView root and
 * one FontTextView inside it. inflate builds the view tree and hands it to bind. bind looks up the
 * child by ID and builds the holder, so every instance has both references filled.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.widget.FontTextView;

public final class FyLayoutMainDialogAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final FontTextView aboutContent;

  private FyLayoutMainDialogAboutBinding(@NonNull ScrollView rootScrollView,
      @NonNull FontTextView aboutContent) {
    this.rootScrollView = rootScrollView;
    this.aboutContent = aboutContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FyLayoutMainDialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyLayoutMainDialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the addView below does the attaching. A true flag needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fy_layout_main_dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyLayoutMainDialogAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fy_dialog_about_content;
      FontTextView aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      return new FyLayoutMainDialogAboutBinding((ScrollView) rootView, aboutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
