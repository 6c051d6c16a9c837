/*
 * Supplies the compass app's fixed identity, keys, hosts and classes to the platform through
 * AppConfig. Every value is a constant, so changing a host, key or id means editing this class.
 */
package dragon.compass.android.impl

import com.talvavan.pay.PayActivity
import com.wz.platform.base.config.AppConfig
import dragon.compass.android.ui.activity.XLHomeActivity

/**
 * The compass app's settings for the platform: product, keys and hosts (the hosts are the app's back end,
 * which a setting points at a stand-in on this machine).
 */
class XLCompassAppConfig : AppConfig {

    override fun getTitle(): String = "罗盘"

    /**
     * The share URL is built on this same base host.
     */
    override fun getBaseUrl(): String = "https://h5.example"

    /**
     * The product id, default product id and pay app id all return the same string here.
     */
    override fun getProductId(): String = "10317"

    /**
     * The API host and the domain name refer to the same host, one with a scheme and one without.
     */
    override fun getApiHost(): String = "https://api.service.example"

    override fun getAppKey(): String = "YOUR_APP_KEY"

    override fun getAppName(): String = "dragon_compass"

    override fun getAppTitle(): String = "罗盘"

    override fun getSecret(): String = "YOUR_APP_SECRET"

    override fun getChannelId(): String = "compass"

    override fun getVersionName(): String = "1.0"

    override fun getPackageName(): String = "dragon.compass.android"

    /**
     * Logging stays off whatever the build type.
     */
    override fun isLogEnabled(): Boolean = false

    override fun getDefaultProductId(): String = "10317"

    override fun getDomainName(): String = "api.service.example"

    override fun getShareUrl(): String = "https://h5.example/share"

    override fun getUserAgreementUrl(): String = "https://protocol.example/agreement"

    override fun getPayAppId(): String = "10317"

    /**
     * PayActivity is the class handed to the platform for pay flows.
     */
    override val payActivityClass: Class<*> = PayActivity::class.java

    override fun getAppType(): String = "compass"

    /**
     * Returns false unconditionally.
     */
    override fun isPaidNotifyOnline(): Boolean = false

    override fun isCommentEnabled(): Boolean = true

    override val wanZongSign: String = "wanzong"

    override val baZiSign: String = "bazi"

    /**
     * XLHomeActivity is returned as the app's activity class.
     */
    override fun getActivityClass(): Class<*> = XLHomeActivity::class.java
}
