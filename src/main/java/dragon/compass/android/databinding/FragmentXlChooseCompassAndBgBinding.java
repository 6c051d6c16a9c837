/*
 * Holds direct references to the views of the fragment_xl_choose_compass_and_bg layout so callers
 * do not have to repeat lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves the eight required child views in a fixed order. It then either returns a
 * fully filled instance or throws, naming the first ID it could not find. Instances come only from
 * bind, so every public field is non-null once an object exists, and the final fields never change
 * after that.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentXlChooseCompassAndBgBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView quanYiUnlockInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tabLayoutBg;

  @NonNull
  public final AppCompatImageView tabLayoutBgLabel;

  @NonNull
  public final AppCompatImageView tabLayoutCompassBg;

  @NonNull
  public final AppCompatImageView tabLayoutCompassLabel;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so only bind can build an instance, and bind calls it only after
   * every lookup has succeeded.
   */
  private FragmentXlChooseCompassAndBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView quanYiUnlockInfo, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView tabLayoutBg, @NonNull AppCompatImageView tabLayoutBgLabel,
      @NonNull AppCompatImageView tabLayoutCompassBg,
      @NonNull AppCompatImageView tabLayoutCompassLabel, @NonNull TopBarView topBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.quanYiUnlockInfo = quanYiUnlockInfo;
    this.tabLayout = tabLayout;
    this.tabLayoutBg = tabLayoutBg;
    this.tabLayoutBgLabel = tabLayoutBgLabel;
    this.tabLayoutCompassBg = tabLayoutCompassBg;
    this.tabLayoutCompassLabel = tabLayoutCompassLabel;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXlChooseCompassAndBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes get no parent LayoutParams, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXlChooseCompassAndBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_xl_choose_compass_and_bg, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXlChooseCompassAndBgBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed.
    // Lookups run in the listed order: if both vTabLayout and vViewPager are absent, the error
    // names vTabLayout.
    missingId: {
      id = R.id.vQuanYiUnlockInfo;
      ComposeView quanYiUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (quanYiUnlockInfo == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vTabLayoutBg;
      AppCompatImageView tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBg == null) {
        break missingId;
      }

      id = R.id.vTabLayoutBgLabel;
      AppCompatImageView tabLayoutBgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBgLabel == null) {
        break missingId;
      }

      id = R.id.vTabLayoutCompassBg;
      AppCompatImageView tabLayoutCompassBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCompassBg == null) {
        break missingId;
      }

      id = R.id.vTabLayoutCompassLabel;
      AppCompatImageView tabLayoutCompassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCompassLabel == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentXlChooseCompassAndBgBinding((ConstraintLayout) rootView, quanYiUnlockInfo,
          tabLayout, tabLayoutBg, tabLayoutBgLabel, tabLayoutCompassBg, tabLayoutCompassLabel,
          topBarView, viewPager);
    }
    // Reached only through a break. It turns the numeric id into its package:type/name resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
