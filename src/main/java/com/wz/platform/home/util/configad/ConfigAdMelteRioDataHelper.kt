/*
 * Registers the teacher list, question list and rank card binders on a shared RAdapter, then
 * updates the matching items when those binders call back. When a category is selected in the
 * teacher binder, loadTeacherData either uses the cached response for that category id or requests
 * it and caches the result. dispatchTeacherData then writes the category and list into every
 * teacher item reached through withItems. The question binder's refresh callback increments
 * refreshFlag on each question list item. registerConfigAdAdapter must run first, because it
 * creates both binders and wires their callbacks.
 */
package com.wz.platform.home.util.configad

import androidx.fragment.app.FragmentActivity
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.TeacherListResult
import com.wz.platform.home.bean.ConfigAdMelteRioRankListItemBean
import com.wz.platform.home.bean.ConfigAdMelteRioShanCeQuestionListBean
import com.wz.platform.home.bean.ConfigAdMelteRioTeacherItemBean
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.ui.adapter.ConfigAdMelteRioRankCardBinder
import com.wz.platform.home.ui.adapter.ConfigAdMelteRioShanCeQuestionBinder
import com.wz.platform.home.ui.adapter.ConfigAdMelteRioTeacherListBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView

/**
 * 听知配置广告数据获取辅助类
 * 
 * 处理听知配置广告相关的适配器注册和事件处理
 */
class ConfigAdMelteRioDataHelper : BaseConfigAdItemHelper() {
    
    /**
     * Assigned in registerConfigAdAdapter, where its category-selected callback is wired to
     * loadTeacherData; stays null until then.
     */
    private var teacherListBinder: ConfigAdMelteRioTeacherListBinder? = null
    private var shanCeQuestionBinder: ConfigAdMelteRioShanCeQuestionBinder? = null
    
    // 数据缓存：cateId -> HttpListModel<TeacherListResult>
    private val teacherDataCache = HashMap<String, HttpListModel<TeacherListResult>>()
    
    /**
     * 加载老师数据
     * @param cateId 老师分类ID
     */
    private fun loadTeacherData(cateId: String) {
        // 检查缓存中是否有数据
        val cachedData = teacherDataCache[cateId]
        // A hit skips the request entirely, and nothing in this class removes entries, so a
        // category fetched once is served from memory for the lifetime of this helper.
        if (cachedData != null) {
            // 直接使用缓存数据
            dispatchTeacherData(cateId, cachedData)
            // Only responses whose data is non-null reach the cache, so a failed or empty request
            // is not stored and the next selection of that category requests again.
            return
        }
        
        // 缓存中没有数据，调用接口请求
        MelteRioTeacherListRepository.requestTeacherList(cateId, 1, 3, 0, 0, 0, onResult = { data ->
            // 处理请求结果
            data?.data?.let { teacherData ->
                // 将数据存储到缓存中
                teacherDataCache[cateId] = teacherData
                // 使用统一的方法处理数据分发
                dispatchTeacherData(cateId, teacherData)
            }
        })
    }
    
    /**
     * 将老师数据分发到items中
     * 使用withItems在adapter的items中查找并更新ConfigAdMelteRioTeacherItemBean
     * @param cateId 老师分类ID
     * @param teacherData 老师列表数据
     */
    private fun dispatchTeacherData(cateId: String, teacherData: HttpListModel<TeacherListResult>) {
        // Every teacher item in the list receives the same category and data, so if two teacher
        // cards are present, both show the same selection.
        withItems { items ->
            // 返回最后一个被更新条目的位置，未找到时为 -1
            var teacherItemIndex = -1
            items.forEachIndexed { index, item ->
                if (item is ConfigAdMelteRioTeacherItemBean) {
                    item.selectedCateId = cateId
                    item.teacherList = teacherData
                    teacherItemIndex = index
                }
            }
            teacherItemIndex
        }
    }
    
    /**
     * 刷新测评列表数据
     * 更新 ConfigAdMelteRioShanCeQuestionListBean 的 refreshFlag，触发数据刷新
     */
    private fun refreshQuestionList() {
        withItems { items ->
            // 返回最后一个被更新条目的位置，未找到时为 -1
            var shanCeQuestionIndex = -1
            // Every question list item is incremented, not only the one whose card asked for the
            // refresh; for example, a refreshFlag of 2 becomes 3.
            items.forEachIndexed { index, item ->
                if (item is ConfigAdMelteRioShanCeQuestionListBean) {
                    // 更新 refreshFlag，触发数据刷新
                    item.refreshFlag++
                    shanCeQuestionIndex = index
                }
            }
            shanCeQuestionIndex
        }
    }
    
    override fun registerConfigAdAdapter(activity: FragmentActivity, fastListView: FastListView, adapter: RAdapter) {
        // The base registration runs first; each register call below then maps a bean class to the
        // binder that renders it.
        super.registerConfigAdAdapter(activity, fastListView, adapter)
        
        // 注册老师列表适配器
        teacherListBinder = ConfigAdMelteRioTeacherListBinder(activity).apply {
            setOnCateSelected { cateId ->
                loadTeacherData(cateId)
            }
        }
        teacherListBinder?.let { 
            adapter.register(ConfigAdMelteRioTeacherItemBean::class.java, it)
         }
        
        // 注册测评列表适配器
        val questionBinder = ConfigAdMelteRioShanCeQuestionBinder(activity, onRefresh = {
            refreshQuestionList()
        })
        shanCeQuestionBinder = questionBinder
        // The onRefresh lambda calls back into this helper, so a refresh request from the card
        // only changes the item's refreshFlag through refreshQuestionList.
        adapter.register(ConfigAdMelteRioShanCeQuestionListBean::class.java, questionBinder)
        
        // 注册排行榜数据适配器
        adapter.register(ConfigAdMelteRioRankListItemBean::class.java, ConfigAdMelteRioRankCardBinder(activity))
    }
}
