/*
 * Keeps shared in-memory archive state in one lazily created instance: contact archives,
 * recommended and ask relation archives, record groups and the selected contact. The public load,
 * add and delete methods send PayRequest calls and rewrite these lists inside the request
 * callbacks, then notify the registered refresh and selection listeners. Contact loading first
 * walks every page through fetchContactPage, then rebuilds the list, restores the selection from
 * ArchiveStorage or falls back to the first entry, and appends a local example archive whose
 * recordId is "-1". Deletions go through deleteRecords and ArchiveDeleteCallback and then refetch
 * the affected list. syncOrders keeps a retry counter on the instance, so it carries over between
 * calls.
 */
package com.wz.platform.archive.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.ToastUtil
import com.talvavan.pay.http.GsonUtils
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordGroupModel
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.archive.util.ArchiveStorage
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.base.util.StatusUnlockUtil
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.isNotNull
import oms.mmc.fast.base.util.ContextProvider
import oms.mmc.util.DeviceIDUtil
import oms.mmc.util.L

/**
 * The constructor is private, so the only instance comes from getInstance(), and every caller
 * shares these lists, listeners and the selection.
 */
class ArchiveManager private constructor() {

    /** 联系人归档列表 */
    val contactArchives = ArrayList<ContactArchive>()

    /** 关系列表 */
    val relationArchives = ArrayList<RelationArchive>()

    /** 求助关系列表 */
    val askRelationArchives = ArrayList<RelationArchive>()

    /** 群组分组列表 */
    val groups = ArrayList<RecordGroupModel.GroupInfo>()

    /**
     * Listeners stay here until they are removed, and addRefreshListener stores each one at most
     * once. This list is iterated after loadContacts, addContact and addRelation change the lists.
     */
    private val refreshListeners = ArrayList<ArchiveListRefreshCallback>()
    /**
     * This list is iterated in setSelectedArchive only when the selection actually changes, and
     * after every successful loadContacts.
     */
    private val selectedListeners = ArrayList<SelectedArchiveChangedCallback>()

    /**
     * Created on first use, which only happens when syncOrders schedules a retry. It posts to the
     * main looper.
     */
    private val mainHandler by lazy { createMainHandler() }

    /** 当前选中的联系人归档 */
    var selectedArchive: ContactArchive? = null
        /**
         * Only this class assigns it: through setSelectedArchive, or directly in loadContacts,
         * which writes storage itself.
         */
        private set

    /**
     * Counts consecutive failed order syncs. Success resets it to 0, and syncOrders stops
     * requesting once it reaches 3.
     */
    private var syncRetryCount = 0

    init {
        // Seeds groups with a built-in list of 14 id/name pairs (ids 1 to 14), so getGroupName has
        // data before loadGroups answers.
        val json = """{"data":[{"id":1,"name":"全部"},{"id":2,"name":"自己"},{"id":3,"name":"恋人"},{"id":4,"name":"伴侣"},{"id":5,"name":"孩子"},{"id":6,"name":"父母"},{"id":7,"name":"家人"},{"id":8,"name":"亲友"},{"id":9,"name":"朋友"},{"id":10,"name":"同事"},{"id":11,"name":"领导"},{"id":12,"name":"客户"},{"id":13,"name":"名人"},{"id":14,"name":"其他"}],"msg":"Success","code":200}"""
        // If parsing yields null data, groups stays empty until a later loadGroups succeeds.
        GsonUtils.fromJson(json, RecordGroupModel::class.java)?.data?.let {
            groups.clear()
            groups.addAll(it)
        }
    }

    // ------------------------------------------------------------------------
    // 刷新监听
    // ------------------------------------------------------------------------

    /**
     * 添加刷新监听（避免重复添加）
     * @param listener 刷新回调
     */
    fun addRefreshListener(listener: ArchiveListRefreshCallback) {
        if (!refreshListeners.contains(listener)) {
            refreshListeners.add(listener)
        }
    }

