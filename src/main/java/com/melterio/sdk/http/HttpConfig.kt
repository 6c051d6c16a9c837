/*
 * Builds request-signing values: getDate gives the current GMT time, and sign computes HMAC-SHA1
 * over that date and the request line. Because the signed text contains the date, the same date
 * string must go out as the Date header for the signature to check.
 */
package com.melterio.sdk.http

import android.os.Build
import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 请求签名：Date头和对请求行的HMAC-SHA1签名
 */
object HttpConfig {

    /** GMT时间，例如 "Wed, 16 Dec 2026 08:00:00 GMT" **/
    fun getDate(): String? {
        // Locale.US keeps weekday and month names in English whatever the device locale.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date())
    }

    /**
     * 签名串为 "date: <date>\n<method> <path> <protocol>"，用secret做HMAC-SHA1后Base64
     */
    fun sign(
        secret: String?,
        method: String?,
        path: String?,
        protocol: String?,
        accessKey: String?,
        date: String?
    ): String? {
        // Example: date D, method GET, path /a, protocol HTTP/1.1 gives "date: D", a newline, then
        // "GET /a HTTP/1.1".
        val signing = "date: $date\n$method $path $protocol"
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec((secret ?: "").toByteArray(), "HmacSHA1"))
        // NO_WRAP keeps the Base64 on one line so it fits in a header value.
        val signature = Base64.encodeToString(mac.doFinal(signing.toByteArray()), Base64.NO_WRAP)
        return "hmac username=\"$accessKey\", algorithm=\"hmac-sha1\", headers=\"date request-line\", signature=\"$signature\""
    }

    fun getSystemString(): String = "Android " + Build.VERSION.RELEASE
}
