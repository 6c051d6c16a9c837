/*
 * Maps the layout IDs and view tags of five data-bound layouts to their generated ViewDataBinding
 * classes, and lists ten other modules' mappers through collectDependencies. getDataBinder turns a
 * layout ID into a local constant from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact expected string before constructing the binding.
 * getLayoutId maps a tag string back to a layout ID through InnerLayoutIdLookup, and
 * convertBrIdToString maps variable indices to names through InnerBrLookup. All three tables are
 * static and filled once, when their class is initialized.
 */
package dragon.compass.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dragon.compass.android.databinding.ActivityXlSmartCompassBindingImpl;
import dragon.compass.android.databinding.ItemXlCompassLockAndUnlockBindingImpl;
import dragon.compass.android.databinding.ItemXlSmartCompassBottomLockBindingImpl;
import dragon.compass.android.databinding.ItemXlSmartCompassInfoBindingImpl;
import dragon.compass.android.databinding.ItemXlVipMoreBenefitsChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key. A result of
   * 0 therefore means the layout ID is not one of these five.
   */
  private static final int LAYOUT_ACTIVITYXLSMARTCOMPASS = 1;

  private static final int LAYOUT_ITEMXLCOMPASSLOCKANDUNLOCK = 2;

  private static final int LAYOUT_ITEMXLSMARTCOMPASSBOTTOMLOCK = 3;

  private static final int LAYOUT_ITEMXLSMARTCOMPASSINFO = 4;

  private static final int LAYOUT_ITEMXLVIPMOREBENEFITSCHILD = 5;

  /**
   * Capacity 5 matches the five entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xl_smart_compass, LAYOUT_ACTIVITYXLSMARTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_compass_lock_and_unlock, LAYOUT_ITEMXLCOMPASSLOCKANDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_smart_compass_bottom_lock, LAYOUT_ITEMXLSMARTCOMPASSBOTTOMLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_smart_compass_info, LAYOUT_ITEMXLSMARTCOMPASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_vip_more_benefits_child, LAYOUT_ITEMXLVIPMOREBENEFITSCHILD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.bountycommunity.DataBinderMapperImpl());
    result.add(new com.velviria.chatroom.DataBinderMapperImpl());
    result.add(new com.wz.platform.compass.DataBinderMapperImpl());
    result.add(new com.wz.platform.home.DataBinderMapperImpl());
    result.add(new com.wz.platform.ziwei.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_xl_smart_compass_info maps to 4 and reaches its case. A layout ID
    // from anywhere else maps to 0, fails the test, and falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYXLSMARTCOMPASS: {
          // Only the exact tag string is accepted. A view inflated from another layout but passed
          // with this layout ID has a different tag, so it throws IllegalArgumentException, which
          // includes the received tag.
          if ("layout/activity_xl_smart_compass_0".equals(tag)) {
            return new ActivityXlSmartCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xl_smart_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXLCOMPASSLOCKANDUNLOCK: {
          if ("layout/item_xl_compass_lock_and_unlock_0".equals(tag)) {
            return new ItemXlCompassLockAndUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xl_compass_lock_and_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXLSMARTCOMPASSBOTTOMLOCK: {
          if ("layout/item_xl_smart_compass_bottom_lock_0".equals(tag)) {
            return new ItemXlSmartCompassBottomLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xl_smart_compass_bottom_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXLSMARTCOMPASSINFO: {
          if ("layout/item_xl_smart_compass_info_0".equals(tag)) {
            return new ItemXlSmartCompassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xl_smart_compass_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXLVIPMOREBENEFITSCHILD: {
          if ("layout/item_xl_vip_more_benefits_child_0".equals(tag)) {
            return new ItemXlVipMoreBenefitsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xl_vip_more_benefits_child is invalid. Received: " + tag);
        }
      }
    }
    // Every case returns or throws, so only layout IDs outside the table reach this line.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found ID. A tag absent from InnerLayoutIdLookup, such as one with a suffix other
    // than _0, yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any index outside the 0 to 22 range stored in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked and no binding is built. The method
    // therefore returns null either way, but throws when that tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds 23 names at contiguous indices 0 to 22. Index 0 is "_all", and both "placeHolder" and
     * "placeholder" appear as separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "archive");
      sKeys.put(5, "bean");
      sKeys.put(6, "count");
      sKeys.put(7, "dataList");
      sKeys.put(8, "isUnlock");
      sKeys.put(9, "item");
      sKeys.put(10, "itemDecoration");
      sKeys.put(11, "list");
      sKeys.put(12, "moreRecommendAdapter");
      sKeys.put(13, "number");
      sKeys.put(14, "placeHolder");
      sKeys.put(15, "placeholder");
      sKeys.put(16, "price");
      sKeys.put(17, "questionContent");
      sKeys.put(18, "recommendFunctionAdapter");
      sKeys.put(19, "teacherName");
      sKeys.put(20, "title");
      sKeys.put(21, "unlock");
      sKeys.put(22, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, each paired with its
     * layout ID, so the two lookups agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_xl_smart_compass_0", R.layout.activity_xl_smart_compass);
      sKeys.put("layout/item_xl_compass_lock_and_unlock_0", R.layout.item_xl_compass_lock_and_unlock);
      sKeys.put("layout/item_xl_smart_compass_bottom_lock_0", R.layout.item_xl_smart_compass_bottom_lock);
      sKeys.put("layout/item_xl_smart_compass_info_0", R.layout.item_xl_smart_compass_info);
      sKeys.put("layout/item_xl_vip_more_benefits_child_0", R.layout.item_xl_vip_more_benefits_child);
    }
  }
}