    /**
     * 移除刷新监听
     */
    fun removeRefreshListener(listener: ArchiveListRefreshCallback) {
        if (refreshListeners.contains(listener)) {
            refreshListeners.remove(listener)
        }
    }

    // ------------------------------------------------------------------------
    // 选中监听
    // ------------------------------------------------------------------------

    /**
     * 添加选中变化监听（避免重复添加）
     */
    fun addSelectedListener(listener: SelectedArchiveChangedCallback) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener)
        }
    }

    /**
     * 移除选中变化监听
     */
    fun removeSelectedListener(listener: SelectedArchiveChangedCallback) {
        if (selectedListeners.contains(listener)) {
            selectedListeners.remove(listener)
        }
    }

    // ------------------------------------------------------------------------
    // 选中归档
    // ------------------------------------------------------------------------

    /**
     * 设置当前选中的联系人归档。
     * 选中变化时会保存到本地并通知所有选中监听器。
     * @param item 要选中的联系人归档
     */
    fun setSelectedArchive(item: ContactArchive) {
        // This compares objects with equals, while isSelected compares recordId. Only a change by
        // equals saves the id and notifies listeners.
        if (selectedArchive != item) {
            selectedArchive = item
            // A null recordId is saved as an empty string. loadContacts later compares the saved
            // id with each rebuilt archive's recordId to restore the selection.
            ArchiveStorage.getInstance().saveSelectedId(selectedArchive?.recordId ?: "")
            selectedListeners.forEach { it.onSelectedChanged() }
        }
    }

    /**
     * 判断指定归档是否为当前选中的归档。
     * 比较 recordId 以确保唯一性。
     * @param item 要判断的联系人归档
     * @return true 表示该归档已被选中
     */
    fun isSelected(item: ContactArchive): Boolean = item.recordId == selectedArchive?.recordId

    // ------------------------------------------------------------------------
    // 刷新全部
    // ------------------------------------------------------------------------

    /**
     * 刷新所有数据：联系人 → 推荐关系 → 求助关系 → 群组 → 时区。
     */
    fun refreshAll() {
        // Nothing here waits for or chains the requests. Only loadContacts notifies listeners; the
        // relation and group loads update their lists without notification.
        loadContacts()
        loadRelationContacts()
        loadAskRelations()
        loadGroups()
        TimeRegionManager.getInstance().refresh()
    }

    // ------------------------------------------------------------------------
    // 联系人归档
    // ------------------------------------------------------------------------

    /**
     * 判断指定 recordId 的联系人归档是否已存在。
     * @param id 归档 ID
     * @return true 表示已存在相同 ID 的记录
     */
    private fun containsContactId(id: String): Boolean = contactArchives.map { it.recordId }.contains(id)

    /**
     * 加载全部联系人归档，并恢复或重置选中的归档。
     * @param callback 加载完成后的回调
     */
    fun loadContacts(callback: (() -> Unit)? = null) {
        // fetchContactPage fills this accumulator across all pages. The page list passed to the
        // callback is ignored in favour of it.
        val totalRecordList = ArrayList<RecordModel>()
        // On error, none of the lists, the selection or the storage are touched, and callback is
        // not invoked.
        fetchContactPage(1, totalRecordList) { _, error ->
            if (!error) {
                // The list is rebuilt from scratch, so entries inserted locally but missing on the
                // server disappear. The example archive is re-added below.
                contactArchives.clear()
                val savedId = ArchiveStorage.getInstance().getSelectedId()
                var found = false
                for (record in totalRecordList) {
                    val archive = ArchiveParseUtil.toContactArchive(record)
                    // If several records match the saved id, the last one wins. The selection is
                    // set directly, so storage is not rewritten and setSelectedArchive's change
                    // check is bypassed.
                    if (savedId == archive.recordId) {
                        selectedArchive = archive
                        found = true
                    }
                    contactArchives.add(archive)
                }
                // The example is appended after the matching loop, so a saved id of "-1" never
                // restores it. In that case found stays false and the selection falls back to
                // contactArchives[0].
                createExampleArchive()?.let { contactArchives.add(it) }
                // 本地保存的选中归档不存在时，默认选中第一个
                if (!found) {
                    // Example: with no server records and the example enabled, the list holds only
                    // the example, so it becomes selected and "-1" is saved.
                    if (contactArchives.isNotEmpty()) {
                        selectedArchive = contactArchives[0]
                        ArchiveStorage.getInstance().saveSelectedId(selectedArchive?.recordId ?: "")
                    } else {
                        selectedArchive = null
                        ArchiveStorage.getInstance().saveSelectedId("")
                    }
                }
                // UserArchivesManager's current archive is synced only while that manager isn't
                // locked.
                if (!UserArchivesManager.getInstance().isArchiveLocked()) {
                    if (selectedArchive != null) {
                        // The example archive has no server record. When it is selected,
                        // setCurrentArchive is skipped and the previous current archive stays.
                        val selectedRecord = totalRecordList.firstOrNull { it.id == selectedArchive?.recordId }
                        if (selectedRecord != null) {
                            UserArchivesManager.getInstance()
                                .setCurrentArchive(ContextProvider.getInstance().getContext(), selectedRecord)
                        }
                    } else {
                        UserArchivesManager.getInstance().clearCurrentArchive()
                    }
                }
                // Both listener sets fire on every successful load, even when the selection is
                // unchanged.
                selectedListeners.forEach { it.onSelectedChanged() }
                refreshListeners.forEach { it.onRefresh() }
                callback?.invoke()
            }
        }
    }

    /**
     * 添加联系人归档。添加成功后会将新档案插入列表并刷新解锁状态。
     * @param recordModel 归档模型
     * @param callback 添加结果回调（成功/失败）
     */
    fun addContact(recordModel: RecordModel, callback: ((success: Boolean, contact: ContactArchive?) -> Unit)?) {
        val context = ContextProvider.getInstance().getContext()
        PayRequest.addRecord<RecordModel>(context,
            ArchiveManager::class.java.simpleName,
            getDeviceId(), getLoginToken(), "contact", recordModel
        ) { model ->
            if (model.isNotNull()) {
                // The server-assigned id is written into the caller's recordModel, which is
                // changed in place before being parsed into the new archive.
                recordModel.id = model!!.id
                val extension = recordModel.extension
                // Only a non-empty sunTime from the server replaces the local extension value.
                // Other server extension fields are ignored.
                if (model.extension != null && model.extension.sunTime.isNotEmpty()) {
                    extension.sunTime = model.extension.sunTime
                    recordModel.extension = extension
                }
                val newContact = ArchiveParseUtil.toContactArchive(recordModel)
                // When an archive with this id is already listed, nothing is inserted, but the
                // selection still moves to the new object.
                if (!containsContactId(model.id)) {
                    // Example: a list holding only the example becomes [example, new]. Any list
                    // whose first entry is a real contact gets the new contact at index 0.
                    if (contactArchives.isNotEmpty() && contactArchives[0].isExample) {
                        contactArchives.add(1, newContact)
                    } else {
                        contactArchives.add(0, newContact)
                    }
                    // The count passed includes the example archive when it is present.
                    StatusUnlockUtil.refreshUnlockStatus(contactArchives.size)
                }
                // This saves the new id and fires the selection listeners before the refresh
                // listeners run below.
                setSelectedArchive(newContact)
                callback?.invoke(true, newContact)
                refreshListeners.forEach { it.onRefresh() }
            } else {
                callback?.invoke(false, null)
                ToastUtil.showToast(context, R.string.archive_input_add_failed)
            }
        }
    }

    /**
     * 批量删除联系人归档。调用接口删除后重新加载列表。
     * @param archiveList 待删除的联系人归档列表
     * @param callback 删除完成后的回调
     */
    fun deleteContacts(archiveList: List<ContactArchive>, callback: (() -> Unit)?) {
        val context = ContextProvider.getInstance().getContext()
        // Null recordIds are sent as empty strings.
        val targetList = archiveList.map { it.recordId ?: "" }.toMutableList()
        // "-1" is the id createExampleArchive gives the local example. That id is handled with
        // setExampleHidden and removed before any server call.
        val exampleId = "-1"
        if (targetList.contains(exampleId)) {
            ArchiveStorage.getInstance().setExampleHidden(true)
            targetList.remove(exampleId)
        }
        // If only the example was chosen, no delete request is sent, and the contact list is
        // simply reloaded.
        if (targetList.isEmpty()) {
            reloadArchives()
            callback?.invoke()
            return
        }
        deleteRecords(targetList) {
            if (it) {
                // callback runs before reloadArchives starts, so contactArchives still holds the
                // deleted entries at that moment.
                callback?.invoke()
                reloadArchives()
            } else {
                // On failure the lists are left unchanged, and callback still runs after the
                // toast.
                ToastUtil.showToast(context, R.string.fast_list_network_error)
                callback?.invoke()
            }
        }
    }

    /**
     * 更新联系人归档的备注信息。
     * @param recordId 归档 ID
     * @param remarkContent 备注内容
     * @param callback 更新结果回调
     */
    fun updateRemark(recordId: String, remarkContent: String, callback: ((success: Boolean) -> Unit)?) {
        val context = ContextProvider.getInstance().getContext()
        PayRequest.updateRecordRemarks(context,
            ArchiveManager::class.java.simpleName, getDeviceId(), getLoginToken(), recordId, remarkContent
        ) {
            // Success means non-null data. Only then is the local remark patched, and no refresh
            // listener is notified.
            if (it.data != null) {
                updateRemarks(recordId, remarkContent)
                callback?.invoke(true)
            } else {
                ToastUtil.showToastText(context, it.errorMsg ?: getStringById(R.string.fast_list_network_error))
                callback?.invoke(false)
            }
        }
    }

    // ------------------------------------------------------------------------
    // 推荐关系
    // ------------------------------------------------------------------------

    /**
     * 添加推荐关系归档。
     * @param context 上下文
     * @param archive1 当前用户档案
     * @param archive2 目标档案
     * @param relation 和盘关系
     * @param callback 添加结果回调（返回新记录 ID）
     */
    fun addRelationContact(context: Context, archive1: ContactArchive, archive2: ContactArchive, relation: HePanRelation, callback: ((String) -> Unit)?) {
        // The record goes under the "relation_contact" entity. askRelation takes the same path
        // with "ask_relation_contact".
        addRelation(context, archive1, archive2, relation, "relation_contact", callback)
    }

    /**
     * 加载推荐关系列表
     * @param callback 加载完成后的回调
     */
    fun loadRelationContacts(callback: (() -> Unit)? = null) {
        // This replaces relationArchives and runs only the optional callback. No listener is
        // notified.
        fetchArchiveList("relation_contact", callback)
    }

    // ------------------------------------------------------------------------
    // 求助关系
    // ------------------------------------------------------------------------

    /**
     * 添加求助关系归档。
     * @param context 上下文
     * @param archive1 当前用户档案
     * @param archive2 目标档案
     * @param relation 和盘关系
     * @param callback 添加结果回调（返回新记录 ID）
     */
    fun askRelation(context: Context, archive1: ContactArchive, archive2: ContactArchive, relation: HePanRelation?, callback: ((String) -> Unit)?) {
        // Unlike addRelationContact, relation may be null here and is passed on as is.
        addRelation(context, archive1, archive2, relation, "ask_relation_contact", callback)
    }

    /**
     * 加载求助关系列表
     * @param callback 加载完成后的回调
     */
    fun loadAskRelations(callback: (() -> Unit)? = null) {
        fetchArchiveList("ask_relation_contact", callback)
    }

    // ------------------------------------------------------------------------
    // 通用操作
    // ------------------------------------------------------------------------

    /**
     * 加载档案分组列表。
     */
    fun loadGroups() {
        // On a null response or null data, the previous groups are kept (initially the built-in
        // list).
        PayRequest.getRecordGroups(ContextProvider.getInstance().getContext(), ArchiveManager::class.java.simpleName) { model ->
            model?.data?.let {
                groups.clear()
                groups.addAll(it)
            }
        }
    }

    /**
     * 根据 recordId 查找联系人归档。
     * @param archiveId 归档 ID
     * @return 找到的联系人归档，未找到返回 null
     */
    fun findContactArchive(archiveId: String): ContactArchive? = contactArchives.find { it.recordId == archiveId }

    /**
     * 根据 recordId 查找关系归档。
     * @param relationArchiveId 归档 ID
     * @return 找到的关系归档，未找到返回 null
     */
    fun findRelationArchive(relationArchiveId: String): RelationArchive? = relationArchives.find { it.recordId == relationArchiveId }

    /**
     * 批量删除推荐关系归档。
     * @param archiveList 待删除的关系归档列表
     * @param callback 删除完成后的回调
     */
    fun deleteRelations(archiveList: List<RelationArchive>, callback: (() -> Unit)?) {
        deleteRelationArchives(archiveList, "relation_contact", callback)
    }

    /**
     * 批量删除求助关系归档。
     * @param archiveList 待删除的关系归档列表
     * @param callback 删除完成后的回调
     */
    fun deleteAskRelations(archiveList: List<RelationArchive>, callback: (() -> Unit)?) {
        deleteRelationArchives(archiveList, "ask_relation_contact", callback)
    }

    /**
     * 根据分组 ID 查找对应的分组名称。
     * @param groupId 分组 ID
     * @return 分组名称，未找到返回空字符串
     */
    fun getGroupName(groupId: String): String = groups.find { it.id == groupId }?.name ?: ""

    // ------------------------------------------------------------------------
    // 私有辅助方法
    // ------------------------------------------------------------------------

    /** 获取登录用户标识 */
    private fun getLoginToken() = LoginMsgHandler.getInstance().getUserId2()

    /** 获取设备唯一标识 */
    private fun getDeviceId() = DeviceIDUtil.getUniqueId(ContextProvider.getInstance().getContext())

    /** 重新加载联系人档案列表（删除操作后使用） */
    private fun reloadArchives() {
        // Same as loadContacts without a callback: it rebuilds the contacts and selection, then
        // notifies both listener sets.
        loadContacts()
    }

    /** 更新指定联系人归档的备注内容。 */
    private fun updateRemarks(id: String, remark: String) {
        // Every archive with a matching id is patched in place, and no listener is notified.
        contactArchives.forEach {
            if (id == it.recordId) {
                it.remarks = remark
            }
        }
    }

    /** 批量删除关系归档（提取 recordId 后调用网络删除）。 */
    private fun deleteRelationArchives(originList: List<RelationArchive>, entityName: String, callback: (() -> Unit)?) {
        val context = ContextProvider.getInstance().getContext()
        // Null recordIds are sent as empty strings.
        val targetList = originList.map { it.recordId ?: "" }
        deleteRecords(targetList) {
            if (it) {
                // On success the matching relation list is refetched, and callback runs once it
                // has been replaced. On failure callback runs right after the toast, with the
                // lists unchanged.
                fetchArchiveList(entityName, callback)
            } else {
                ToastUtil.showToast(context, R.string.fast_list_network_error)
                callback?.invoke()
            }
        }
    }

    /**
     * 分页获取联系人列表（自动翻页加载全部）。
     * 当请求的页码小于总页数时，递归请求下一页，所有结果累积到 originList 中；
     * 最后一页加载完成后以该页数据回调。
     */
    private fun fetchContactPage(page: Int, originList: ArrayList<RecordModel>, dataCallback: (list: List<RecordModel>?, error: Boolean) -> Unit) {
        val context = ContextProvider.getInstance().getContext()
        val deviceId = getDeviceId()
        val loginToken = getLoginToken()
        // requestPage is page + 1 by the time of the recursive call; page itself never changes.
        var requestPage = page
        // Requests pages of 200 contact records. totalPage comes from the response meta and
        // defaults to 1 when absent.
        PayRequest.getRecordList(context,
            ArchiveManager::class.java.simpleName, deviceId,
            loginToken, "", "contact", page, 200
        ) {
            // Example: with totalPage 3, pages 1 and 2 recurse and page 3 finishes. A null
            // response on any page counts as totalPage 1, which ends the walk with error true.
            val totalPage = it?.meta?.page?.totalPage ?: 1
            if (page < totalPage) {
                originList.addAll(it?.list ?: emptyList())
                requestPage += 1
                fetchContactPage(requestPage, originList, dataCallback)
            } else {
                originList.addAll(it?.list ?: emptyList())
                // Only the last page's list is passed as the first argument; the full result is in
                // originList. error is true only when this last response was null.
                dataCallback(it?.list, it == null)
            }
        }
    }

    /** 获取关系列表（求助关系、推荐关系复用）。 */
    private fun fetchArchiveList(entityName: String, callback: (() -> Unit)?) {
        val context = ContextProvider.getInstance().getContext()
        val deviceId = getDeviceId()
        val loginToken = getLoginToken()
        // 关系联系人一次性加载（pageSize=2000）。
        PayRequest.getRecordList(context,
            ArchiveManager::class.java.simpleName, deviceId,
            loginToken, "", entityName, 1, 2000
        ) {
            // The list is cleared once a response arrives, even a null one, so a failed fetch
            // leaves it empty before callback runs.
            if (entityName == "ask_relation_contact") {
                askRelationArchives.clear()
            } else {
                relationArchives.clear()
            }
            it?.list?.forEach { record ->
                val relation = ArchiveParseUtil.toRelationArchive(record)
                if (entityName == "ask_relation_contact") {
                    askRelationArchives.add(relation)
                } else {
                    relationArchives.add(relation)
                }
            }
            // No refresh listener is notified after a relation reload.
            callback?.invoke()
        }
    }

    /** 删除记录。 */
    private fun deleteRecords(ids: List<String>, callback: (success: Boolean) -> Unit) {
        val context = ContextProvider.getInstance().getContext()
        // ArchiveDeleteCallback reports false on an HTTP error and "deleted" > 0 on success. It
        // stays silent if its context check fails.
        PayRequest.deleteRecords(context, ArchiveManager::class.java.simpleName, ids, getDeviceId(), getLoginToken())
            .execute(ArchiveDeleteCallback(context, callback))
    }

    /** 添加关系记录（求助关系和推荐关系复用）。 */
    private fun addRelation(context: Context, archive1: ContactArchive, archive2: ContactArchive, relation: HePanRelation?, entityName: String, callback: ((String) -> Unit)?) {
        // Builds the pairing record from both archives and the optional relation. The server id is
        // copied into it on success.
        val pairing = ArchiveParseUtil.buildRelationRecord(archive1, archive2, relation)
        PayRequest.addRecord<RecordModel>(context,
            ArchiveManager::class.java.simpleName,
            getDeviceId(), getLoginToken(), entityName, pairing
        ) { model ->
            if (model.isNotNull()) {
                pairing.id = model!!.id
                val relationArchive = ArchiveParseUtil.toRelationArchive(pairing)
                // The id is checked against contactArchives through containsContactId.
                if (!containsContactId(model.id)) {
                    when (entityName) {
                        "ask_relation_contact" -> {
                            // Both branches leave the new relation at index 0: add on an empty
                            // list, add(0) otherwise.
                            if (askRelationArchives.isEmpty()) {
                                askRelationArchives.add(relationArchive)
                            } else {
                                askRelationArchives.add(0, relationArchive)
                            }
                        }
                        else -> {
                            if (relationArchives.isEmpty()) {
                                relationArchives.add(relationArchive)
                            } else {
                                relationArchives.add(0, relationArchive)
                            }
                        }
                    }
                }
                // callback receives the server id here and "" on failure.
                callback?.invoke(model.id)
                refreshListeners.forEach { it.onRefresh() }
            } else {
                callback?.invoke("")
                ToastUtil.showToast(context, R.string.archive_input_add_failed)
            }
        }
    }

    /**
     * 生成"张三"虚拟范例档案。
     * 当应用 ID 不是 10354 且用户未隐藏范例时，返回预设的出生时间档案。
     * @return 虚拟范例联系人归档；不满足条件时返回 null
     */
    private fun createExampleArchive(): ContactArchive? {
        // Returns null when storage disables the example or for app id "10354". Otherwise it
        // builds a fresh example object on each call.
        if (ArchiveStorage.getInstance().isExampleDisabled()) return null
        if (AppConfigHolder.getLazyInstance().getCurrentAppConfig().appId == "10354") return null
        // 范例档案的 recordId 固定为 "-1"
        return ContactArchive("张三", 631166400000L, 1).apply {
            // deleteContacts recognises "-1" and hides the example instead of calling the server.
            recordId = "-1"
            isExample = true
        }
    }

    /**
     * 同步订单（失败时延迟重试，最多 3 次）。
     * @param activity 当前 Activity
     * @param code 订单码
     * @param callback 同步结果回调
     */
    fun syncOrders(activity: FragmentActivity?, code: String?, callback: (() -> Unit)?) {
        // A null activity returns without invoking callback.
        if (activity == null) return
        // Example: three failures raise the count to 3, and the retry after the third reaches the
        // else branch. So there are at most three requests per run once the count is 0.
        if (syncRetryCount < 3) {
            L.d("开始同步订单，重试次数=$syncRetryCount")
            PayRequest.bindOrders(activity, "BindAccount", code) { success ->
                callback?.invoke()
                if (success) {
                    L.d("同步订单成功，重试次数=$syncRetryCount")
                    // Only a success resets the counter.
                    syncRetryCount = 0
                } else {
                    // The retry is posted to the main looper 1000 ms later. The count lives on the
                    // shared instance, not per call.
                    syncRetryCount++
                    mainHandler.postDelayed({ retrySync(activity, code, callback) }, 1000)
                }
            }
        } else {
            callback?.invoke()
        }
    }

    /**
     * Receives the non-null activity checked in syncOrders and starts the next attempt through it.
     */
    private fun retrySync(activity: FragmentActivity, code: String?, callback: (() -> Unit)?) {
        syncOrders(activity, code, callback)
    }

    /**
     * Fired after loadContacts, addContact and addRelation change the lists. It is not fired by
     * relation reloads or relation deletions.
     */
    interface ArchiveListRefreshCallback {
        fun onRefresh()
    }

    /**
     * Fired when setSelectedArchive changes the selection and after every successful loadContacts.
     */
    interface SelectedArchiveChangedCallback {
        fun onSelectedChanged()
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the instance is created once, on first
         * access.
         */
        val instanceLazy by lazy { createInstance() }

        fun getInstance(): ArchiveManager = instanceLazy

        private fun createInstance(): ArchiveManager = ArchiveManager()

        /**
         * Bound to the main looper, so retries posted through it run on the main thread.
         */
        private fun createMainHandler() = Handler(Looper.getMainLooper())
    }
}
