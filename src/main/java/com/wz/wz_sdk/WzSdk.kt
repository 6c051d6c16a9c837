/*
 * Packs the SDK start-up values into one map, keyed by each parameter's name.
 */
package com.wz.wz_sdk

/**
 * SDK 初始化参数
 */
object WzSdk {

    /**
     * Builds the map sent to Flutter as "sdkInitParamValue"; each key is the parameter's name.
     */
    @JvmStatic
    fun createInitParams(
        appId: String,
        appV3Id: String,
        hmacKey: String,
        hmacSecretDebug: String,
        hmacSecretRelease: String,
        appChannelId: String,
        umengChannelId: String,
        isOpenAd: Boolean,
        isDebug: Boolean = false,
        isInitBugly: Boolean = false
    ): HashMap<String, Any> {
        // isDebug and isInitBugly default to false, so callers that omit them still get both keys.
        // Each call returns a new mutable map with all ten entries.
        return hashMapOf(
            "appId" to appId,
            "appV3Id" to appV3Id,
            "hmacKey" to hmacKey,
            "hmacSecretDebug" to hmacSecretDebug,
            "hmacSecretRelease" to hmacSecretRelease,
            "appChannelId" to appChannelId,
            "umengChannelId" to umengChannelId,
            "isOpenAd" to isOpenAd,
            "isDebug" to isDebug,
            "isInitBugly" to isInitBugly
        )
    }
}
