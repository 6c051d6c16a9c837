/*
 * Loads the configured page through BCPageCommonHelper and splits its enabled blocks into three
 * LiveData lists. The lists start empty and are all replaced together on each load.
 */
package com.wz.platform.compass.settlement.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu
import com.wz.platform.compass.settlement.viewBinder.PayFinishCouponViewBinder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 支付完成页：按页面配置加载广告块。标识为 daoliu 的广告块成为导流项，coupon 的成为福利券，
 * 其余广告块的内容放入完整列表。
 */
class PayFinishViewModel : BaseViewModel() {

    /**
     * Read when loadData runs, so any change must come before that call.
     */
    var pageConfig: BCPageConfig = BCPageConfig()

    val daoLiuList = MutableLiveData<List<PayFinishDaoLiu>>(emptyList())
    val couponList = MutableLiveData<List<AdContentModel>>(emptyList())
    val fullList = MutableLiveData<List<Any>>(emptyList())

    fun bindAdapter(activity: FragmentActivity, adapter: RAdapter) {
        // Only AdContentModel items get a binder here.
        adapter.register(AdContentModel::class.java, PayFinishCouponViewBinder(activity))
    }

    fun loadData() {
        BCPageCommonHelper.loadData(BCPageConfig.debugMode, pageConfig.pageId, pageConfig.channelId, true, pageConfig.cacheMode) { data ->
            val daoLiu = ArrayList<PayFinishDaoLiu>()
            val coupons = ArrayList<AdContentModel>()
            val full = ArrayList<Any>()
            // Blocks with isEnableType false are skipped; a null block list or null adList counts
            // as empty.
            data.data.orEmpty().filter { it.isEnableType }.forEach { block ->
                val ads = block.adList.orEmpty()
                // In daoliu items, a null img, contentType or content becomes an empty string; a
                // block with any other flag, including null, goes to the full list.
                when (block.flag) {
                    "daoliu" -> ads.mapTo(daoLiu) { PayFinishDaoLiu(it.img ?: "", it.contentType ?: "", it.content ?: "") }
                    "coupon" -> coupons.addAll(ads)
                    else -> full.addAll(ads)
                }
            }
            // All three lists are set even when empty, so results from an earlier load are
            // cleared.
            daoLiuList.value = daoLiu
            couponList.value = coupons
            fullList.value = full
        }
    }
}
