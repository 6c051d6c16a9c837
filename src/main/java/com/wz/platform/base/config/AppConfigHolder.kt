package com.wz.platform.base.config

import kotlin.jvm.JvmStatic

class AppConfigHolder private constructor() {
	
	/**
	 * Must be assigned before getConfig() or any check below; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var currentAppConfig: AppConfig
	
	companion object {
		/**
		 * lazy is synchronized by default, so only one holder is ever created.
		 */
		private val lazyInstance: Lazy<AppConfigHolder> = lazy { AppConfigHolder() }
		
		@JvmStatic
		fun getInstance(): AppConfigHolder = lazyInstance.value
		
		@JvmStatic
		fun getConfig(): AppConfig {
			return getInstance().currentAppConfig
		}
	}
	
	
	fun isAlternateApp(): Boolean {
		// These IDs are literals, not read from the AppConfig getters, so overriding those getters
		// leaves these checks unchanged.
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
	
	fun isKnownApp(): Boolean {
		return listOf("10317", 
			         "10035", 
			         "10332").contains(currentAppConfig.getProductId())
	}
}
