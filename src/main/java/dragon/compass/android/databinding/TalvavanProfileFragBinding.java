/*
 * Collects the profile screen's views, from the top bar, avatar and nickname down to the logout
 * and quit buttons, into one object so fragment code can reach them as fields. bind looks up
 * sixteen direct children by id in the order written. For each of the six row children, it
 * immediately passes the found view to TalvavanProfileItemBinding.bind, so each row exposes its
 * own title and content TextViews. Any failed step stops binding, and a partially filled binding
 * is never returned.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Holds typed references to the views of talvavan_profile_frag, whose root must be a
 * ConstraintLayout. Six rows are kept as nested item bindings rather than plain views.
 */
public final class TalvavanProfileFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView loginTopBar;

  /**
   * Wraps the view found under talvavan_profile_birthday_layout; that view must itself meet
   * TalvavanProfileItemBinding's rules, which are a LinearLayout root with both text children.
   */
  @NonNull
  public final TalvavanProfileItemBinding birthdayItem;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final FrameLayout logoutLayout;

  @NonNull
  public final TalvavanProfileItemBinding marryItem;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView nickTitleText;

  @NonNull
  public final TalvavanProfileItemBinding passwordItem;

  @NonNull
  public final TalvavanProfileItemBinding phoneItem;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final FrameLayout quitLayout;

  @NonNull
  public final TalvavanProfileItemBinding sexItem;

  @NonNull
  public final TalvavanProfileItemBinding workItem;

  /**
   * Seventeen parameters in the same order as the fields; bind must supply the row bindings here,
   * not the raw row views.
   */
  private TalvavanProfileFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView loginTopBar, @NonNull TalvavanProfileItemBinding birthdayItem,
      @NonNull ImageView iconImage, @NonNull LinearLayout iconLayout, @NonNull Button logoutButton,
      @NonNull FrameLayout logoutLayout, @NonNull TalvavanProfileItemBinding marryItem,
      @NonNull LinearLayout nickNameLayout, @NonNull TextView nickNameText,
      @NonNull TextView nickTitleText, @NonNull TalvavanProfileItemBinding passwordItem,
      @NonNull TalvavanProfileItemBinding phoneItem, @NonNull Button quitButton,
      @NonNull FrameLayout quitLayout, @NonNull TalvavanProfileItemBinding sexItem,
      @NonNull TalvavanProfileItemBinding workItem) {
    this.rootView = rootView;
    this.loginTopBar = loginTopBar;
    this.birthdayItem = birthdayItem;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.logoutButton = logoutButton;
    this.logoutLayout = logoutLayout;
    this.marryItem = marryItem;
    this.nickNameLayout = nickNameLayout;
    this.nickNameText = nickNameText;
    this.nickTitleText = nickTitleText;
    this.passwordItem = passwordItem;
    this.phoneItem = phoneItem;
    this.quitButton = quitButton;
    this.quitLayout = quitLayout;
    this.sexItem = sexItem;
    this.workItem = workItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params while inflating; the add is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.talvavan_profile_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanProfileFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.talvavan_login_top_bar;
      TopBarView loginTopBar = ViewBindings.findChildViewById(rootView, id);
      if (loginTopBar == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_birthday_layout;
      // The row is looked up as a plain View because only its nested binding is kept; the raw view
      // stays reachable through birthdayItem.getRoot().
      View birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }
      // A row missing its title or content TextView throws from this nested bind with that inner
      // id, not the row's id, and every later lookup here is skipped.
      TalvavanProfileItemBinding binding_birthdayItem = TalvavanProfileItemBinding.bind(birthdayItem);

      id = R.id.talvavan_profile_icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_logout_btn;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_logout_layout;
      FrameLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_marry_layout;
      View marryItem = ViewBindings.findChildViewById(rootView, id);
      if (marryItem == null) {
        break missingId;
      }
      // As with the birthday row, the nested bind runs right after its lookup and before the
      // nickname views are searched.
      TalvavanProfileItemBinding binding_marryItem = TalvavanProfileItemBinding.bind(marryItem);

      id = R.id.talvavan_profile_nick_name_layout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_nick_name_tv;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_nick_title_tv;
      TextView nickTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nickTitleText == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_password_layout;
      View passwordItem = ViewBindings.findChildViewById(rootView, id);
      if (passwordItem == null) {
        break missingId;
      }
      // A password row lacking its inner TextViews fails here, before the phone row is searched.
      TalvavanProfileItemBinding binding_passwordItem = TalvavanProfileItemBinding.bind(passwordItem);

      id = R.id.talvavan_profile_phone_layout;
      View phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }
      // The nested bind also casts the phone row to LinearLayout, so a row of another view type
      // throws ClassCastException here.
      TalvavanProfileItemBinding binding_phoneItem = TalvavanProfileItemBinding.bind(phoneItem);

      id = R.id.talvavan_profile_quit_btn;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_quit_layout;
      FrameLayout quitLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitLayout == null) {
        break missingId;
      }

      id = R.id.talvavan_profile_sex_layout;
      View sexItem = ViewBindings.findChildViewById(rootView, id);
      if (sexItem == null) {
        break missingId;
      }
      // The sex row is bound before the work row, so an inner failure here hides any problem in
      // the work row.
      TalvavanProfileItemBinding binding_sexItem = TalvavanProfileItemBinding.bind(sexItem);

      id = R.id.talvavan_profile_work_layout;
      View workItem = ViewBindings.findChildViewById(rootView, id);
      if (workItem == null) {
        break missingId;
      }
      // Last nested bind; reaching the constructor means all six rows passed their own checks.
      TalvavanProfileItemBinding binding_workItem = TalvavanProfileItemBinding.bind(workItem);

      // The ConstraintLayout cast comes last, after all sixteen lookups and six nested binds have
      // succeeded; a root of another type then throws ClassCastException instead of the
      // missing-view error.
      return new TalvavanProfileFragBinding((ConstraintLayout) rootView, loginTopBar,
          binding_birthdayItem, iconImage, iconLayout, logoutButton, logoutLayout,
          binding_marryItem, nickNameLayout, nickNameText, nickTitleText, binding_passwordItem,
          binding_phoneItem, quitButton, quitLayout, binding_sexItem, binding_workItem);
    }
    // id still holds the last value assigned before the break, which is the missing direct child;
    // for example, if talvavan_profile_icon_iv is absent, loginTopBar and birthdayItem were found
    // and the message names icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
