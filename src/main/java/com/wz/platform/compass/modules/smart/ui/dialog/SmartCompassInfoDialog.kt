/*
 * Shows compass-derived information for a heading in a bottom popup: four header text views and a
 * list of SmartCompassInfoBean rows. initPopupContent finds the views, installs the list adapter
 * and applies the lock state passed to the constructor. bindCompassSensor then subscribes to
 * orientation readings, which reach setDegree only while unlocked. setDegree formats every info
 * entry for the current and opposite heading through the shared SmartCompassInfoParser singleton,
 * loading the entry list from SmartCompassRepository on first use, then fills the header from the
 * first bean and swaps the list data. The unlock button in a row runs the callback and closes the
 * popup.
 */
package com.wz.platform.compass.modules.smart.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ItemSmartCompassInfoBinding
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.fast.base.ext.setOnClickDebouncing
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * The constructor takes arguments beyond Context, so the standard view constructors that the
 * ViewConstructor lint check expects are not provided.
 */
@SuppressLint("ViewConstructor")
class SmartCompassInfoDialog(context: Context,
                             private var locked: Boolean,
                             var lastDegree: Float,
                             private val callback: (() -> Unit)?
) : BottomPopupView(context) {
    /**
     * All view references stay null until initPopupContent runs, and every later use goes through
     * ?. so updates that arrive earlier change nothing on screen.
     */
    private var closeButton: ImageView? = null
    private var posView: TextView? = null
    private var locView: TextView? = null
    private var guaXiangView: TextView? = null
    private var baGuaView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RAdapter? = null
    /**
     * Holds either the manager passed to bindCompassSensor or one created there; only a created
     * one is registered as an activity lifecycle observer.
     */
    private var sensorManager: BaseCompassSensorManager? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_smart_compass_info
    }

    /**
     * updateLockState runs last so a dialog built as locked shows the heading in lastDegree at
     * once, with views and adapter already in place.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        closeButton = findViewById<ImageView>(R.id.vCompassInfoClose)
        posView = findViewById<TextView>(R.id.vCompassInfoPos)
        locView = findViewById<TextView>(R.id.vCompassInfoLoc)
        guaXiangView = findViewById<TextView>(R.id.vCompassInfoGuaXiang)
        baGuaView = findViewById<TextView>(R.id.vCompassInfoBaGua)
        recyclerView = findViewById<RecyclerView>(R.id.vCompassInfoRv)
        closeButton?.setOnClickDebouncing {
            dismiss()
        }
        // With no item animator, the frequent data swaps from sensor readings redraw rows without
        // change animations.
        recyclerView?.itemAnimator = null
        adapter = RAdapter().also { adapter ->
            adapter.register(SmartCompassInfoBean::class.java, SmartCompassInfoViewBinder(context))
            recyclerView?.adapter = adapter
        }
        updateLockState(locked, lastDegree)
    }

    override fun showSelf() {
        // Without a context the popup is not shown at all.
        val activity = context ?: return
        XPopup.Builder(activity)
            .maxHeight(ScreenUtils.getScreenSize(activity)[1] / 2)
            .asCustom(this)
            .show()
    }

    /**
     * 修改指南针是否锁定
     * @param lock 是否锁定
     * @param lastDegree 若锁定则会立即更新指针为该参数对应的角度
     */
    fun updateLockState(lock: Boolean, lastDegree: Float) {
        locked = lock
        // Unlocking does not redraw; the display catches up on the next sensor reading.
        if (lock) {
            setDegree(lastDegree)
        }
    }

    /**
     * Unlike updateLockState, this only flips the flag and never refreshes the display.
     */
    fun setLock(value: Boolean) {
        locked = value
    }

    /**
     * 注册传感器
     * @param sensorManager 传感器对象，若为空会自动创建并绑定至页面生命周期
     */
    fun bindCompassSensor(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        // With no activity nothing is bound and no listener is added.
        val requireActivity = activity ?: return
        this.sensorManager = sensorManager
        if (sensorManager == null) {
            this.sensorManager = CompassSensorManager(requireActivity)
            // A caller-supplied manager is not observed here, so its lifecycle handling stays with
            // the caller.
            requireActivity.lifecycle.addObserver(this.sensorManager as CompassSensorManager)
        }
        // Each call adds another listener; the second and third values of a reading are ignored.
        this.sensorManager?.addOrientationListener { degree, _, _ ->
            if (locked) {
                return@addOrientationListener
            }
            setDegree(degree)
        }
    }

    /**
     * 根据传入角度刷新显示
     */
    private fun setDegree(degree: Float) {
        // lastDegree is stored even when the refresh below is skipped.
        lastDegree = degree
        //记忆型数据单例
        val parser = SmartCompassInfoParser.getInstance()
        // The loading flag lives on the shared singleton, so readings that arrive during a
        // refresh, including the asynchronous first load, are dropped rather than queued.
        if (parser.loading) {
            return
        }
        parser.loading = true
        //检查数据源
        if (parser.infoList == null) {
            // First use only: the list is cached on the parser, and the beans are built from the
            // degree captured when the request was made.
            SmartCompassRepository.loadSmartCompassInfo {
                parser.infoList = it
                //根据数据源创建格式化好的数据
                val beans = it.mapIndexed { i, it ->
                    if (false) {
                        if (i > 3) return@mapIndexed null
                    }
                    // Beans are cached by identifier on the parser, so refreshes mutate and reuse
                    // the same objects instead of creating new ones.
                    val bean = parser.infoBeans[it.identifier]
                    val item = it.title
                    val pos = parser.formatByRule(degree, it)
                    // Opposite heading: 200 gives 20, 90 gives 270, and exactly 180 gives 360.
                    val loc = parser.formatByRule(
                        if (degree > 180) degree - 180 else degree + 180,
                        it
                    )
                    // The unlock button is shown while the parser reports not unlocked.
                    val unlock = !parser.isUnlocked()
                    if (bean == null) {
                        val newBean = SmartCompassInfoBean(item, pos, loc, unlock)
                        parser.infoBeans[it.identifier] = newBean
                        return@mapIndexed newBean
                    } else {
                        bean.title = item
                        bean.itemPos = pos
                        bean.itemLoc = loc
                        bean.showUnlockBtn = unlock
                        return@mapIndexed bean
                    }
                }.filterNotNull()

                //更新标题区域显示
                beans.getOrNull(0)?.let {
                    // The header comes from the first bean only; an empty list leaves the header
                    // text as it was.
                    posView?.text = parser.formatItem(degree, it.itemPos)
                }
                beans.getOrNull(0)?.let {
                    locView?.text = parser.formatOppositeItem(degree, it.itemPos)
                }
                beans.getOrNull(0)?.let {
                    guaXiangView?.text = it.itemPos
                }
                beans.getOrNull(0)?.let {
                    baGuaView?.text = it.itemPos
                }
                //更新列表区域显示
                adapter?.swapData(beans)

                //结束加载
                parser.loading = false
            }
        } else {
            //根据数据源创建格式化好的数据
            val beans = parser.infoList!!.mapIndexed { i, it ->
                val bean = parser.infoBeans[it.identifier]
                // Later calls reuse the cached list and build the beans synchronously with the
                // same rules as the first load.
                val item = it.title
                val pos = parser.formatByRule(degree, it)
                val loc = parser.formatByRule(
                    if (degree > 180) degree - 180 else degree + 180,
                    it
                )
                val unlock = !parser.isUnlocked()
                if (bean == null) {
                    val newBean = SmartCompassInfoBean(item, pos, loc, unlock)
                    parser.infoBeans[it.identifier] = newBean
                    return@mapIndexed newBean
                } else {
                    bean.title = item
                    bean.itemPos = pos
                    bean.itemLoc = loc
                    bean.showUnlockBtn = unlock
                    return@mapIndexed bean
                }
            }

            //更新标题区域显示
            beans.getOrNull(0)?.let {
                // The header rule is the same as in the first-load branch.
                posView?.text = parser.formatItem(degree, it.itemPos)
            }
            beans.getOrNull(0)?.let {
                locView?.text = parser.formatOppositeItem(degree, it.itemPos)
            }
            beans.getOrNull(0)?.let {
                guaXiangView?.text = it.itemPos
            }
            beans.getOrNull(0)?.let {
                baGuaView?.text = it.itemPos
            }
            //更新列表区域显示
            adapter?.swapData(beans)

            //结束加载
            parser.loading = false
        }
    }

    //具体的item展示绑定类
    private inner class SmartCompassInfoViewBinder(
        private val context: Context
    ) : RDItemViewBinder<SmartCompassInfoBean, ItemSmartCompassInfoBinding>() {
        /**
         * The click listener is set once when the binding is created, not on every bind, so it
         * does not depend on which bean the row shows.
         */
        override fun onViewBindingCreated(binding: ItemSmartCompassInfoBinding) {
            super.onViewBindingCreated(binding)
            // The callback runs before dismiss().
            binding.unlockButton.setOnClickListener {
                callback?.invoke()
                dismiss()
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_smart_compass_info
        }

        override fun onBindViewHolder(
            binding: ItemSmartCompassInfoBinding?,
            item: SmartCompassInfoBean,
            holder: RViewHolder
        ) {
            // Data binding fills the row from the bean; a null binding leaves the row unchanged.
            binding?.setBean(item)
        }

    }
}
