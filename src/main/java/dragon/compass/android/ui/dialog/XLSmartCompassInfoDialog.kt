/*
 * Shows a bottom popup listing per-item compass readings for a heading and for the opposite
 * heading. bindSensor feeds orientation readings into setDegree while the dialog is unlocked, and
 * applyLock pins it to one degree instead. setDegree takes the parser from getInstance() and uses
 * its loading flag so only one update runs at a time. It fetches and caches the item list on first
 * use, fills the header views from the first bean, and swaps the adapter's data. The unlock button
 * on each row runs the callback and then dismisses.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser

import dragon.compass.android.R
import dragon.compass.android.databinding.ItemXlSmartCompassInfoBinding

import me.jessyan.autosize.utils.ScreenUtils

import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

@SuppressLint("ViewConstructor")
class XLSmartCompassInfoDialog(context: Context, var lock: Boolean, var lastDegree: Float, private val callback: (() -> Unit)?) : BottomPopupView(context) {

    private var sensorManager: BaseCompassSensorManager? = null
    private var closeButton: ImageView? = null
    private var posView: TextView? = null
    private var locView: TextView? = null
    private var guaXiangView: TextView? = null
    private var baGuaView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RAdapter? = null

    /**
     * Returns without showing when context is null. maxHeight is half the screen height from
     * ScreenUtils, so a 2400 px screen gives 1200 px.
     */
    override fun showSelf() {
        if (context == null) {
            return
        }
        XPopup.Builder(context)
            .maxHeight(ScreenUtils.getScreenSize(context as Activity)[1] / 2)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xl_smart_compass_info
    }

    /**
     * Locking refreshes once at degree. Unlocking only changes the flag, so the list stays as it
     * is until the next sensor reading.
     */
    fun applyLock(lock: Boolean, degree: Float) {
        this.lock = lock
        if (lock) {
            setDegree(degree)
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        closeButton = findViewById(R.id.vCompassInfoClose)
        posView = findViewById(R.id.vCompassInfoPos)
        locView = findViewById(R.id.vCompassInfoLoc)
        guaXiangView = findViewById(R.id.vCompassInfoGuaXiang)
        baGuaView = findViewById(R.id.vCompassInfoBaGua)
        recyclerView = findViewById(R.id.vCompassInfoRv)

        closeButton?.let { vClose ->
            vClose.onClick { dismiss() }
        }

        recyclerView?.itemAnimator = null
        adapter = RAdapter().also { vAd ->
            vAd.register(SmartCompassInfoBean::class.java, SmartCompassInfoViewBinder(context))
        }
        recyclerView?.adapter = adapter

        // Runs last because setDegree writes into the views and adapter found above. Readings that
        // arrive before this have null views, and their ?. writes do nothing.
        applyLock(lock, lastDegree)
    }

    /**
     * With no activity, nothing is bound. A passed-in manager is used as is; otherwise one is
     * created and tied to the activity's lifecycle. Each call adds one more orientation listener.
     * Only the first value of each reading is used.
     */
    fun bindSensor(activity: FragmentActivity?, manager: BaseCompassSensorManager?) {
        if (activity == null) {
            return
        }
        sensorManager = manager
        if (manager == null) {
            sensorManager = CompassSensorManager(activity)
            activity.lifecycle.addObserver(sensorManager as CompassSensorManager)
        }
        sensorManager?.addOrientationListener { degree, _, _ ->
            if (!this.lock) {
                setDegree(degree = degree)
            }
        }
    }

    /**
     * A reading that arrives while the parser's loading flag is set is dropped, not queued. The
     * predicate claims the flag as it checks it. Each branch clears the flag once its update is
     * applied.
     */
    private fun setDegree(degree: Float) {
        this.lastDegree = degree
        SmartCompassInfoParser.getInstance().takeIf {
            if (it.loading) {
                false
            } else {
                it.loading = true
                true
            }
        }?.let { parser ->
            val infoList = parser.infoList
            // On the first call the list is requested and cached on the parser. The flag stays set
            // until the callback runs, so readings that arrive in between are dropped.
            if (infoList == null) {
                SmartCompassRepository.requestSmartCompassInfo { fortune ->
                    parser.infoList = fortune
                    val infoBeans: MutableList<SmartCompassInfoBean> = mutableListOf()
                    fortune.forEachIndexed { i, item ->
                        // The item limit is switched off for this dialog
                        if (false && i > 3) {
                            return@forEachIndexed
                        }
                        val identifier = item.identifier
                        // Beans are kept in parser.infoBeans by identifier and changed in place,
                        // so a row keeps the same object across updates.
                        val oldInfoBean = parser.infoBeans[identifier]
                        val itemTitle = item.title
                        val itemPos = parser.formatByRule(degree, item)
                        // Opposite heading: 200 gives 20 and 90 gives 270. 180 gives 360 because
                        // the test is strictly greater than.
                        val itemLoc = parser.formatByRule(if (degree > 180) degree - 180 else degree + 180, item)
                        val showUnlockBtn = !parser.hasRight
                        if (oldInfoBean == null) {
                            parser.infoBeans[identifier] = SmartCompassInfoBean(itemTitle, itemPos, itemLoc, showUnlockBtn).also { infoBeans.add(it) }
                        } else {
                            infoBeans.add(oldInfoBean.apply {
                                this.title = itemTitle
                                this.itemPos = itemPos
                                this.itemLoc = itemLoc
                                this.showUnlockBtn = showUnlockBtn
                            })
                        }
                    }
                    // Header views take only the first bean. With an empty list they keep their
                    // old text, while the adapter still gets the empty list.
                    infoBeans.firstOrNull()?.let { posView?.text = parser.formatItem(degree, it.itemPos) }
                    infoBeans.firstOrNull()?.let { locView?.text = parser.formatOppositeItem(degree, it.itemPos) }
                    infoBeans.firstOrNull()?.let { guaXiangView?.text = it.itemPos }
                    infoBeans.firstOrNull()?.let { baGuaView?.text = it.itemPos }
                    adapter?.swapData(infoBeans)
                    parser.loading = false
                }
            } else {
                val infoBeans: MutableList<SmartCompassInfoBean> = mutableListOf()
                // Same per-item build as the request branch, but using the cached list.
                infoList.forEachIndexed { _, item ->
                    val identifier = item.identifier
                    val oldInfoBean = parser.infoBeans[identifier]
                    val itemTitle = item.title
                    val itemPos = parser.formatByRule(degree, item)
                    val itemLoc = parser.formatByRule(if (degree > 180) degree - 180 else degree + 180, item)
                    val showUnlockBtn = !parser.hasRight
                    if (oldInfoBean == null) {
                        parser.infoBeans[identifier] = SmartCompassInfoBean(itemTitle, itemPos, itemLoc, showUnlockBtn).also { infoBeans.add(it) }
                    } else {
                        infoBeans.add(oldInfoBean.apply {
                            this.title = itemTitle
                            this.itemPos = itemPos
                            this.itemLoc = itemLoc
                            this.showUnlockBtn = showUnlockBtn
                        })
                    }
                }
                infoBeans.firstOrNull()?.let { posView?.text = parser.formatItem(degree, it.itemPos) }
                infoBeans.firstOrNull()?.let { locView?.text = parser.formatOppositeItem(degree, it.itemPos) }
                infoBeans.firstOrNull()?.let { guaXiangView?.text = it.itemPos }
                infoBeans.firstOrNull()?.let { baGuaView?.text = it.itemPos }
                adapter?.swapData(infoBeans)
                parser.loading = false
            }
        }
    }

    private inner class SmartCompassInfoViewBinder(private val context: Context) : RDItemViewBinder<SmartCompassInfoBean, ItemXlSmartCompassInfoBinding>() {

        override fun getLayoutId(): Int {
            return R.layout.item_xl_smart_compass_info
        }

        override fun onBindingCreated(binding: ItemXlSmartCompassInfoBinding) {
            super.onBindingCreated(binding)
            // Set once per binding, so rebinding rows adds no listeners. The callback runs before
            // dismiss().
            binding.unlockButton.setOnClickListener {
                callback?.invoke()
                dismiss()
            }
        }

        /**
         * A null binding is skipped.
         */
        override fun onBindViewHolder(binding: ItemXlSmartCompassInfoBinding?, item: SmartCompassInfoBean, holder: RViewHolder) {
            binding?.setSmartCompassInfo(item)
        }
    }
}
