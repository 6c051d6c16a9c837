/*
 * Asks the version endpoint whether a newer build exists, sending the app key, package name and
 * current version name as query parameters, and parses the reply into an UpdateInfoModel. The
 * request runs asynchronously on OkHttp's threads. Every outcome, success or failure, is posted
 * back to the main thread through one shared Handler.
 */
package oms.mmc.version.update

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import oms.mmc.util.L
import oms.mmc.util.PackageUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * 向版本接口查询本应用是否有新版本。
 * GET {URL}?appkey&package&version_name; the answer is an UpdateInfoModel JSON, either bare or
 * inside {"data": ...}.
 */
object UpdateRepository {
    private const val URL = "https://generalapi.example/v2/app/version"

    /**
     * Created on first fetch and reused for later requests.
     */
    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Calls back on the main thread with the version info, or null when the request failed.
     */
    fun fetchUpdateInfo(context: Context, callback: (UpdateInfoModel?) -> Unit) {
        val url = URL.toHttpUrl().newBuilder()
            .addQueryParameter("appkey", UpdateConfig.appKey)
            .addQueryParameter("package", context.packageName)
            .addQueryParameter("version_name", PackageUtil.getVersionName(context))
            .build()
        client.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                L.e("UpdateRepository", "update request failed: ${e.message}")
                mainHandler.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val model = response.use {
                    // Any parse problem, such as an empty or non-JSON body, becomes null instead
                    // of an exception; use closes the response either way.
                    runCatching {
                        val body = it.body?.string().orEmpty()
                        val json = JSONObject(body)
                        // Example: {"data":{"has_update":true}} parses the inner object, while
                        // {"has_update":true}, or a data value that is not an object, parses the
                        // root.
                        val data = json.optJSONObject("data") ?: json
                        Gson().fromJson(data.toString(), UpdateInfoModel::class.java)
                    }.getOrNull()
                }
                mainHandler.post { callback(model) }
            }
        })
    }
}
