/*
 * Contract that each app variant implements to supply its identity, endpoints, keys, payment
 * settings and membership settings. Defaults cover the platform type, package suffix, module name
 * and four fixed app ids, and appId simply mirrors getProductId. isSpecialProduct combines these
 * values by comparing the product id against the third app id, the default product id and the
 * package suffix.
 */
package com.wz.platform.base.config

import android.content.Context

interface AppConfig {
	
	fun getTitle(): String
	
	fun getBaseUrl(): String
	
	fun getProductId(): String

	/**
	 * 应用 id，即产品 id（请求头 v3-app-id 所用的值）。
	 */
	val appId: String
		get() = getProductId()
	fun getApiHost(): String
	fun getAppKey(): String
	fun getAppName(): String
	fun getAppTitle(): String
	fun getSecret(): String
	fun getChannelId(): String
	fun getPartnerId(): String {
		return ""
	}
	
	fun getPlatformType(): String {
		return "4"
	}
	
	fun getVersionName(): String
	fun getPackageName(): String
	fun getPackageSuffix(): String {
		return "wanzong_platform"
	}
	
	fun getModuleName(): String {
		return "public_tianmingbazi"
	}
	
	fun isLogEnabled(): Boolean
	fun getDefaultProductId(): String
	fun getServerAppId(): String {
		return "10358"
	}
	
	fun getFallbackAppId(): String {
		return "10317"
	}
	
	fun getSdkAppId(): String {
		return "10332"
	}
	
	fun getThirdAppId(): String {
		return "10035"
	}
	
	fun isSpecialProduct(): Boolean {
		// Any one match is enough. Because the defaults are read through overridable getters, an
		// implementation that overrides getThirdAppId or getPackageSuffix changes the result.
		return getProductId() == getThirdAppId() || getProductId() == getDefaultProductId() || getProductId() == getPackageSuffix()
	}
	
	fun getDomainName(): String
	fun getShareUrl(): String
	
	fun getUserAgreementUrl(): String
	
	fun initSdk(context: Context) {
		// 默认空实现，子类可以选择性重写
	}
	
	/**
	 * 下单支付所用的应用 id
	 */
	fun getPayAppId(): String

	/**
	 * 支付页 Activity
	 */
	val payActivityClass: Class<*>

	/**
	 * 领取优惠券时上报的应用类型
	 */
	fun getAppType(): String

	/**
	 * 支付成功后是否按在线开关决定通知方式
	 */
	fun isPaidNotifyOnline(): Boolean

	/**
	 * 是否展示商店好评引导
	 */
	fun isCommentEnabled(): Boolean

	/**
	 * 平台会员、八字会员的会员标识
	 */
	val wanZongSign: String

	val baZiSign: String

	/**
	 * 获取应用的Activity类
	 * @return 应用的Activity类
	 */
	fun getActivityClass(): Class<*>
}
