/*
 * Supplies five festival tabs, each backed by its own LiveData list, plus a shared timestamp of
 * the latest change. getFestivalTabs builds one SingleTabInfo per tab and wires in a fetch
 * callback and a load-more callback. The fetch callback loads a first window starting today and
 * replaces the list. The load-more callback shifts the start date by a number of days derived from
 * the page count and appends to the list. Each load runs inside launchTask and awaits a
 * FestivalDataHelper call in async. It then turns the AlmanacData results into FestivalShowBean
 * rows, writes the LiveData, stamps lastUpdateTime and only then invokes the caller's callback.
 */
package com.wz.platform.tools.festival.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.tools.R
import com.wz.platform.tools.festival.FestivalDataHelper
import com.wz.platform.tools.festival.activity.FestivalActivity
import com.wz.platform.tools.festival.bean.FestivalShowBean
import java.util.Calendar
import kotlinx.coroutines.async
import oms.mmc.compose.fast.bean.SingleTabInfo
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.vm.BaseViewModel

class FestivalViewModel : BaseViewModel() {

    private val foDaoFestivals = MutableLiveData<List<FestivalShowBean>>()
    private val traditionalFestivals = MutableLiveData<List<FestivalShowBean>>()
    private val chuYiShiWuFestivals = MutableLiveData<List<FestivalShowBean>>()
    private val jieQiFestivals = MutableLiveData<List<FestivalShowBean>>()
    private val zhaiRiFestivals = MutableLiveData<List<FestivalShowBean>>()

    private val almanacList = MutableLiveData<List<AlmanacData>>()

    /**
     * Shared by all five tabs and updated after every replace or append, so observers see a change
     * on any tab without watching each list.
     */
    private val lastUpdateTime = MutableLiveData<Long>()

    /**
     * Replaces a tab's list with the new one; null becomes an empty list, so observers never
     * receive null from here.
     */
    private fun setFestivalsAndNotify(
        data: MutableLiveData<List<FestivalShowBean>>,
        list: List<FestivalShowBean>?,
        finishCallback: () -> Unit
    ) {
        // LiveData.value may only be assigned on the main thread, so this must run from a
        // main-thread coroutine.
        data.value = list.orEmpty()
        lastUpdateTime.value = System.currentTimeMillis()
        // The callback runs after both LiveData writes, so the caller sees the updated list when
        // it is notified.
        finishCallback()
    }

    /**
     * Appends a loaded page to the tab's current list and reports through finishCallback whether a
     * page arrived.
     */
    private fun appendFestivalsAndNotify(
        data: MutableLiveData<List<FestivalShowBean>>,
        list: List<FestivalShowBean>?,
        finishCallback: (hasMore: Boolean) -> Unit
    ) {
        // Copies into a new list rather than mutating the held one, so the assignment below
        // publishes a fresh list instance.
        val currentList = data.value?.toMutableList() ?: mutableListOf()
        var hasMore = false
        // Any non-null list, even an empty one, sets hasMore to true; only a null list reports
        // false.
        list?.let { loadMoreList ->
            currentList.addAll(loadMoreList)
            hasMore = true
        }
        data.value = currentList
        lastUpdateTime.value = System.currentTimeMillis()
        finishCallback(hasMore)
    }

