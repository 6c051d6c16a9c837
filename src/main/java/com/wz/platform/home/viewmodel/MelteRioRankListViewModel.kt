/*
 * Exposes a teacher rank list to the UI through LiveData and maps list positions to badge
 * drawables. loadTeacherRank asks the repository for the list under the "evaluation" key, and the
 * repository's callback hands the response to handleRankResult. That method stores the response
 * data in rankListData and then runs the caller's finish callback.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.wz.platform.home.R
import com.wz.platform.home.bean.MelteRioTeacherRankBean
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import oms.mmc.fast.vm.BaseViewModel

class MelteRioRankListViewModel : BaseViewModel() {
    val rankListData: MutableLiveData<HttpListModel<MelteRioTeacherRankBean?>?> =
        MutableLiveData<HttpListModel<MelteRioTeacherRankBean?>?>()

    fun loadTeacherRank(finishCallback: () -> Unit) {
        MelteRioTeacherListRepository.requestRankList("evaluation") { res ->
            handleRankResult(this, finishCallback, res)
        }
    }

    private fun handleRankResult(
        viewModel: MelteRioRankListViewModel,
        finishCallback: () -> Unit,
        res: HttpModel<*>?
    ) {
        // The value is null when either the response or its data is null. It is set before
        // finishCallback runs, so code inside the callback can already read the new value.
        viewModel.rankListData.value = res?.data as HttpListModel<MelteRioTeacherRankBean?>?
        finishCallback()
    }

    fun getRankBadgeResId(position: Int): Int {
        val rankBadgeDrawables = listOf(
            R.drawable.tz_rank_list_num_1,
            R.drawable.tz_rank_list_num_2,
            R.drawable.tz_rank_list_num_3,
            R.drawable.tz_rank_list_num_4,
            R.drawable.tz_rank_list_num_5
        )
        // Only positions 0 to 4 have a badge: position 2 gives the third drawable, while 5 or -1
        // give -1, which callers must treat as no badge.
        return if (position in rankBadgeDrawables.indices) {
            rankBadgeDrawables[position]
        } else {
            -1
        }
    }
}
