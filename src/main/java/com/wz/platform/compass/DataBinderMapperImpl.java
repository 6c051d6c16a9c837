package com.wz.platform.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.databinding.ActivityCompassSettingBindingImpl;
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBindingImpl;
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The compass module's data-binding layouts and its BR names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMPASSSETTING = 1;

  private static final int LAYOUT_ITEMSMARTCOMPASSINFO = 2;

  private static final int LAYOUT_ITEMCOMPASSLOCKANDUNLOCK = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_setting, LAYOUT_ACTIVITYCOMPASSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_compass_info, LAYOUT_ITEMSMARTCOMPASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_lock_and_unlock, LAYOUT_ITEMCOMPASSLOCKANDUNLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPASSSETTING: {
          if ("layout/activity_compass_setting_0".equals(tag)) {
            return new ActivityCompassSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTCOMPASSINFO: {
          if ("layout/item_smart_compass_info_0".equals(tag)) {
            return new ItemSmartCompassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_compass_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASSLOCKANDUNLOCK: {
          if ("layout/item_compass_lock_and_unlock_0".equals(tag)) {
            return new ItemCompassLockAndUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass_lock_and_unlock is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/activity_compass_setting_0":
        return R.layout.activity_compass_setting;
      case "layout/item_smart_compass_info_0":
        return R.layout.item_smart_compass_info;
      case "layout/item_compass_lock_and_unlock_0":
        return R.layout.item_compass_lock_and_unlock;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "adapter");
      sKeys.put(5, "bean");
      sKeys.put(9, "item");
      sKeys.put(10, "itemDecoration");
      sKeys.put(18, "placeholderRes");
      sKeys.put(22, "viewModel");
    }
  }
}
