/*
 * Holds one two-person record read from fragment arguments, shows a single info item for it on
 * refresh, and fetches two kinds of combined-chart data for the pair on request. readArguments has
 * to run first: until it sets recordModel, refresh submits nothing and both loaders call back with
 * null. The ZiWei path requests each person's data concurrently and merges the two results. The
 * BaZi path hands the record's fields to the repository unchanged.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.os.Bundle
import com.talvavan.pay.http.GsonUtils
import com.velviria.bountycommunity.bazi.BaZiSuanFaRepository
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.ziwei.ZiWeiRepository
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class CheckHePanViewModel : BaseFastViewModel() {

    /**
     * Set only by readArguments. While it is null, onRefreshLoad and both loaders do nothing
     * except report null.
     */
    private var recordModel: CommunityRecordModel? = null

    private var onLoaded: (() -> Unit)? = null

    private var showBaZi: Boolean = true

    // Removes the last [count] characters of [value].
    private fun dropTail(value: String, count: Int = 2): String = value.substring(0, value.length - count)

    /**
     * Turns the repository callback into a suspend call. The result is delivered only while the
     * coroutine is still active, so a callback that arrives after cancellation is dropped.
     */
    private suspend fun requestZiWeiData(name: String, gender: String, birthday: String): ZiWeiDataBean? =
        suspendCancellableCoroutine<ZiWeiDataBean?> {
            ZiWeiRepository.requestZiWeiData(
                name,
                gender,
                birthday
            ) { ziWeiBean ->
                if (it.isActive) {
                    it.resume(ziWeiBean)
                }
            }
        }

    private fun requestZiWeiHePan(
        nameA: String,
        genderA: String,
        birthdayA: String,
        nameB: String,
        genderB: String,
        birthdayB: String,
        block: (ZiWeiHePanDataBean) -> Unit
    ) {
        launch {
            // Both requests start before either await, so they run concurrently. Either result may
            // be null and is still passed on.
            val asyncA = async { requestZiWeiData(nameA, genderA, birthdayA) }
            val asyncB = async { requestZiWeiData(nameB, genderB, birthdayB) }
            val ziWeiDataBeanA = asyncA.await()
            val ziWeiDataBeanB = asyncB.await()
            block(ZiWeiHePanDataBean(ziWeiDataBeanA, ziWeiDataBeanB))
        }
    }

    fun loadZiWeiHePanInfo(block: ((ZiWeiHePanDataBean?) -> Unit)?) {
        val recordModel = this.recordModel
        if (recordModel != null) {
            // Only this path trims the last two characters from each birthday; the BaZi path sends
            // them whole. Each !! throws if that field is missing.
            val birthdayA = dropTail(recordModel.birthdayA!!)
            val birthdayB = dropTail(recordModel.birthdayB!!)
            requestZiWeiHePan(
                recordModel.nameA!!,
                recordModel.genderA!!,
                birthdayA,
                recordModel.nameB!!,
                recordModel.genderB!!,
                birthdayB
            ) {
                block?.invoke(it)
            }
        } else {
            block?.invoke(null)
        }
    }

    override fun onRefreshLoad(recyclerView: RefreshLayout, page: Int) {
        if (recordModel != null) {
            // Submits exactly one item carrying the showBaZi flag. onLoaded fires only when a
            // record is present.
            submitData(listOf(QuestionDetailHePanInfoBean(null, true, showBaZi, null, null, false)))
            onLoaded?.invoke()
        }
    }

    fun loadBaZiHePanInfo(block: ((HePanPanInfoBean?) -> Unit)?) {
        val recordModel = this.recordModel
        if (recordModel != null) {
            BaZiSuanFaRepository.requestBaZiSuanFaData(
                recordModel.nameA,
                recordModel.nameB,
                recordModel.birthdayA,
                recordModel.birthdayB,
                recordModel.genderA,
                recordModel.genderB,
                null,
                null
            ) {
                block?.invoke(it)
            }
        } else {
            block?.invoke(null)
        }
    }

    fun readArguments(arguments: Bundle?) {
        recordModel =
            GsonUtils.fromJson(
                arguments?.getString("recordModel"),
                CommunityRecordModel::class.java
            )
        // Defaults to true only when arguments is null. A bundle without the key yields false from
        // getBoolean.
        showBaZi = arguments?.getBoolean("IS_SHOW_BA_ZI") ?: true
    }

    /**
     * Replaces any earlier callback; it runs after each refresh submit.
     */
    fun setOnLoaded(block: (() -> Unit)?) {
        onLoaded = block
    }

}
