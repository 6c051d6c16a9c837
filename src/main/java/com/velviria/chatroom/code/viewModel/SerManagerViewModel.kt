/*
 * Pages a teacher's services from the community API for one consult uid and category. It keeps all
 * loaded services and rebuilds items, the list the screen shows, after each response. reload and
 * selectCategory start again at page 1, and the screen asks nextPage for the page after the last
 * one that had rows. changeServiceStatus posts a status change; on failure it toasts the server
 * message, which JsonCallback records from each parsed response.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.utils.showLoadingPopup
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult
import oms.mmc.fast.base.util.showToast
import org.json.JSONObject

/**
 * 导师服务管理：按分类分页读取导师的服务，上架/下架服务
 */
class SerManagerViewModel : ViewModel() {

    /**
     * Sent as "0" until setConsultUid is called.
     */
    private var consultUid = "0"
    private var category = ""
    /**
     * The last page that loaded; 0 before the first.
     */
    private var page = 0
    private var categories: List<String> = emptyList()
    private val services = ArrayList<TeaServiceResult>()

    val items = ArrayList<Any>()

    fun setConsultUid(uid: String) {
        consultUid = uid
    }

    fun nextPage(): Int = page + 1

    /**
     * 读取第page页服务，第1页替换列表，之后的页追加；结束后回调 callback(true)
     */
    fun fetchServices(page: Int, callback: (Boolean) -> Unit) {
        MMCHttp.get<String>("$HOST/service/list")
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("consult_uid", consultUid)
            .params("category", category)
            .params("page", page.toString())
            .execute(JsonCallback { data ->
                if (data != null) {
                    val categoryArray = data.optJSONArray("categories")
                    // Each response replaces the categories. A missing array empties them, which
                    // drops the category row.
                    categories = (0 until (categoryArray?.length() ?: 0)).map { categoryArray!!.optString(it) }
                    val list = data.optJSONArray("list")
                    // Page 1 or lower replaces the services; later pages append to what is held.
                    if (page <= 1) services.clear()
                    for (i in 0 until (list?.length() ?: 0)) {
                        services.add(Gson().fromJson(list!!.optJSONObject(i).toString(), TeaServiceResult::class.java))
                    }
                    // The page only advances when rows came back. For example, an empty page 3
                    // after page 2 keeps nextPage() at 3 for the next try.
                    if ((list?.length() ?: 0) > 0 || page <= 1) this.page = page
                    // items is rebuilt from scratch: a category row if there are categories, then
                    // one row holding a copy of all services. With neither, items stays empty.
                    items.clear()
                    if (categories.isNotEmpty()) items.add(SerCategoryListResult(categories, category))
                    if (services.isNotEmpty()) items.add(TeaServiceListResult(ArrayList(services)))
                }
                // Always called with true, even when the request failed and items is unchanged.
                callback(true)
            })
    }

    fun selectCategory(category: String, callback: (Boolean) -> Unit) {
        this.category = category
        reload(callback = callback)
    }

    fun reload(callback: (Boolean) -> Unit) {
        // Resets to 0 so nextPage() yields 1 and the list is replaced.
        page = 0
        fetchServices(nextPage(), callback)
    }

    /**
     * 上架(online)/下架(offline)服务，成功后回调
     */
    fun changeServiceStatus(context: Context, id: String, status: String, callback: () -> Unit) {
        val loading = showLoadingPopup(context, null, false)
        MMCHttp.post<String>("$HOST/service/status")
            .params("app_id", CommunityLibManager.getInstance().appId)
            .params("consult_uid", consultUid)
            .params("id", id)
            .params("status", status)
            .execute(JsonCallback { data ->
                loading.dismiss()
                if (data == null) {
                    // lastMessage is the msg of the most recently parsed response. A network error
                    // does not update it.
                    showToast(lastMessage)
                } else {
                    callback()
                }
            })
    }

    private var lastMessage = ""

    /** 响应 {"code":200,"data":{...}} 取 data，其余为 null **/
    private inner class JsonCallback(private val callback: (JSONObject?) -> Unit) : StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            val data = try {
                val json = JSONObject(response?.body().orEmpty())
                // Recorded before the code check so that failures can show the server's text.
                // Being an inner class, the callback writes the view model's field.
                lastMessage = json.optString("msg")
                if (json.optInt("code") == 200) json.optJSONObject("data") else null
            } catch (e: Exception) {
                null
            }
            callback(data)
        }

        override fun onError(response: Response<String>?) {
            super.onError(response)
            callback(null)
        }
    }

    companion object {
        private const val HOST = "https://api.community.example"
    }
}
