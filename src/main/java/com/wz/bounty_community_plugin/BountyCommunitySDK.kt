/*
 * Offers the public initialization entry, which passes every argument unchanged and in the same
 * order to BountyFlutterCommunicationManager.init. That manager stores the Application and sends
 * the remaining values to the Flutter side as a single keyed map, so nothing is checked or
 * converted here.
 */
package com.wz.bounty_community_plugin

import android.app.Application
import com.wz.bounty_community_plugin.code.BountyFlutterCommunicationManager

/**
 * SDK 入口函数
 */
object BountyCommunitySDK {
    fun init(
        context: Application,
        appId: String,
        appIdV3: String,
        hmacKey: String,
        hmacSecret: String,
        mmcChannel: String,// mmc渠道
        appChannel: String, // 包渠道
        commonAppId: String,// 通用v3
        isWzPlatform: Boolean,// 是否是该平台
        marketId: String,// 渠道唯一标识
        packageName: String,
        appVersion: String,// 版本号
        isTest: Boolean
    ) {
        BountyFlutterCommunicationManager.init(
            context,
            appId,
            appIdV3,
            hmacKey,
            hmacSecret,
            mmcChannel,
            appChannel,
            commonAppId,
            isWzPlatform,
            marketId,
            packageName,
            appVersion,
            isTest
        )
    }
}
