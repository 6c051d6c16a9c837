/*
 * Resolves data-binding objects for this module's layouts and gives names for its binding variable
 * ids. A static table turns an R.layout id into a small positive local constant. getDataBinder
 * switches on that constant, checks the root view's tag against the one tag string expected for
 * that layout, and constructs the matching binding class. getLayoutId goes the other way, from tag
 * string to R.layout id, and convertBrIdToString reads the nested id-to-name table.
 * collectDependencies returns two further mappers. Every table is filled in a static initialiser
 * and is only read afterwards.
 */
package com.wz.platform.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.databinding.ActivityCompassSettingBindingImpl;
import com.wz.platform.compass.databinding.ItemCompassLockAndUnlockBindingImpl;
import com.wz.platform.compass.databinding.ItemJinnangContentBindingImpl;
import com.wz.platform.compass.databinding.ItemShijingCompassLockBindingImpl;
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The compass module's data-binding layouts and its BR names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids: the compass layouts use 1 to 5 and the rest use 101 to 116. Each must stay above
   * zero, because the lookup returns 0 for a missing key and getDataBinder treats only values
   * above zero as found.
   */
  private static final int LAYOUT_ACTIVITYCOMPASSSETTING = 1;

  private static final int LAYOUT_ITEMSMARTCOMPASSINFO = 2;

  private static final int LAYOUT_ITEMCOMPASSLOCKANDUNLOCK = 3;

  private static final int LAYOUT_ITEMJINNANGCONTENT = 4;

  private static final int LAYOUT_ITEMSHIJINGCOMPASSLOCK = 5;

  /**
   * Starting this block at 101 keeps it apart from 1 to 5. The switch in getDataBinder branches on
   * these values alone, so two constants sharing a value would not compile as case labels.
   */
  private static final int LAYOUT_ACTIVITYPAYFINISH = 101;

  private static final int LAYOUT_ITEMPAYFINISHCOUPON = 102;

  private static final int LAYOUT_ITEMPAYFINISHDAOLIU = 103;

  private static final int LAYOUT_HOUSEACTIVITYZHAIZHUANALYSIS = 104;

  private static final int LAYOUT_HOUSEITEMZHAIZHUINFOLAYOUT = 105;

  private static final int LAYOUT_HOUSEITEMZHUZHAIFSANALYSISLAYOUT = 106;

  private static final int LAYOUT_HOUSEITEMZHUZHAIJIANYILAYOUT = 107;

  private static final int LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTILAYOUT = 108;

  private static final int LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGLAYOUT = 109;

  private static final int LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFALAYOUT = 110;

  private static final int LAYOUT_HOUSEITEMZHUZHAIPINGANFANGFALAYOUT = 111;

  private static final int LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTIDESCLAYOUT = 112;

  private static final int LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGDESCLAYOUT = 113;

  private static final int LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFADESCLAYOUT = 114;

  private static final int LAYOUT_HOUSEITEMZHUZHAIFENXILAYOUT = 115;

  private static final int LAYOUT_HOUSEITEMZHUZHAIXIONGWEIHUAJIELAYOUT = 116;

  /**
   * Keyed by R.layout id, with the local constants as values. The capacity of 5 is only an initial
   * size; the array grows to hold all 21 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Every layout put here needs a matching case in getDataBinder and a tag case in getLayoutId.
    // Without the case, a known id falls out of the switch and null is returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_xiongwei_huajie_layout, LAYOUT_HOUSEITEMZHUZHAIXIONGWEIHUAJIELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_fenxi_layout, LAYOUT_HOUSEITEMZHUZHAIFENXILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout, LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFADESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout, LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout, LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTIDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_pingan_fangfa_layout, LAYOUT_HOUSEITEMZHUZHAIPINGANFANGFALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_gaishan_fangfa_layout, LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_jiwei_liyong_layout, LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_fengshui_wenti_layout, LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_jianyi_layout, LAYOUT_HOUSEITEMZHUZHAIJIANYILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhuzhai_fs_analysis_layout, LAYOUT_HOUSEITEMZHUZHAIFSANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_item_zhaizhu_info_layout, LAYOUT_HOUSEITEMZHAIZHUINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_activity_zhaizhu_analysis, LAYOUT_HOUSEACTIVITYZHAIZHUANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_finish_daoliu, LAYOUT_ITEMPAYFINISHDAOLIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_finish_coupon, LAYOUT_ITEMPAYFINISHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_finish, LAYOUT_ACTIVITYPAYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_setting, LAYOUT_ACTIVITYCOMPASSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_compass_info, LAYOUT_ITEMSMARTCOMPASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_lock_and_unlock, LAYOUT_ITEMCOMPASSLOCKANDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jinnang_content, LAYOUT_ITEMJINNANGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shijing_compass_lock, LAYOUT_ITEMSHIJINGCOMPASSLOCK);
  }

  /**
   * Builds the binding for a single-root view in a fixed order: id lookup, then the tag null
   * check, then the per-layout tag match. The binding constructor receives the component and the
   * view unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, such as a layout from another
    // module, so such ids skip the switch and get null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so any known layout whose root has no tag throws
      // here. A null result is kept for unknown layouts only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a root for activity_compass_setting
      // must carry "layout/activity_compass_setting_0". Any other tag, including a non-String
      // object, fails equals and throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_HOUSEITEMZHUZHAIXIONGWEIHUAJIELAYOUT: {
          if ("layout/house_item_zhuzhai_xiongwei_huajie_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiXiongweiHuajieLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_xiongwei_huajie_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIFENXILAYOUT: {
          if ("layout/house_item_zhuzhai_fenxi_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiFenxiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_fenxi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFADESCLAYOUT: {
          if ("layout/house_item_zhuzhai_gaishan_fangfa_desc_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_gaishan_fangfa_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGDESCLAYOUT: {
          if ("layout/house_item_zhuzhai_jiwei_liyong_desc_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_jiwei_liyong_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTIDESCLAYOUT: {
          if ("layout/house_item_zhuzhai_fengshui_wenti_desc_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_fengshui_wenti_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIPINGANFANGFALAYOUT: {
          if ("layout/house_item_zhuzhai_pingan_fangfa_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiPinganFangfaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_pingan_fangfa_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIGAISHANFANGFALAYOUT: {
          if ("layout/house_item_zhuzhai_gaishan_fangfa_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiGaishanFangfaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_gaishan_fangfa_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIJIWEILIYONGLAYOUT: {
          if ("layout/house_item_zhuzhai_jiwei_liyong_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiJiweiLiyongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_jiwei_liyong_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIFENGSHUIWENTILAYOUT: {
          if ("layout/house_item_zhuzhai_fengshui_wenti_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_fengshui_wenti_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIJIANYILAYOUT: {
          if ("layout/house_item_zhuzhai_jianyi_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiJianyiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_jianyi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHUZHAIFSANALYSISLAYOUT: {
          if ("layout/house_item_zhuzhai_fs_analysis_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhuzhaiFsAnalysisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhuzhai_fs_analysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEITEMZHAIZHUINFOLAYOUT: {
          if ("layout/house_item_zhaizhu_info_layout_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseItemZhaizhuInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_item_zhaizhu_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEACTIVITYZHAIZHUANALYSIS: {
          if ("layout/house_activity_zhaizhu_analysis_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_activity_zhaizhu_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYFINISHDAOLIU: {
          if ("layout/item_pay_finish_daoliu_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.ItemPayFinishDaoliuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_finish_daoliu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYFINISHCOUPON: {
          if ("layout/item_pay_finish_coupon_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.ItemPayFinishCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_finish_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYFINISH: {
          if ("layout/activity_pay_finish_0".equals(tag)) {
            return new com.wz.platform.compass.databinding.ActivityPayFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_finish is invalid. Received: " + tag);
        }
        // The five compass layouts sit last in the switch. Case order has no effect, because each
        // constant is distinct.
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
        case  LAYOUT_ITEMJINNANGCONTENT: {
          if ("layout/item_jinnang_content_0".equals(tag)) {
            return new ItemJinnangContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jinnang_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIJINGCOMPASSLOCK: {
          if ("layout/item_shijing_compass_lock_0".equals(tag)) {
            return new ItemShijingCompassLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shijing_compass_lock is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table: each of the 21 local ids has a case that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-view overload with the same id lookup and tag null check as the single-view version, but
   * without a per-layout switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below never indexes an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root binding, so after the tag check this overload returns null
    // for every input that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // The inverse of the tag checks in getDataBinder. For example,
    // "layout/item_shijing_compass_lock_0" gives R.layout.item_shijing_compass_lock, which the
    // lookup table maps to local id 5 and so to ItemShijingCompassLockBindingImpl.
    switch(tag) {
      case "layout/house_item_zhuzhai_xiongwei_huajie_layout_0":
        return R.layout.house_item_zhuzhai_xiongwei_huajie_layout;
      case "layout/house_item_zhuzhai_fenxi_layout_0":
        return R.layout.house_item_zhuzhai_fenxi_layout;
      case "layout/house_item_zhuzhai_gaishan_fangfa_desc_layout_0":
        return R.layout.house_item_zhuzhai_gaishan_fangfa_desc_layout;
      case "layout/house_item_zhuzhai_jiwei_liyong_desc_layout_0":
        return R.layout.house_item_zhuzhai_jiwei_liyong_desc_layout;
      case "layout/house_item_zhuzhai_fengshui_wenti_desc_layout_0":
        return R.layout.house_item_zhuzhai_fengshui_wenti_desc_layout;
      case "layout/house_item_zhuzhai_pingan_fangfa_layout_0":
        return R.layout.house_item_zhuzhai_pingan_fangfa_layout;
      case "layout/house_item_zhuzhai_gaishan_fangfa_layout_0":
        return R.layout.house_item_zhuzhai_gaishan_fangfa_layout;
      case "layout/house_item_zhuzhai_jiwei_liyong_layout_0":
        return R.layout.house_item_zhuzhai_jiwei_liyong_layout;
      case "layout/house_item_zhuzhai_fengshui_wenti_layout_0":
        return R.layout.house_item_zhuzhai_fengshui_wenti_layout;
      case "layout/house_item_zhuzhai_jianyi_layout_0":
        return R.layout.house_item_zhuzhai_jianyi_layout;
      case "layout/house_item_zhuzhai_fs_analysis_layout_0":
        return R.layout.house_item_zhuzhai_fs_analysis_layout;
      case "layout/house_item_zhaizhu_info_layout_0":
        return R.layout.house_item_zhaizhu_info_layout;
      case "layout/house_activity_zhaizhu_analysis_0":
        return R.layout.house_activity_zhaizhu_analysis;
      case "layout/item_pay_finish_daoliu_0":
        return R.layout.item_pay_finish_daoliu;
      case "layout/item_pay_finish_coupon_0":
        return R.layout.item_pay_finish_coupon;
      case "layout/activity_pay_finish_0":
        return R.layout.activity_pay_finish;
      case "layout/activity_compass_setting_0":
        return R.layout.activity_compass_setting;
      case "layout/item_smart_compass_info_0":
        return R.layout.item_smart_compass_info;
      case "layout/item_compass_lock_and_unlock_0":
        return R.layout.item_compass_lock_and_unlock;
      case "layout/item_jinnang_content_0":
        return R.layout.item_jinnang_content;
      case "layout/item_shijing_compass_lock_0":
        return R.layout.item_shijing_compass_lock;
    }
    // Any tag without a case returns 0, including a tag for a listed layout that ends in a suffix
    // other than "_0".
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 9 gives "item" and 4
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two further mappers, created anew on each call; the list capacity of 2 matches their count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when convertBrIdToString first touches sKeys, not when the
   * outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 is only a starting size. Seven ids are stored, and the ids between them,
     * such as 1, 2 or 4, have no name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Names are found by these exact ids. Only 0, 3, 5, 9, 10, 18 and 22 resolve to a name.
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
