package com.wz.platform.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.home.databinding.ItemAppMessageServiceTypeViewBindingImpl;
import com.wz.platform.home.databinding.ItemHomeAdBountyTeacherRecommendBindingImpl;
import com.wz.platform.home.databinding.ItemHomeAdBountyTeacherRecommendChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the home module: maps its binding layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMAPPMESSAGESERVICETYPEVIEW = 1;

  private static final int LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMEND = 2;

  private static final int LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMENDCHILD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_message_service_type_view, LAYOUT_ITEMAPPMESSAGESERVICETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad__bounty_teacher_recommend, LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad_bounty_teacher_recommend_child, LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMENDCHILD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMAPPMESSAGESERVICETYPEVIEW: {
          if ("layout/item_app_message_service_type_view_0".equals(tag)) {
            return new ItemAppMessageServiceTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_message_service_type_view is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMEND: {
          if ("layout/item_home_ad__bounty_teacher_recommend_0".equals(tag)) {
            return new ItemHomeAdBountyTeacherRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad__bounty_teacher_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEADBOUNTYTEACHERRECOMMENDCHILD: {
          if ("layout/item_home_ad_bounty_teacher_recommend_child_0".equals(tag)) {
            return new ItemHomeAdBountyTeacherRecommendChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad_bounty_teacher_recommend_child is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(5, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_app_message_service_type_view_0", R.layout.item_app_message_service_type_view);
      sKeys.put("layout/item_home_ad__bounty_teacher_recommend_0", R.layout.item_home_ad__bounty_teacher_recommend);
      sKeys.put("layout/item_home_ad_bounty_teacher_recommend_child_0", R.layout.item_home_ad_bounty_teacher_recommend_child);
    }
  }
}
