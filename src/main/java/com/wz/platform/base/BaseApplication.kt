/*
 * Application base that stores itself as the process-wide instance and sets up MMKV storage and
 * MultiDex when its base context is attached. Its companion keeps privacy acceptance and the
 * test-channel flag as plain fields, so both read false in every new process until they are set.
 */
package com.wz.platform.base

import android.content.Context
import androidx.multidex.MultiDex
import com.tencent.mmkv.MMKV
import oms.mmc.app.MMCApplication

open class BaseApplication : MMCApplication() {
	
	companion object {
		/**
		 * JvmName keeps these property accessors from clashing on the JVM with getPrivacyAccepted
		 * and setPrivacyAccepted.
		 */
		@get:JvmName("privacyAcceptedValue") @set:JvmName("privacyAcceptedValue")
		var privacyAccepted: Boolean = false

		/**
		 * 正在运行的应用，attachBaseContext 时设置。
		 */
		lateinit var instance: BaseApplication
			private set

		/**
		 * 是否测试渠道，只存于内存。
		 */
		private var testChannel: Boolean = false

		fun isTestChannel(): Boolean = testChannel

		fun setTestChannel(isTest: Boolean) {
			testChannel = isTest
		}
		
		/**
		 * 设置隐私政策是否已接受
		 * @param isAccepted 是否已接受隐私政策
		 */
		fun setPrivacyAccepted(isAccepted: Boolean) {
			privacyAccepted = isAccepted
		}
		
		/**
		 * 获取隐私政策接受状态
		 * @return 是否已接受隐私政策
		 */
		fun getPrivacyAccepted(): Boolean {
			return privacyAccepted
		}
	}
	
	
	override fun onCreate() {
		super.onCreate()
	}
	
	override fun attachBaseContext(base: Context?) {
		super.attachBaseContext(base)
		instance = this
		base?.let { MMKV.initialize(it) }
		MultiDex.install(base)
	}

	protected override fun initStepOne() {
	}

	protected override fun initStepTwo() {
	}
	
	protected override fun initStepThree() {
	}
}
