/*
 * Binds an already inflated view and exposes twelve of its children as final fields. These are a
 * user header (avatar, name, birthday, login text, arrow and its ConstraintLayout), a FrameLayout
 * under HomeMIne_ivVip, a top background image, a RecyclerView, a SmartRefreshLayout, a StatusView
 * and a top bar. Only bind is offered, so callers inflate the layout themselves and pass its root
 * in. bind looks the children up in a fixed order and throws NullPointerException with the first
 * missing ID's name, so any object that exists has every field set.
 */
package dragon.compass.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class FragmentXlHomeMineTabBinding implements ViewBinding {
  /**
   * Typed as plain View, and bind stores the argument without a cast, so any root type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up under HomeMIne_ivVip but typed as a FrameLayout, so it can hold child views.
   */
  @NonNull
  public final FrameLayout vipLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Typed as AppCompatTextView even though its ID, HomeMe_ivGoToLogin, uses the same prefix as the
   * image views.
   */
  @NonNull
  public final AppCompatTextView goToLoginText;

  @NonNull
  public final AppCompatImageView loginArrowImage;

  @NonNull
  public final AppCompatTextView userBirthdayText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final ConstraintLayout userRoot;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Private; bind is the only caller, and it passes references it has already null-checked.
   */
  private FragmentXlHomeMineTabBinding(@NonNull View rootView, @NonNull FrameLayout vipLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView goToLoginText,
      @NonNull AppCompatImageView loginArrowImage, @NonNull AppCompatTextView userBirthdayText,
      @NonNull AppCompatTextView userNameText, @NonNull ConstraintLayout userRoot,
      @NonNull AppCompatImageView topBgImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StatusView statusView,
      @NonNull TopBarView topBarView) {
    this.rootView = rootView;
    this.vipLayout = vipLayout;
    this.avatarImage = avatarImage;
    this.goToLoginText = goToLoginText;
    this.loginArrowImage = loginArrowImage;
    this.userBirthdayText = userBirthdayText;
    this.userNameText = userNameText;
    this.userRoot = userRoot;
    this.topBgImage = topBgImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.topBarView = topBarView;
  }

  /**
   * Returns exactly the View that was handed to bind, which may be any View subclass.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no inflate overload here, this is the only entry point. rootView must contain all twelve
   * IDs among its descendants.
   */
  @NonNull
  public static FragmentXlHomeMineTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break target knows which one failed. For
    // example, if only vStatusView is absent, the ten earlier lookups succeed and the message
    // names vStatusView.
    missingId: {
      id = R.id.HomeMIne_ivVip;
      FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.HomeMe_ivAvatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.HomeMe_ivGoToLogin;
      AppCompatTextView goToLoginText = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginText == null) {
        break missingId;
      }

      id = R.id.HomeMe_ivLoginArrow;
      AppCompatImageView loginArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (loginArrowImage == null) {
        break missingId;
      }

      id = R.id.HomeMe_ivUserBirthday;
      AppCompatTextView userBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayText == null) {
        break missingId;
      }

      id = R.id.HomeMe_ivUserName;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.HomeMe_UserRoot;
      ConstraintLayout userRoot = ViewBindings.findChildViewById(rootView, id);
      if (userRoot == null) {
        break missingId;
      }

      id = R.id.ivHomeMineTopBg;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // No cast is applied to rootView, unlike the bindings that declare a ConstraintLayout or
      // LinearLayout root.
      return new FragmentXlHomeMineTabBinding(rootView, vipLayout, avatarImage, goToLoginText,
          loginArrowImage, userBirthdayText, userNameText, userRoot, topBgImage, recyclerView,
          smartRefreshLayout, statusView, topBarView);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
