/*
 * Binds the fy_fu_my_lingfu layout: a LinearLayout holding a FyTitleView, a RecyclerView, an
 * ImageView, two TextViews and an included menu. bind resolves the views one after another in a
 * fixed order. The menu is not kept as a plain view but wrapped in its own
 * FyViewMyLingfuRightTopMenuBinding, so callers reach the menu's children through that nested
 * binding. The first missing id aborts binding with an exception that names it.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fu.R;
import oms.mmc.fu.view.FyTitleView;

public final class FyFuMyLingfuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FyTitleView fyFuMyLingfuTitleView;

  /**
   * Holds the nested binding for the fy_fu_my_top_extra_menu view, not the view itself; the view
   * found by that id becomes the nested binding's root.
   */
  @NonNull
  public final FyViewMyLingfuRightTopMenuBinding fyFuMyTopExtraMenu;

  @NonNull
  public final RecyclerView fyMyLingFuRecyclerView;

  @NonNull
  public final ImageView fyMyLingfuNonImage;

  @NonNull
  public final TextView fyMyLingfuNonQing;

  @NonNull
  public final TextView fyMyLingfuTips;

  private FyFuMyLingfuBinding(@NonNull LinearLayout rootView,
      @NonNull FyTitleView fyFuMyLingfuTitleView,
      @NonNull FyViewMyLingfuRightTopMenuBinding fyFuMyTopExtraMenu,
      @NonNull RecyclerView fyMyLingFuRecyclerView, @NonNull ImageView fyMyLingfuNonImage,
      @NonNull TextView fyMyLingfuNonQing, @NonNull TextView fyMyLingfuTips) {
    this.rootView = rootView;
    this.fyFuMyLingfuTitleView = fyFuMyLingfuTitleView;
    this.fyFuMyTopExtraMenu = fyFuMyTopExtraMenu;
    this.fyMyLingFuRecyclerView = fyMyLingFuRecyclerView;
    this.fyMyLingfuNonImage = fyMyLingfuNonImage;
    this.fyMyLingfuNonQing = fyMyLingfuNonQing;
    this.fyMyLingfuTips = fyMyLingfuTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyFuMyLingfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyFuMyLingfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fy_fu_my_lingfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyFuMyLingfuBinding bind(@NonNull View rootView) {
    // id is shared by every lookup and always holds the one last tried, which is the id the
    // message after the block reports.
    int id;
    missingId: {
      id = R.id.fy_fu_my_lingfu_title_view;
      FyTitleView fyFuMyLingfuTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fyFuMyLingfuTitleView == null) {
        break missingId;
      }

      id = R.id.fy_fu_my_top_extra_menu;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below works on its children.
      View fyFuMyTopExtraMenu = ViewBindings.findChildViewById(rootView, id);
      if (fyFuMyTopExtraMenu == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, after the title view and before the
      // recycler view and text lookups.
      FyViewMyLingfuRightTopMenuBinding binding_fyFuMyTopExtraMenu = FyViewMyLingfuRightTopMenuBinding.bind(fyFuMyTopExtraMenu);

      id = R.id.fyMyLingFuRecyclerView;
      RecyclerView fyMyLingFuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fyMyLingFuRecyclerView == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_non_image;
      ImageView fyMyLingfuNonImage = ViewBindings.findChildViewById(rootView, id);
      if (fyMyLingfuNonImage == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_non_qing;
      TextView fyMyLingfuNonQing = ViewBindings.findChildViewById(rootView, id);
      if (fyMyLingfuNonQing == null) {
        break missingId;
      }

      id = R.id.fy_my_lingfu_tips;
      TextView fyMyLingfuTips = ViewBindings.findChildViewById(rootView, id);
      if (fyMyLingfuTips == null) {
        break missingId;
      }

      return new FyFuMyLingfuBinding((LinearLayout) rootView, fyFuMyLingfuTitleView,
          binding_fyFuMyTopExtraMenu, fyMyLingFuRecyclerView, fyMyLingfuNonImage, fyMyLingfuNonQing,
          fyMyLingfuTips);
    }
    // Example: the title view and the menu are found but fy_my_lingfu_non_image is missing. id
    // still holds that resource when the block breaks, so the message names
    // fy_my_lingfu_non_image, and the two TextViews after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
