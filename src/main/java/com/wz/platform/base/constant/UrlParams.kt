package com.wz.platform.base.constant

import android.util.Base64
import com.lzy.okgo.model.HttpHeaders
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.ChannelUtils
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 平台各服务的基础地址与签名请求头。各模块的地址对象继承它，拼出自己的接口地址。
 *
 * 地址都在平台域名（[ChannelUtils.getOnlineDomain]）之下，每个服务一个主机。
 */
open class UrlParams {

    /** 算法服务 */
    fun baseUrl(): String = getCommonBaseUrl()

    /**
     * The instance wrappers delegate to the companion, so subclasses can call them without a class
     * prefix.
     */
    fun apiHost(): String = getApiBaseUrl()

    fun orderApiHost(): String = getOrderBaseUrl()

    companion object {

        private fun host(service: String): String = "https://$service." + ChannelUtils.getOnlineDomain()

        /** H5 页面 */
        fun getBaseUrl(): String = host("h5")

        fun getApiBaseUrl(): String = host("api")

        fun getOrderBaseUrl(): String = host("order")

        /** 算法服务 */
        fun getCommonBaseUrl(): String = host("algorithm")

        fun getCompassBaseUrl(): String = host("compass")

        fun getToolBaseUrl(): String = host("tools")

        fun getTeacherBaseUrl(): String = host("teacher")

        fun getQifutaiBaseUrl(): String = host("qifutai")

        fun getFengShuiBaseUrl(): String = host("fengshui")

        fun getAppKey(): String = AppConfigHolder.getConfig().getAppKey()

        /** 签名密钥 */
        fun getSignKey(): String = AppConfigHolder.getConfig().getSecret()

        // This returns the signing key itself, not a computed signature.
        fun getSignature(): String = getSignKey()

        /**
         * 公共参数：应用 key 与秒级时间戳。
         */
        fun getCommonParams(): Map<String, String> = linkedMapOf(
            "app_key" to getAppKey(),
            "timestamp" to (System.currentTimeMillis() / 1000).toString()
        )

        /**
         * 带公共参数的签名请求头，以 [getSignKey] 签名。
         */
        fun getHeaders(commonParams: Map<String, String>, method: String, url: String): HttpHeaders {
            val headers = buildHeaders(getSignKey(), method, url)
            // The common params are added after signing, so they are not part of the signed text.
            commonParams.forEach { (key, value) -> headers.put(key, value) }
            return headers
        }

        /**
         * 以 key 签名的请求头；key 为空时没有签名可做，返回 null。
         */
        fun getSignHeaders(key: String, method: String, url: String): HttpHeaders? =
            if (key.isEmpty()) null else buildHeaders(key, method, url)

        /**
         * 签名请求头：date 为 GMT 时间，authorization 为 "date: <date>\n<METHOD> <path>" 的 HMAC-SHA1（Base64）。
         */
        fun buildHeaders(key: String, method: String, url: String): HttpHeaders {
            // Locale.US keeps the day and month names in English. The GMT zone matches the literal
            // 'GMT' suffix.
            val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date())
            val path = URI(url).rawPath ?: ""
            val text = "date: $date\n${method.uppercase(Locale.US)} $path"
            val mac = Mac.getInstance("HmacSHA1")
            // Kotlin's toByteArray encodes both the key and the text as UTF-8.
            mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
            // NO_WRAP keeps the Base64 on a single line with no trailing newline, as a header
            // value needs.
            val signature = Base64.encodeToString(mac.doFinal(text.toByteArray()), Base64.NO_WRAP)
            return HttpHeaders().apply {
                put("date", date)
                put("authorization", signature)
            }
        }
    }
}
