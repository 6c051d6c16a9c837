/*
 * Holds the process-wide active AppConfig in one lazily created holder, reachable through several
 * equivalent companion accessors. setCurrentAppConfig must run before any read, because
 * currentAppConfig is lateinit and throws when read unset. The product checks compare the current
 * product id with literal ids. isKnownApp matches any of three, and the compass, VIP-guide,
 * VIP-mode and rights-mode checks all return its result.
 */
package com.wz.platform.base.config

import kotlin.jvm.JvmStatic

class AppConfigHolder private constructor() {
	
	@get:JvmName("currentAppConfigValue") @set:JvmName("currentAppConfigValue")
	lateinit var currentAppConfig: AppConfig

	fun getCurrentAppConfig(): AppConfig = currentAppConfig

	fun setCurrentAppConfig(config: AppConfig) {
		currentAppConfig = config
	}
	
	companion object {
		/**
		 * lazy is synchronized by default, so concurrent first calls share one holder.
		 */
		@get:JvmName("lazyInstanceValue")
		val lazyInstance: AppConfigHolder by lazy { AppConfigHolder() }
		
		@JvmStatic
		fun getInstance(): AppConfigHolder = lazyInstance

		@JvmStatic
		fun getLazyInstance(): AppConfigHolder = lazyInstance

		@get:JvmName("instanceValue")
		val instance: AppConfigHolder
			get() = lazyInstance

		fun instance(): AppConfigHolder = lazyInstance

		@get:JvmName("configValue")
		val config: AppConfig
			get() = getConfig()
		
		@JvmStatic
		fun getConfig(): AppConfig {
			return getInstance().currentAppConfig
		}
	}
	
	
	/**
	 * The literal ids here do not read AppConfig's id getters, so overriding getSdkAppId leaves
	 * these checks unchanged.
	 */
	fun isAlternateApp(): Boolean {
		return currentAppConfig.getProductId() == "10332"
	}
	
	fun isThirdPartyApp(): Boolean {
		return currentAppConfig.getProductId() == "10035"
	}
	
	fun isVariantApp(): Boolean {
		return currentAppConfig.getProductId() == "10317"
	}
	
	fun isPartnerApp(): Boolean {
		return currentAppConfig.getProductId() == "10020" || currentAppConfig.getProductId() == "10354"
	}
	
	fun isTestApp(): Boolean {
		return currentAppConfig.getProductId() == "10039"
	}
	
	/**
	 * JvmName keeps this getter from clashing on the JVM with the isAlternateApp() function, and
	 * the same applies to the properties below.
	 */
	@get:JvmName("alternateApp")
	val isAlternateApp: Boolean
		get() = isAlternateApp()

	@get:JvmName("thirdPartyApp")
	val isThirdPartyApp: Boolean
		get() = isThirdPartyApp()

	@get:JvmName("partnerApp")
	val isPartnerApp: Boolean
		get() = isPartnerApp()

	@get:JvmName("testApp")
	val isTestApp: Boolean
		get() = isTestApp()

	@get:JvmName("knownApp")
	val isKnownApp: Boolean
		get() = isKnownApp()

	/**
	 * 罗盘渠道的应用，即 [isKnownApp]。
	 */
	fun isCompassApp(): Boolean = isKnownApp()

	/**
	 * 未付费时是否显示 VIP 引导：与购买罗盘页相同，只在罗盘渠道的应用 [isKnownApp] 中显示。
	 */
	fun isShowVipGuide(): Boolean = isKnownApp()

	/**
	 * VIP 模式：罗盘渠道的应用 [isKnownApp] 出售 VIP。
	 */
	fun isVipMode(): Boolean = isKnownApp()

	/**
	 * 权益模式：罗盘渠道的应用 [isKnownApp] 以罗盘权益（/compass/quanyi_gaoji）解锁。
	 */
	fun isQuanYiMode(): Boolean = isKnownApp()

	fun isKnownApp(): Boolean {
		return listOf("10317", 
			         "10035", 
			         "10332").contains(currentAppConfig.getProductId())
	}
}
