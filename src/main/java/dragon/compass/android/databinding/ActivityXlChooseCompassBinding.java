/*
 * Binds a tab-and-pager selection screen to typed fields: a pay button, a TabLayout, the top bar
 * and a ViewPager2. Only bind is offered, so callers inflate the layout themselves and pass its
 * root. bind throws a NullPointerException naming the first id it cannot find.
 */
package dragon.compass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dragon.compass.android.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityXlChooseCompassBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any type and performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView goPayButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityXlChooseCompassBinding(@NonNull View rootView,
      @NonNull AppCompatTextView goPayButton, @NonNull TabLayout tabLayout,
      @NonNull TopBarView topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.goPayButton = goPayButton;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlChooseCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up with the same id, vCompassBuyGoPayBtn, that the purchase screen's binding uses
      // for its pay button, while the field here is named goPayButton.
      id = R.id.vCompassBuyGoPayBtn;
      AppCompatTextView goPayButton = ViewBindings.findChildViewById(rootView, id);
      if (goPayButton == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityXlChooseCompassBinding(rootView, goPayButton, tabLayout, topBar, viewPager);
    }
    // id is the one set before the failed lookup; for example, it is vTabLayout when the tab bar
    // is absent but the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