    /**
     * Turns days into display rows with one labelling rule for the whole list. If both flags are
     * true, showJieqi wins because the when checks it first.
     */
    private fun buildFestivalShowList(
        almanacList: List<AlmanacData>,
        showLunar: Boolean,
        showJieqi: Boolean
    ): List<FestivalShowBean> {
        return mutableListOf<FestivalShowBean>().apply {
            when {
                showJieqi -> {
                    almanacList.forEach { item ->
                        add(FestivalShowBean(item, item.jieQiName))
                    }
                }
                showLunar -> {
                    almanacList.forEach { item ->
                        add(FestivalShowBean(item, item.lunarMonthStr + item.lunarDayStr))
                    }
                }
                else -> {
                    // Produces one row per entry in festivalList, so a day with two festivals
                    // gives two rows and a day with none gives no row.
                    almanacList.forEach { item ->
                        item.festivalList.forEach { festival ->
                            add(FestivalShowBean(item, festival.name))
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the first page of the traditional tab starting from the current date and replaces the
     * whole list.
     */
    private fun getTraditionalFestivalList(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        launchTask {
            val list =
                async { FestivalDataHelper.getFolkFestivals(calendar, 200) }.await()
            // Builds the same rows as the default branch of buildFestivalShowList, one per
            // festival per day.
            val newList = mutableListOf<FestivalShowBean>().apply {
                list.forEach { item ->
                    item.festivalList.forEach { festival ->
                        add(FestivalShowBean(item, festival.name))
                    }
                }
            }
            setFestivalsAndNotify(traditionalFestivals, newList, finishCallback)
        }
    }

    private fun loadMoreTraditionalFestivalList(
        loadCount: Int,
        finishCallback: (hasMore: Boolean) -> Unit
    ) {
        launchTask {
            val calendar = Calendar.getInstance()
            // Pages are 200 days apart: loadCount 2 starts 200 days from today and loadCount 3
            // starts 400 days from today. loadCount 1 gives an offset of 0, the same start as the
            // first fetch.
            calendar.add(Calendar.DAY_OF_YEAR, (loadCount - 1) * 200)
            val list =
                async { FestivalDataHelper.getFolkFestivals(calendar, 200) }.await()
            val newList = buildFestivalShowList(list, showLunar = false, showJieqi = false)
            appendFestivalsAndNotify(traditionalFestivals, newList, finishCallback)
        }
    }

    private fun getChuYiShiWuFestivalList(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        launchTask {
            val list =
                async { FestivalDataHelper.getNewAndFullMoonDays(calendar, 200) }.await()
            // showLunar labels each row with its lunar month and day strings, for example the
            // month string followed by the day string.
            val newList = buildFestivalShowList(list, showLunar = true, showJieqi = false)
            setFestivalsAndNotify(chuYiShiWuFestivals, newList, finishCallback)
        }
    }

    private fun loadMoreChuYiShiWuFestivalList(
        loadCount: Int,
        finishCallback: (hasMore: Boolean) -> Unit
    ) {
        launchTask {
            val calendar = Calendar.getInstance()
            // Uses the same 200-day step as the number passed to getNewAndFullMoonDays, so
            // consecutive pages begin exactly one step apart.
            calendar.add(Calendar.DAY_OF_YEAR, (loadCount - 1) * 200)
            val list =
                async { FestivalDataHelper.getNewAndFullMoonDays(calendar, 200) }.await()
            val newList = buildFestivalShowList(list, showLunar = true, showJieqi = false)
            appendFestivalsAndNotify(chuYiShiWuFestivals, newList, finishCallback)
        }
    }

    private fun getJieQiFestivalList(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        launchTask {
            val list = async {
                FestivalDataHelper.getSolarTermDays(
                    calendar,
                    200
                )
            }.await()
            // showJieqi labels each row with the day's jieQiName instead of its festivals.
            val newList = buildFestivalShowList(list, showLunar = false, showJieqi = true)
            setFestivalsAndNotify(jieQiFestivals, newList, finishCallback)
        }
    }

    private fun loadMoreJieQiFestivalList(
        loadCount: Int,
        finishCallback: (hasMore: Boolean) -> Unit
    ) {
        launchTask {
            val calendar = Calendar.getInstance()
            // Pages step by 200 days, matching the number given to getSolarTermDays in both the
            // first fetch and the load-more.
            calendar.add(Calendar.DAY_OF_YEAR, (loadCount - 1) * 200)
            val list = async {
                FestivalDataHelper.getSolarTermDays(
                    calendar,
                    200
                )
            }.await()
            val newList = buildFestivalShowList(list, showLunar = false, showJieqi = true)
            appendFestivalsAndNotify(jieQiFestivals, newList, finishCallback)
        }
    }

    /**
     * Uses a 60 window instead of 200, and its load-more steps by 60 days to match.
     */
    private fun getZhaiRiFestivalList(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        launchTask {
            val list =
                async { FestivalDataHelper.getSpecialDays(calendar, 60) }.await()
            val newList = buildFestivalShowList(list, showLunar = true, showJieqi = false)
            setFestivalsAndNotify(zhaiRiFestivals, newList, finishCallback)
        }
    }

    private fun loadMoreZhaiRiFestivalList(
        loadCount: Int,
        finishCallback: (hasMore: Boolean) -> Unit
    ) {
        launchTask {
            val calendar = Calendar.getInstance()
            // loadCount 2 starts 60 days from today and loadCount 4 starts 180 days from today.
            calendar.add(Calendar.DAY_OF_YEAR, (loadCount - 1) * 60)
            val list =
                async { FestivalDataHelper.getSpecialDays(calendar, 60) }.await()
            val newList = buildFestivalShowList(list, showLunar = true, showJieqi = false)
            appendFestivalsAndNotify(zhaiRiFestivals, newList, finishCallback)
        }
    }

    /**
     * Labels rows by festival name, like the traditional tab, but its data comes from
     * getPublicFestivals with a 60 window.
     */
    private fun getFoDaoFestivalList(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        launchTask {
            val list =
                async { FestivalDataHelper.getPublicFestivals(calendar, 60) }.await()
            val newList = buildFestivalShowList(list, showLunar = false, showJieqi = false)
            setFestivalsAndNotify(foDaoFestivals, newList, finishCallback)
        }
    }

    private fun loadMoreFoDaoFestivalList(loadCount: Int, finishCallback: (hasMore: Boolean) -> Unit) {
        launchTask {
            val calendar = Calendar.getInstance()
            // Steps by 60 days to match the 60 passed to getPublicFestivals below.
            calendar.add(Calendar.DAY_OF_YEAR, (loadCount - 1) * 60)
            val list = async {
                FestivalDataHelper.getPublicFestivals(
                    calendar,
                    60
                )
            }.await()
            val newList = buildFestivalShowList(list, showLunar = false, showJieqi = false)
            appendFestivalsAndNotify(foDaoFestivals, newList, finishCallback)
        }
    }

    /**
     * Builds the tabs in display order. Each tab's list LiveData is the same instance that its
     * fetch and load-more methods write. Calling this again creates new tab objects that point at
     * the same LiveData.
     */
    fun getFestivalTabs(
        activity: FestivalActivity
    ): List<SingleTabInfo<FestivalShowBean>> {

        val showLoading = {

        }

        val dismissLoading = {

        }

        return listOf(
            SingleTabInfo<FestivalShowBean>(
                getStringById(R.string.festival_type_shenfo),
                "shenfo"
            ).apply {
                // Only this first tab sets isSelected, so the list starts on the shenfo tab.
                isSelected = true
                tabDataList = foDaoFestivals
                // The tab's callback runs only after setFestivalsAndNotify has stored the new
                // list.
                tabDataListFetchCallback = { callback ->
                    showLoading()
                    getFoDaoFestivalList(finishCallback = {
                        dismissLoading()
                        callback()
                    })
                }
                // Forwards the page count from the tab unchanged. The hasMore result comes from
                // appendFestivalsAndNotify.
                tabDataListLoadMoreCallback = { count, callback ->
                    loadMoreFoDaoFestivalList(count) { hasMore ->
                        callback(hasMore)
                    }
                }
            },
            SingleTabInfo<FestivalShowBean>(
                getStringById(R.string.festival_type_chuyishiwu),
                "chuYiShiWu"
            ).apply {
                // Each tab gets its own LiveData, so loading one tab never overwrites another
                // tab's rows.
                this.tabDataList = chuYiShiWuFestivals
                this.tabDataListFetchCallback = { callback ->
                    showLoading()
                    getChuYiShiWuFestivalList(finishCallback = {
                        dismissLoading()
                        callback()
                    })
                }
                // The count decides the day offset: (count - 1) × 200 days for this tab.
                this.tabDataListLoadMoreCallback = { count, callback ->
                    loadMoreChuYiShiWuFestivalList(count) { hasMore ->
                        callback(hasMore)
                    }
                }
            },
            SingleTabInfo<FestivalShowBean>(
                getStringById(R.string.festival_type_traditional),
                "traditional"
            ).apply {
                this.tabDataList = traditionalFestivals
                this.tabDataListFetchCallback = { callback ->
                    showLoading()
                    getTraditionalFestivalList(finishCallback = {
                        dismissLoading()
                        callback()
                    })
                }
                // Appends after the traditional rows already held. Every non-null page makes the
                // tab report hasMore as true.
                this.tabDataListLoadMoreCallback = { count, callback ->
                    loadMoreTraditionalFestivalList(count) { hasMore ->
                        callback(hasMore)
                    }
                }
            },
            SingleTabInfo<FestivalShowBean>(
                getStringById(R.string.festival_type_jieqi),
                "jieqi"
            ).apply {
                // The solar-term tab shares the 200-day paging of the chuYiShiWu and traditional
                // tabs.
                this.tabDataList = jieQiFestivals
                this.tabDataListFetchCallback = { callback ->
                    showLoading()
                    getJieQiFestivalList(finishCallback = {
                        dismissLoading()
                        callback()
                    })
                }
                this.tabDataListLoadMoreCallback = { count, callback ->
                    loadMoreJieQiFestivalList(count) { hasMore ->
                        callback(hasMore)
                    }
                }
            },
            SingleTabInfo<FestivalShowBean>(
                getStringById(R.string.festival_type_zhairi),
                "zhairi"
            ).apply {
                // The zhairi tab pages in 60-day steps, the same as the shenfo tab.
                this.tabDataList = zhaiRiFestivals
                this.tabDataListFetchCallback = { callback ->
                    showLoading()
                    getZhaiRiFestivalList(finishCallback = {
                        dismissLoading()
                        callback()
                    })
                }
                // The offset is (count - 1) × 60 days, because this tab's step is 60.
                this.tabDataListLoadMoreCallback = { count, callback ->
                    loadMoreZhaiRiFestivalList(count) { hasMore ->
                        callback(hasMore)
                    }
                }
            },
        )
    }

    /**
     * Returns the mutable LiveData itself, not a read-only view. All five tabs write to it with
     * the current wall-clock milliseconds.
     */
    fun getLastUpdateTime() = lastUpdateTime
}
