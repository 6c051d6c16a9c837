/*
 * Records analytics events through Umeng's MobclickAgent for clicks and page visits. Each tracker
 * builds an event id as "V" + version prefix + a fixed suffix; with the constant prefix "100",
 * trackLoginClick yields "V100_denglu_click". Trackers that take a key or a computed label go
 * through logEvent, which resolves the id, sends it with the label and writes a log line. The
 * others call MobclickAgent.onEvent directly with a fixed label and write no log line.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.L;

/**
 * @desc 事件统计
 */
public class EventHelper {

	/** 登录-点击 **/
	public static void trackLoginClick(final Context context, String key) {
		// The caller's key becomes the event label, so one event id is split into sub-counts by
		// whatever key string is passed.
		logEvent(context, "V"+getVersionPrefix(context)+"_denglu_click", key);
	}
	/** 详情页-功效-点击 **/
	public static void trackDetailEffectClick(final Context context) {
		// Direct call with a fixed descriptive label; unlike the logEvent path, nothing is written
		// to the log.
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_gongxiao_click", "详情页-功效-点击");
	}
	/** 进入藏宝阁主页**/
	public static void trackEnterHome(final Context context) {
		logEvent(context, "V"+getVersionPrefix(context)+"_cangbaoge_zhuye", "进入藏宝阁主页");
	}
	/** 首页-恭请-点击 **/
	public static void trackHomeWorshipClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_shouye_gongqing_click", key);
	}
	/** 详情页-点击小图 **/
    public static void trackDetailThumbnailClick(final Context context) {
	    MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_xiaotu_click", "详情页-小图-点击");
    }
	/** 首页-点击再请一尊**/
	public static void trackHomeReaffirmClick(final Context context) {
		MobclickAgent.onEvent(context,  "V"+getVersionPrefix(context)+"_shouye_zaiqingyizhun_click", "首页-再请一尊-点击");
	}
	/** 首页-点击顶部分类 **/
	public static void trackHomeTopCategoryClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_shouye_dingbufenlei_click", key);
	}
    /** 详情页-点击恭请圣品**/
	public static void trackDetailWorshipClick(final Context context) {
	    MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_gongqing_click", "详情页-恭请圣品-点击");
    }
    /** 详情页-恭请到家-点击**/
    public static void trackDetailWorshipHomeClick(final Context context, String key) {
        logEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_gongqingdoajia_click", key);
    }
	/** 详情页-点击说明 **/
	public static void trackDetailInstructionClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_shuoming_click", key);
	}
    /** 详情页-点击继续恭请	 **/
	public static void trackDetailContinueWorshipClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_jixugongqing_click", key);
	}
    /** 详情页-大图-点击返回小图	 **/
	public static void trackDetailLargeImageClick(final Context context) {
	    MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_datu_click", "详情页-大图(返回小图）-点击");
	}
	/** 详情页-大图-点击设为桌面**/
    public static void trackDetailSetDesktopClick(final Context context) {
	    MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_datu_sheweishuomian_click", "详情页-大图-设为桌面-点击");
    }
	/** 详情页-祈愿-点击**/
	public static void trackDetailWishClick(final Context context) {
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_qiyaun_click", "详情页-祈愿-点击");
	}
	/** 详情页-恭请-服务选择-点击 **/
	public static void trackDetailWorshipServiceClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_gongqing_fuwuxuanze_click", key);
	}
	/** 详情页-恭请-恭请到家-填写-点击 **/
	public static void trackDetailWorshipFormClick(final Context context, String key) {
		logEvent(context, "V"+getVersionPrefix(context)+"_xingqingye_gongqingdoajia_tianxie_click", key);
	}
	/** 我的圣品-点击**/
	public static void trackMyGoodsClick(final Context context) {
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_wodeshengpin_click", "我的圣品-点击");
	}
	/** 我的圣品-圣品订单-点击 **/
	public static void trackMyGoodsOrderClick(final Context context) {
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_wodeshengpin_shengpindingdan_click", "我的圣品-圣品订单-点击");
	}
	/** 我的圣品-恭请到家-点击**/
	public static void trackMyGoodsDeliveryClick(final Context context) {
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_wodeshengpin_gongqingdaojai_click", "我的圣品-恭请到家-点击");
	}
	/** 藏宝阁-圣品-详情 **/
	public static void trackProductDetailClick(final Context context) {
		// Uses the two-argument onEvent, so this event carries no label at all.
		MobclickAgent.onEvent(context, "V"+getVersionPrefix(context)+"_cangbao_shengpin_xiangqing");
	}
	/** 推荐位-点击 **/
	public static void trackRecommendClick(final Context context, int order) {
		// The label is a fixed prefix followed by the slot number, so order 3 gives the prefix
		// plus "3"; the event id stays the same for every slot.
		logEvent(context, "V"+getVersionPrefix(context)+"_chenggongye_tuijian_click", "推荐位"+order);
	}

	/**
	 * An action on a screen: the event is the screen's class name, the label the action.
	 */
	public static void onEvent(Context context, String label) {
		// Passes the context's Class object rather than a string, so toEventName turns it into its
		// simple name; a call from CbgMyGoodsActivity records event "CbgMyGoodsActivity" with the
		// given label.
		logEvent(context, context.getClass(), label);
	}

	/**
	 * Ignores its context and always returns "100", so every event id built above starts with
	 * "V100_".
	 */
	private static String getVersionPrefix(Context context) {
		return "100";
	}

    private static void logEvent(Context context, Object id, String label) {
        String event  = "";
        // The assignment inside the argument list keeps the resolved name in event, so the log
        // line below shows the same id that was sent.
        MobclickAgent.onEvent(context, event = toEventName(id), label);
        L.i("[events] " + event + " : " + label);
    }

    /**
     * A non-Class id is turned into text with String.valueOf (a String comes back unchanged, null
     * becomes "null"); a Class is replaced by its simple name, which drops the package.
     */
    private static String toEventName(Object target) {
        String event  = String.valueOf(target);
        if (target instanceof Class) {
            Class clz = (Class) target;
            event = clz.getSimpleName();
        }
        return event;
    }
}
