/*
 * Renders a list of HD compass choices as nested lists. The outer binder splits the bean's compass
 * list into rows of up to three, each row binds a three-column grid, and each grid cell shows one
 * compass with its lock, download or switch state. Cell taps drive the compass image manager, the
 * pay callback, or a routed intro screen whose result codes feed back into the same callbacks. The
 * two item binders are inner classes, so they share the host activity and callbacks. The outer
 * class keeps the binders it created last, which is how refreshComPassBinder reaches a grid cell
 * binder.
 */
package dragon.compass.android.ui.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.base.util.AppCheckUtil
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.bean.XLCompassListNewBean
import dragon.compass.android.util.applyOperateStyle
import oms.mmc.actresult.core.getResultContract
import oms.mmc.actresult.router.onRouteLost
import oms.mmc.fast.base.ext.click
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fastevent.core.EventHandle

/**
 * changeCallback runs after a compass switch and on intro result 10093, and is handed down to both
 * inner binders. goPayCallback runs when a locked cell is tapped and on intro result 10094.
 */
class XLCompassChooseHdCompassItemBinder(private val context: Activity, private val goPayCallback: () -> Unit, private val changeCallback: () -> Unit) : RItemViewBinder<CompassChooseHdBean>() {

    /**
     * Replaced on every outer bind, so only the latest instance is kept.
     */
    private var hdDetailBinder: HdCompassDetailItemBinder? = null
    /**
     * Set by each HdCompassDetailItemBinder bind, so it holds the cell binder of the grid bound
     * last; refreshComPassBinder acts on that one only.
     */
    private var comPassBinder: ComPassNewBinder? = null
    override fun getLayoutId(): Int {
        return R.layout.item_xl_compass_hd
    }

    /**
     * Rebuilds the rows, the adapter and the row binder on every bind, so nothing from a previous
     * item carries over.
     */
    override fun onBindItem(holder: RViewHolder, item: CompassChooseHdBean) {
        val rvHdCompass = holder.getView(R.id.CompassChooseItem_commonRv) as RecyclerView
        rvHdCompass.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //构建行数据
        val xlCompassListNewBeans = buildRows(item)
        val itemAdapter = RAdapter(xlCompassListNewBeans)
        hdDetailBinder = HdCompassDetailItemBinder(changeCallback)
        itemAdapter.register(XLCompassListNewBean::class.java, hdDetailBinder!!)
        rvHdCompass.adapter = itemAdapter
    }

    /**
     * 创建新的行数据
     * @param item CompassChooseHdBean
     * @return MutableList<XLCompassListNewBean>
     */
    private fun buildRows(item: CompassChooseHdBean): MutableList<XLCompassListNewBean> {
        // Walks the list in steps of spanCount, which shrinks only for the final partial row. With
        // 7 compasses the rows cover indexes 0-2 and 3-5. Then endIndex 9 exceeds 7, so spanCount
        // becomes 1 and the last row holds index 6; cursor reaches 7 and the loop ends. An empty
        // list gives no rows.
        var spanCount = 3
        val rowCompasses = mutableListOf<XLCompassListNewBean>()
        var i = 0
        val cnt = item.list.size
        var cursor = 0

        while (cursor < item.list.size) {
            var endIndex = cursor.plus(spanCount)
            if (endIndex > cnt) {
                spanCount = cnt - cursor
            }
            // subList returns a view backed by item.list, so rows share the bean's list rather
            // than copying it.
            val data = item.list.subList(cursor, cursor.plus(spanCount))
            // i is the zero-based row index stored with each row.
            var rowItem = XLCompassListNewBean(i, data)
            rowCompasses.add(rowItem)
            ++i
            cursor += spanCount
        }
        return rowCompasses
    }

