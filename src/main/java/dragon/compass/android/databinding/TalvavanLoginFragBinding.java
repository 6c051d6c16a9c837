/*
 * Holds typed references to every view of the login screen layout, whose root is a ScrollView, so
 * callers avoid repeated lookups by ID. Callers either inflate the layout through inflate, which
 * always hands the new root to bind, or pass an existing root straight to bind. bind looks up
 * eleven child views in a fixed order and builds the instance only when all are found. The first
 * missing view aborts the build with an exception naming its ID. All fields are final and set once
 * in the private constructor, so an instance never changes after bind returns.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;
import dragon.compass.android.ui.view.XLDragonLoginTabLayout;

public final class TalvavanLoginFragBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final Button forgotButton;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final FrameLayout otherLineLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout weiboLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final XLDragonLoginTabLayout tabLayout;

  @NonNull
  public final AppCompatImageView textIconImage;

  @NonNull
  public final TextView tipsText;

  private TalvavanLoginFragBinding(@NonNull ScrollView rootView, @NonNull ImageView appIconImage,
      @NonNull Button forgotButton, @NonNull LinearLayout facebookLayout,
      @NonNull LinearLayout googleLayout, @NonNull FrameLayout otherLineLayout,
      @NonNull LinearLayout qqLayout, @NonNull LinearLayout weiboLayout,
      @NonNull LinearLayout wxLayout, @NonNull ScrollView scrollView,
      @NonNull XLDragonLoginTabLayout tabLayout, @NonNull AppCompatImageView textIconImage,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.forgotButton = forgotButton;
    this.facebookLayout = facebookLayout;
    this.googleLayout = googleLayout;
    this.otherLineLayout = otherLineLayout;
    this.qqLayout = qqLayout;
    this.weiboLayout = weiboLayout;
    this.wxLayout = wxLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.textIconImage = textIconImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanLoginFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanLoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps inflate returning the layout's own
    // root rather than the parent, and bind needs that root to look up the children. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.talvavan_login_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanLoginFragBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // just tried. That skips the return and falls through to the throw below.
    missingId: {
      id = R.id.talvavan_login_app_icon_iv;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.talvavan_login_forgot_btn;
      Button forgotButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotButton == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_facebook_btn;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_google_btn;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_line;
      FrameLayout otherLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLineLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_qq_btn;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_weibo_btn;
      LinearLayout weiboLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiboLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_other_wx_btn;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ScrollView throws
      // ClassCastException here, before the tab, icon and tips lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.talvavan_login_tab;
      XLDragonLoginTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_login_text_icon_iv;
      AppCompatImageView textIconImage = ViewBindings.findChildViewById(rootView, id);
      if (textIconImage == null) {
        break missingId;
      }

      id = R.id.talvavan_login_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every @NonNull field receives a real
      // view.
      return new TalvavanLoginFragBinding((ScrollView) rootView, appIconImage, forgotButton,
          facebookLayout, googleLayout, otherLineLayout, qqLayout, weiboLayout, wxLayout,
          scrollView, tabLayout, textIconImage, tipsText);
    }
    // Only the first missing view is reported. For example, if both the forgot button and the tips
    // text are absent, id still holds R.id.talvavan_login_forgot_btn, so the message names that ID
    // and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
