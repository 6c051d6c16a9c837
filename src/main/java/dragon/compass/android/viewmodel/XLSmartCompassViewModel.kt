/*
 * Holds the compass screen's state: screen height, arguments, rights checks, the compass list and
 * pointer image, a daily flying-star banner fetch and a heading-stability timer. The banner fetch
 * runs 30 seconds after scheduling on the main looper and stores the day of its last success in
 * CompassStorage, so a successful fetch is not repeated that day. onCleared removes both pending
 * runnables so neither runs after the view model is cleared.
 */
package dragon.compass.android.viewmodel

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.jiajvfengshui.model.XuanKongFeiXingBean
import com.wz.platform.compass.modules.jiajvfengshui.repository.XuanKongFeiXingRepository
import com.wz.platform.compass.util.CompassStorage
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.R
import dragon.compass.android.ui.adapter.XLCompassListBinder
import dragon.compass.android.ui.dialog.XLGuideCommentDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.jessyan.autosize.utils.ScreenUtils
import oms.mmc.actresult.router.Router
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel

class XLSmartCompassViewModel : BaseViewModel() {
    var screenHeight = 0
        private set

    fun measureScreenHeight(activity: Activity?): Int {
        // The second element of the raw screen size is the height in pixels, cached here for later
        // reads of screenHeight.
        screenHeight = ScreenUtils.getRawScreenSize(activity)[1]
        return screenHeight
    }
    val flagLiveData = MutableLiveData<Boolean>(false)
    val secondFlagLiveData = MutableLiveData<Boolean>(false)
    val compassListLiveData = MutableLiveData<List<CompassBean>>()
    var showBackIcon = false
        private set
    var title = ""
        private set

    private var guideCommentEnabled = XLGuideCommentDialog.isGuideCommentEnabled()
    var rotationLocked = false
    var stateFlag = false
    var listBinder: XLCompassListBinder? = null
    var adapter: RAdapter? = null

    fun hasLuopanRights(): Boolean {
        return hasAnyPermission("wanzong_luopan", "luopan_quanyi_chuji", "luopan_quanyi_zhongji", "luopan_quanyi_gaoji", "luopan_quanyi_shiyong")
    }

    fun openAdvancedRights() {
        Router.navigation("/compass/quanyi_gaoji")
    }

    val flyingStarLiveData = MutableLiveData<XuanKongFeiXingBean?>(null)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    private var todayChecked = false

    private val pendingCheck = Runnable { fetchFlyingStar() }

    fun cancelPendingCheck() {
        mainHandler.removeCallbacks(pendingCheck)
    }

    fun scheduleFlyingStarCheck() {
        if (todayChecked) return
        val today = dateFormat.format(Date())
        if (today == CompassStorage.instance.getXuanKongFeixingBannerLastDate()) {
            todayChecked = true
            return
        }
        mainHandler.postDelayed(pendingCheck, 30_000L)
    }

    private fun fetchFlyingStar() {
        // Checked again because a fetch finished during the delay may already have stored today.
        if (todayChecked) return
        val today = dateFormat.format(Date())
        if (today == CompassStorage.instance.getXuanKongFeixingBannerLastDate()) {
            todayChecked = true
            return
        }
        XuanKongFeiXingRepository.fetch { bean ->
            if (bean != null) {
                todayChecked = true
                CompassStorage.instance.setXuanKongFeixingBannerLastDate(today)
                flyingStarLiveData.postValue(bean)
            }
        }
    }

    fun readArguments(arguments: Bundle?) {
        // Without a bundle the title falls back to the tab string, but a bundle lacking "title"
        // gives an empty title instead.
        title = arguments?.getString("title", "") ?: getStringById(R.string.mobile_tab_compass)
        showBackIcon = arguments?.getBoolean("showBackIcon", false) ?: false
    }

    override fun onCleared() {
        super.onCleared()
        delayHandler.removeCallbacks(sensorRunnable)
        cancelPendingCheck()
    }

    fun hasAnyPermission(vararg types: String): Boolean {
        return SettlementManager.getInstance().hasUnlockedType(*types)
    }

    var compassImg = ""
        private set

    // ---- 数据加载 ----

    fun loadCompassImage() {
        // Needs loadCompassList to have filled the list first; it returns quietly if the list or
        // an entry marked isZhiNanZhen is missing.
        val list = compassListLiveData.value ?: return
        val compass = list.firstOrNull { it.isZhiNanZhen } ?: return
        compassImg = compass.img
        val mgr = CompassImgManager.instance
        if (TextUtils.isEmpty(mgr.getImgUrl())) {
            mgr.saveImage(compass.img)
        }
    }

    var listEnabled = true

    fun loadCompassList(callback: (() -> Unit)?) {
        CompassListManager.instance.loadCompassList(type = "0") { list ->
            compassListLiveData.value = list
            callback?.invoke()
        }
    }

    // ---- 稳定检测 ----

    private val delayHandler = Handler(Looper.getMainLooper())
    private var onStableCallback: (() -> Unit)? = null
    private var sensorStable = false
    private var lastSector = -1

    fun onAzimuthChanged(azimuth: Float) {
        // Once stable, headings are ignored until waitUntilStable clears the flag; as the flag
        // starts false, early headings arm the timer with no callback, which then only sets the
        // flag.
        if (sensorStable) return
        // Maps any angle into [0, 360): -30 becomes (-30 + 360) % 360 = 330.
        val normalized = ((azimuth % 360) + 360) % 360
        // 以正北为中心划分 8 个 45° 扇区
        val sector = ((normalized + 22.5f) % 360 / 45).toInt()
        // For 350° (372.5 % 360) / 45 = 0.28 gives sector 0; for 330° 352.5 / 45 = 7.8 gives 7.
        // Only a sector change restarts the timer.
        if (sector != lastSector) {
            lastSector = sector
            rescheduleSensorCallback()
        }
    }

    fun waitUntilStable(onStable: () -> Unit) {
        sensorStable = false
        onStableCallback = onStable
        rescheduleSensorCallback()
    }

    private val sensorRunnable = Runnable {
        sensorStable = true
        onStableCallback?.invoke()
    }

    private fun rescheduleSensorCallback() {
        // Removing first keeps at most one pending run, so the 10-second wait restarts from the
        // latest change.
        delayHandler.removeCallbacks(sensorRunnable)
        delayHandler.postDelayed(sensorRunnable, 10_000L)
    }
}