    /**
     * Runs the router's navigation steps by hand so an activity destination can be launched
     * through the activity's result contract instead of a plain start. Nothing happens unless the
     * context is a FragmentActivity.
     */
    private fun goCompassIntroduce(compassBean: CompassBean) {
        val activity = context
        if (activity is FragmentActivity) {
            val bndle = Bundle()
            bndle.putString("compassUrl",compassBean.img)
            bndle.putString("compassTag",compassBean.tag)
            // The intro screen receives the compass image URL and tag through the bundle.
            val postcard = ARouter.getInstance().build("/app_xunlong/compasses_intro").with(bndle)
            val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
            // With no pretreatment service navigation proceeds; a present service can stop it by
            // returning false.
            if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, postcard)) {
                postcard.context = activity
                try {
                    // Completion resolves the destination and route type for the path. An unknown
                    // path throws, which is reported to onRouteLost and to the degrade service
                    // before returning.
                    LogisticsCenter.completion(postcard)
                } catch (e: NoRouteFoundException) {
                    onRouteLost(activity, postcard.path, postcard.group)
                    ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(activity, postcard)
                    return
                }
                val interceptorService = ARouter.getInstance().navigation(InterceptorService::class.java)
                // Green-channel postcards and setups without an interceptor service skip
                // interception and route straight away.
                if (!postcard.isGreenChannel && interceptorService != null) {
                    interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                        override fun onContinue(postcard: Postcard?) {
                            if (postcard != null) {
                                routeTo(activity, postcard)
                            }
                        }

                        override fun onInterrupt(exception: Throwable?) {
                        }
                    })
                } else {
                    routeTo(activity, postcard)
                }
            }
        }
    }

    /**
     * 按路由类型处理跳转，Activity 以带结果的方式启动
     */
    private fun routeTo(activity: FragmentActivity, postcard: Postcard) {
        // Only the ACTIVITY branch puts anything on screen.
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(activity, postcard.destination)
                val extras = postcard.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                // Flags and action are copied only when set, so a default postcard leaves the
                // intent's own defaults.
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                if (postcard.action != null) {
                    intent.action = postcard.action
                }
                activity.runOnUiThread {
                    // If no result contract is available, the launch is skipped. Result 10093 runs
                    // changeCallback and 10094 runs goPayCallback; any other code is ignored.
                    activity.getResultContract()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
                        when (result.resultCode) {
                            10093 -> changeCallback()
                            10094 -> goPayCallback()
                        }
                    })
                    // -1 marks an unset animation, and both must be set for the override.
                    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
                        activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }
                }
            }
            RouteType.PROVIDER -> postcard.provider
            RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
                // Failures in reflective construction are printed and swallowed.
                try {
                    val instance = postcard.destination.getConstructor().newInstance()
                    if (instance is Fragment) {
                        instance.arguments = postcard.extras
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows one row of up to three compasses laid out as a three-column grid.
     */
    inner class HdCompassDetailItemBinder(private val changeCallback: () -> Unit) : RItemViewBinder<XLCompassListNewBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_xl_compass_new_list
        }

        override fun onBindItem(holder: RViewHolder, item: XLCompassListNewBean) {
            val rvHdCompassDetail = holder.getView(R.id.compass_list) as RecyclerView
            val itemAdapter = RAdapter()
            // A new cell binder is created on each row bind and published to the outer
            // comPassBinder.
            comPassBinder = ComPassNewBinder(changeCallback)
            itemAdapter.register(CompassBean::class.java, comPassBinder!!)
            rvHdCompassDetail.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            rvHdCompassDetail.adapter = itemAdapter
            // swapData, called after the adapter is attached, fills the grid with this row's
            // compasses.
            itemAdapter.swapData(item.data)
        }
    }


    inner class ComPassNewBinder(private val changeCallback: () -> Unit) : RItemViewBinder<CompassBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_xl_compass_choose_hd_compass
        }

        override fun onBindItem(holder: RViewHolder, item: CompassBean) {

            val compassGroup = holder.getView(R.id.compass_group) as ConstraintLayout
            val ivCompass = holder.getView(R.id.ItemHdCompass_ivCompass) as ImageView
            val tvColorTitle = holder.getView(R.id.ItemHdCompass_tvColorTitle) as TextView
            val tvCompassTitle = holder.getView(R.id.ItemHdCompass_tvName) as TextView
            val tvOperate = holder.getView(R.id.ItemHdCompass_tvOperate) as TextView
            val ivHelp = holder.getView(R.id.ItemHdCompass_ivHelp) as ImageView
            val ivLock = holder.getView(R.id.ItemHdCompass_ivLockCover) as ImageView
            // Limited mode hides the cell content and the help icon. INVISIBLE keeps the cell's
            // space in the grid.
            val frenzyP = AppCheckUtil.isLimitedMode()
            tvCompassTitle.text = item.title
            if (frenzyP) {
                compassGroup.visibility = View.INVISIBLE
            }
            val options = RequestOptions().placeholder(R.drawable.fslp_net_error).error(R.drawable.fslp_net_error)
            // The same drawable serves as placeholder and error image. thumbnail(0.1f) shows a
            // tenth-size version first.
            Glide.with(context).load(item.img).apply(options).thumbnail(0.1f).into(ivCompass)
            // Color types 1 and 2 map to their own strings. Every other value, including 0, shows
            // the black label.
            tvColorTitle.text = when (item.hdCompassColorType) {
                1 -> getStringById(R.string.compass_choose_hd_color_gold)
                2 -> getStringById(R.string.compass_choose_hd_color_white)
                else -> getStringById(R.string.compass_choose_hd_color_black)
            }

            if (item.isHasDetailIntroduce && !frenzyP) {
                ivHelp.visibility = View.VISIBLE
            } else {
                ivHelp.visibility = View.INVISIBLE
            }
            // Logs the tap before opening the intro screen for this compass.
            ivHelp.click {
                EventHandle.onEvent("V447_newluopanxuanze_luopanshuoming_click|V447_\u65b0\u7f57\u76d8\u9009\u62e9\u9875_\u7f57\u76d8\u8bf4\u660e_\u70b9\u51fb")
                goCompassIntroduce(item)
            }

            // The lock is removed when the user holds the listed rights or the app reports
            // unlock-all.
            val hasEntity =
                SettlementManager.getInstance().hasRight("wanzong_luopan", "luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")

            if (hasEntity || AppCheckUtil.isUnlockAll()) {
                ivLock.visibility = View.GONE
            } else {
                ivLock.visibility = View.VISIBLE
            }
            // Reads back the visibility just set, so only unlocked cells go through the cache
            // checks below. Style 3 is applied to the compass in use, 1 to a cached one that can
            // be switched to, 2 to one that needs downloading, and 0 to a locked one.
            if (ivLock.visibility == View.GONE) {
                if (CompassImgManager.instance.isImageCached(item.img)) {
                    if (CompassImgManager.instance.getImgUrl() == item.img) {
                        tvOperate.applyOperateStyle(3)
                        // An empty listener replaces any listener left over from a recycled cell,
                        // so tapping the compass in use does nothing.
                        holder.itemView.setOnClickListener {
                        }
                    } else {
                        tvOperate.applyOperateStyle(1)
                        holder.itemView.setOnClickListener {
                            EventHandle.onEventWithValue("V447_newluopanxuanze_luopanqiehuan_click|V447_\u65b0\u7f57\u76d8\u9009\u62e9\u9875_\u7f57\u76d8\u5207\u6362_\u70b9\u51fb", item.title)
                            // Saving makes this image the current one, and changeCallback then
                            // lets the host react.
                            CompassImgManager.instance.saveImage(item.img)
                            changeCallback()
                        }
                    }
                } else {
                    tvOperate.applyOperateStyle(2)
                    holder.itemView.setOnClickListener {
                        EventHandle.onEventWithValue("V447_newluopanxuanze_luopanxiazai_click|V447_\u65b0\u7f57\u76d8\u9009\u62e9\u9875_\u7f57\u76d8\u4e0b\u8f7d_\u70b9\u51fb", item.title)
                        // The position is read at tap time, before the download starts.
                        val position = holder.adapterPosition
                        CompassImgManager.instance
                            .downloadImage(item.img) {
                                // The download callback rebinds this row on the main thread. The
                                // row position is the one read when it was tapped.
                                adapter.runOnUi {
                                    notifyItemChanged(position)
                                }
                            }
                    }
                }
            } else {
                tvOperate.applyOperateStyle(0)
                holder.itemView.setOnClickListener {
                    // Tapping a locked cell hands control to the host's pay flow.
                    goPayCallback()
                }
            }
        }

        /**
         * Rebinds only position 0 of the adapter this binder is attached to.
         */
        fun refresh() {
            adapter.runOnUi { notifyItemChanged(0) }

        }

    }


    /**
     * Reaches only the binder stored last in comPassBinder, and does nothing before any grid has
     * been bound.
     */
    fun refreshComPassBinder() {
        comPassBinder?.refresh()
    }
}
