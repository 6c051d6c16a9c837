/*
 * Holds a community record decoded from a Bundle and serves it two ways: a refresh that posts a
 * single chart-info list item and then fires an update callback, and two loaders that trim the
 * stored birthday and ask the BaZi or ZiWei repository for chart data. initFromBundle must run
 * first; until then the record is null, refresh does nothing and both loaders report null.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.os.Bundle
import com.talvavan.pay.http.GsonUtils
import com.velviria.bountycommunity.bazi.BaZiSuanFaRepository
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.repository.ZiWeiPanRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class CheckPaiPanViewModel : BaseFastViewModel() {
    private var recordModel: CommunityRecordModel? = null
    /**
     * Stays true when the bundle itself is null.
     */
    private var showBaZi = true
    private var onUpdated: (() -> Unit)? = null

    /**
     * Whatever the page, the list is replaced by the same single item, and only while a record is
     * loaded.
     */
    override fun onRefreshLoad(recyclerView: RefreshLayout, page: Int) {
        if (recordModel != null) {
            updateList(
                listOf(
                    QuestionDetailPaiPanInfoBean(
                        null,
                        true,
                        showBaZi,
                        null,
                        null,
                        false
                    )
                )
            )
            onUpdated?.invoke()
        }
    }

    fun initFromBundle(bundle: Bundle?) {
        recordModel = GsonUtils.fromJson(bundle?.getString("recordModel"), CommunityRecordModel::class.java)
        // Bundle.getBoolean returns false for a missing key, so a non-null bundle without the flag
        // turns BaZi off.
        showBaZi = bundle?.getBoolean("IS_SHOW_BA_ZI") ?: true
    }

    fun getUserBaZiPanInfo(callback: ((MingPanDataBean?) -> Unit)?) {
        // A local copy lets the null check smart-cast. The birthday must be non-null and at least
        // two characters long.
        val userInfo = recordModel
        if (userInfo != null) {
            // Drop the last two characters of the stored birthday
            val birthday = userInfo.birthday!!.substring(0, userInfo.birthday!!.length - 2)
            BaZiSuanFaRepository.getMingPanData(
                nick = userInfo.name,
                birthday = birthday,
                gender = userInfo.gender,
                listener = { mingPanDataBean ->
                    callback?.invoke(mingPanDataBean)
                }
            )
        } else {
            // With no record, callers get null rather than no reply.
            callback?.invoke(null)
        }
    }

    fun getUserZiWeiPanInfo(callback: ((SanHePanDataBean?) -> Unit)?) {
        val userInfo = recordModel
        if (userInfo != null) {
            // Drop the last two characters of the stored birthday
            val birthday = userInfo.birthday!!.substring(0, userInfo.birthday!!.length - 2)
            // Unlike the BaZi call, name and gender must be non-null here.
            ZiWeiPanRepository.getSanHePanData(
                nick = userInfo.name!!,
                gender = userInfo.gender!!,
                birthday = birthday,
                appRegionId = userInfo.appRegionId
            ) { sanhePan ->
                callback?.invoke(sanhePan)
            }
        } else {
            callback?.invoke(null)
        }
    }

    /**
     * Replaces any earlier listener. It runs after each refresh that has a record.
     */
    fun setOnUpdated(onUpdated: (() -> Unit)?) {
        this.onUpdated = onUpdated
    }
}
