/*
 * Bottom sheet that fetches a list of asked questions when the popup is created and hands the
 * tapped record to the caller before closing. onCreate wraps the shared vertical layout in a white
 * ScrollView and then calls load(). load() requests the list with the app_id parameter and fills
 * the layout with one padded TextView per item, showing its title. Callers open the sheet through
 * showDialog.
 */
package com.velviria.bountycommunity.user.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.yuanbao.bean.RecordMessage
import org.json.JSONObject

/**
 * 用户的提问记录：列出用户提过的问题，点击一条回调它并关闭
 */
class UserQuestionHistoryDialog(context: Context, private val onItemClick: (RecordMessage) -> Unit) :
    BottomPopupView(context) {

    /**
     * Holds the rows. It is created at construction so the network callback can refill it, and it
     * is cleared before each fill.
     */
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    override fun onCreate() {
        super.onCreate()
        val scroll = ScrollView(context)
        scroll.setBackgroundColor(0xFFFFFFFF.toInt())
        scroll.addView(list)
        // Full width, with a height that wraps the rows, so a short list gives a short sheet.
        bottomPopupContainer.addView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The request starts only after the views exist, because its callback adds rows to list.
        load()
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }

    private fun load() {
        MMCHttp.get<String>(URL)
            .params("app_id", CommunityLibManager.getInstance().appId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // A body that is not JSON, or whose code is not 200, yields null data, which
                    // leaves the list empty instead of throwing.
                    val data = try {
                        val json = JSONObject(response?.body().orEmpty())
                        if (json.optInt("code") == 200) json.optJSONObject("data") else null
                    } catch (e: Exception) {
                        null
                    }
                    val items = data?.optJSONArray("list")
                    list.removeAllViews()
                    // Missing data or a missing "list" array counts as zero items, so items!!
                    // below is only reached when items is non-null.
                    for (i in 0 until (items?.length() ?: 0)) {
                        // Each JSON object is converted by Gson into a RecordMessage; fields
                        // missing from the object keep RecordMessage's defaults.
                        val item = Gson().fromJson(items!!.optJSONObject(i).toString(), RecordMessage::class.java)
                        val row = TextView(context)
                        row.text = item.title
                        row.setPadding(40, 32, 40, 32)
                        // The callback runs before dismiss, so the caller receives the record
                        // while the sheet is still showing.
                        row.setOnClickListener {
                            onItemClick(item)
                            dismiss()
                        }
                        list.addView(row)
                    }
                }
            })
    }

    companion object {
        private const val URL = "https://api.community.example/ask/user_list"
    }
}
