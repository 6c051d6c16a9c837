/*
 * Builds one shared Retrofit instance, created on first use, whose OkHttp client adds signed
 * headers describing the app and device to each request it sends. Callers get API interfaces from
 * createService. Each call made through them passes first through the header interceptor and then
 * through the logging interceptor. The signature is computed per request from the config secret,
 * method, path, protocol string, access key and current date. The login token and config are read
 * on every request, while the base URL is fixed when the instance is constructed.
 */
package com.melterio.sdk.http

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.melterio.sdk.MelteRioConfig
import com.melterio.sdk.extention.ContextProvider
import com.melterio.sdk.util.LoginHelper
import com.melterio.sdk.util.PackageUtil
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

class RetrofitFactory private constructor() {
    private val retrofit: Retrofit

    /**
     * Called once per outgoing request, so a new token is picked up without rebuilding the client;
     * the token header is omitted when the token is empty.
     */
    private fun buildHeaders(request: Request): Headers {
        val builder = Headers.Builder()
        val config = MelteRioConfig.getInstance()
        val token = LoginHelper.getToken()
        // Throws if the provider holds no context yet.
        val context = ContextProvider.getInstance().getContext()!!
        if (!TextUtils.isEmpty(token)) {
            builder.add("YQW-Token", token)
        }
        val date = HttpConfig.getDate()
        // Uri.path drops the query string, so only the path is signed; for example, /v1/user?id=3
        // signs /v1/user.
        val uri = Uri.parse(request.url.toString())
        val auth = HttpConfig.sign(
            config.secret,
            request.method,
            uri.path,
            "HTTP/1.1",
            config.accessKey,
            date
        )

        // The same date value goes into the signature and this header, so the server can recompute
        // the signature from the request.
        builder.add("Date", date!!)
        builder.add("Authorization", auth!!)
        builder.add("API-Version", "v1")
        // Unlike add, this accepts an app name with non-ASCII characters.
        builder.addUnsafeNonAscii("App", config.appName)
        builder.add("AppID", config.appId)
        builder.add("Version", PackageUtil.getVersionName(context))
        builder.add("System", HttpConfig.getSystemString())
        builder.add("Channel", config.channel)
        val locale = Locale.getDefault()
        // A zh_CN locale gives zh_cn; a locale without a country gives a value such as en_.
        builder.add(
            "Lang",
            (locale.language + "_" + locale.country).lowercase(locale)
        )
        builder.add("DeviceId", config.deviceId)
        builder.add("platform", config.platform)
        builder.add("Package-Name", context.packageName)
        builder.add("Market-Code", config.marketCode)
        return builder.build()
    }

    class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(
            chain: Array<X509Certificate>?,
            authType: String?
        ) {
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>?,
            authType: String?
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    class TrustAllHostnameVerifier : HostnameVerifier {
        @SuppressLint("BadHostnameVerifier")
        override fun verify(s: String?, sslSession: SSLSession?): Boolean {
            return true
        }
    }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        try {
            // NO_PROXY bypasses any system proxy. The header interceptor is added before the
            // logger, so the logger sees the request with its headers.
            builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor { chain ->
                    val originalRequest = chain.request()
                    val builder1 = originalRequest.newBuilder()
                    val headers = buildHeaders(chain.request())
                    // headers() replaces the whole header set, so the request carries only the
                    // headers from buildHeaders.
                    val request = builder1.headers(headers).build()
                    chain.proceed(request)
                }.addInterceptor(createLoggingInterceptor())
        } catch (e: Exception) {
            // If configuration throws partway, the client is still built with whatever settings
            // were applied before the failure.
            e.printStackTrace()
        }
        return builder.build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // log lines are discarded
        val logging = HttpLoggingInterceptor { message: String -> }
        if (MelteRioConfig.getInstance().isDebug) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        return logging
    }

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    companion object {
        /**
         * SYNCHRONIZED means concurrent first accesses block until a single instance is built.
         */
        val instance: RetrofitFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitFactory() }
    }

    /**
     * Lenient Gson accepts loosely formed JSON, and serializeNulls writes null fields as JSON null
     * instead of dropping them. The base URL comes from a system property when it is set;
     * otherwise the config's sandbox flag picks between the two hosts.
     */
    init {

        // Gson configuration
        val gson = Gson().newBuilder()
            .setLenient()
            .serializeNulls()
            .create()

        // Retrofit setup
        retrofit = Retrofit.Builder()
            .baseUrl(
                System.getProperty("standin.server") ?: if (MelteRioConfig.getInstance().isSandbox) "https://sandbox-app-api.chat-service.example"
                else "https://gateway.chat-service.example"
            )
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
