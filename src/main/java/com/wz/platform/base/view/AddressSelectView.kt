/*
 * Drives a level-by-level region picker: selected holds one Region per chosen level, pathView
 * shows their names, and listView lists the options for the next level. loadLevel fetches options
 * under the last pick, or the top level when there is none. onRegionClick appends a pick and
 * either loads the next level or reports the names once levelCount picks exist, and backTo
 * truncates the path and reloads.
 */
package com.wz.platform.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.lzy.okgo.MMCHttp
import com.lzy.okgo.callback.JsonCallback
import com.lzy.okgo.model.Response
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.base.constant.BaseModuleUrls

/**
 * 省、市、区（可选街道）逐级选择：上方是已选的各级名称（点某一级可回到该级重选），下方是当前级的选项。
 * 选项取自地区接口：第一级为 regions，下级为 region/child?code=上级编码。选完最后一级时回调各级名称。
 */
class AddressSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Region {
        var code: String? = null
        var name: String? = null
    }

    /**
     * Number of picks before the callback fires: 4 with street, 3 without.
     */
    private var levelCount = 4
    private var selectFinishCallback: ((String?, String?, String?, String?) -> Unit)? = null

    /**
     * Picked regions in level order; its size is the index of the level currently listed.
     */
    private val selected = ArrayList<Region>()
    /**
     * Regions currently listed, kept index-aligned with the adapter items because the click
     * listener looks up options[position].
     */
    private var options: List<Region> = emptyList()

    private val pathView = LinearLayout(context)
    private val listView = ListView(context)
    private val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        pathView.orientation = HORIZONTAL
        pathView.setPadding(padding, padding, padding, padding)
        addView(pathView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> onRegionClick(options[position]) }
        addView(listView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /**
     * 是否需要选到街道一级。
     */
    fun setNeedStreet(needStreet: Boolean) {
        levelCount = if (needStreet) 4 else 3
    }

    fun setMSelectFinishCallback(callback: (String?, String?, String?, String?) -> Unit) {
        selectFinishCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loads the first level only on a fresh view, so reattaching keeps a path in progress; it
        // requests again if no options have arrived yet.
        if (selected.isEmpty() && options.isEmpty()) {
            loadLevel()
        }
    }

    private fun onRegionClick(region: Region) {
        selected.add(region)
        refreshPath()
        // With street off (3 levels), picking a province, city and district gives the callback
        // (province, city, district, null), since getOrNull yields null for absent levels.
        if (selected.size >= levelCount) {
            val names = selected.map { it.name }
            selectFinishCallback?.invoke(names.getOrNull(0), names.getOrNull(1), names.getOrNull(2), names.getOrNull(3))
        } else {
            loadLevel()
        }
    }

    /**
     * Tapping path entry i keeps the first i picks, dropping that level and all below, then
     * relists level i. For example, tapping the city in province/city/district relists the cities
     * of the kept province.
     */
    private fun backTo(level: Int) {
        while (selected.size > level) {
            selected.removeAt(selected.size - 1)
        }
        refreshPath()
        loadLevel()
    }

    private fun refreshPath() {
        pathView.removeAllViews()
        selected.forEachIndexed { index, region ->
            val text = TextView(context)
            text.text = region.name
            text.setTextColor(Color.parseColor("#C8392B"))
            text.gravity = Gravity.CENTER
            text.setPadding(0, 0, (16 * resources.displayMetrics.density).toInt(), 0)
            text.setOnClickListener { backTo(index) }
            pathView.addView(text)
        }
    }

    private fun loadLevel() {
        // Clearing first leaves no stale option to tap while the request is pending.
        options = emptyList()
        adapter.clear()
        val parent = selected.lastOrNull()
        val request = if (parent == null) {
            MMCHttp.get<CommonRespBean<List<Region>>>(BaseModuleUrls.regionsUrl)
        } else {
            MMCHttp.get<CommonRespBean<List<Region>>>(BaseModuleUrls.regionChildUrl).params("code", parent.code)
        }
        request.execute(object : JsonCallback<CommonRespBean<List<Region>>>() {
            override fun onSuccess(response: Response<CommonRespBean<List<Region>>>?) {
                // A late answer for a level the user has already left is dropped.
                if (selected.lastOrNull() !== parent) return
                options = response?.body()?.data ?: emptyList()
                adapter.clear()
                // Null names become empty strings rather than being dropped, keeping the adapter
                // aligned with options.
                adapter.addAll(options.map { it.name ?: "" })
            }
        })
    }
}
