/*
 * A fragment-based Flutter activity whose engine comes from WzFlutterBridge.getOrCreateEngine. Its
 * nested builder makes intents that launch this activity, or a chosen subclass, against the engine
 * cached under "com.wz/bridge_engine". The companion exposes the extra keys under which those
 * intents carry a url and a map of url parameters.
 */
package com.wz.wz_bridge

import android.content.Context
import android.content.Intent

import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine

import java.util.HashMap

open class WzFlutterActivity : FlutterFragmentActivity() {

    companion object {
        private val urlKey: String = "url"
        private val urlParamKey: String = "url_param"

        fun getUrlKey(): String {
            return urlKey
        }

        fun getUrlParamKey(): String {
            return urlParamKey
        }
    }

    /**
     * Instead of letting the activity build its own engine, this returns the one from
     * WzFlutterBridge.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return WzFlutterBridge.getOrCreateEngine(context)
    }

    open class WzCachedEngineIntentBuilder {
        private var backgroundMode: FlutterActivityLaunchConfigs.BackgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque
        private var url: String? = null
        /**
         * Kept as a HashMap so that putExtra resolves to its Serializable overload.
         */
        private var urlParams: HashMap<String, Any>? = null
        /**
         * With false, the cached engine keeps running after the launched activity finishes.
         */
        private var destroyEngineWithActivity = false
        private var activityClass: Class<out WzFlutterActivity> = WzFlutterActivity::class.java

        constructor() {
        }

        fun setActivityClass(clazz: Class<out WzFlutterActivity>): WzCachedEngineIntentBuilder {
            this.activityClass = clazz
            return this
        }

        /**
         * The engine id is the same string FlutterBridgeView uses by default, so both look up the
         * same cached engine.
         */
        fun build(context: Context): Intent {
            return FlutterFragmentActivity.CachedEngineIntentBuilder(activityClass, "com.wz/bridge_engine")
                .backgroundMode(backgroundMode)
                .destroyEngineWithActivity(destroyEngineWithActivity)
                .build(context)
                .putExtra(getUrlKey(), url)
                .putExtra(getUrlParamKey(), urlParams)
        }
    }
}
