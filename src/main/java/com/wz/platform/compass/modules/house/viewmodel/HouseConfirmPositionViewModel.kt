/*
 * Turns live compass readings into the heading text for the house position screen, and passes that
 * text on to the add-record page. bindCompass ties a sensor manager to the activity lifecycle and
 * feeds each azimuth into setDegree. setDegree publishes the raw degree, then builds up to four
 * info entries through the shared SmartCompassInfoParser singleton, using its cached list or
 * fetching the list once. From those entries it fills direction, faceDirection and sitDirection,
 * which openAddRecord packs into a bundle. loadCompassImage loads the dial bitmap into bitmapData
 * on its own path.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.wz.platform.base.ext.runOnUi
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.repository.SmartCompassRepository
import com.wz.platform.compass.modules.smart.util.SmartCompassInfoParser
import oms.mmc.actresult.router.Router
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.util.MMCUtil

class HouseConfirmPositionViewModel : BaseViewModel() {

    companion object

    /**
     * Dial image, set on the UI thread once the image load completes.
     */
    val bitmapData = MutableLiveData<Bitmap>()
    /**
     * Combined heading text, updated each time an entry build finishes.
     */
    val directionData = MutableLiveData<String>()
    /**
     * Raw azimuth, set on every sensor reading even when the entry build is skipped.
     */
    val degreeData = MutableLiveData<Float>()

    /**
     * These three hold the results of the latest finished build and stay empty until one finishes;
     * openAddRecord sends whatever values are current.
     */
    var direction: String = ""
    var faceDirection: String = ""
    var sitDirection: String = ""

    // Builds at most four entries, from the cached info list or from a fresh request
    private fun setDegree(degree: Float) {
        // This is set before the loading check, so the degree follows every reading while entries
        // are rebuilt only when no other build is running.
        degreeData.value = degree
        val instance = SmartCompassInfoParser.instance
        // The loading flag lives on the parser singleton, so a reading that arrives during a build
        // updates degreeData but builds no entries.
        if (instance.loading) {
            return
        }
        instance.loading = true
        
        if (instance.infoList != null) {
            val infoList = instance.infoList!!
            val beanList = arrayListOf<SmartCompassInfoBean>()
            var idx = 0
            for (info in infoList) {
                if (idx > 3) break
                // Beans are cached in infoBeans by identifier and updated in place, so repeated
                // readings reuse the same objects.
                var bean = instance.infoBeans[info.identifier]
                val itemTitle = info.title
                val itemPos = instance.formatByRule(degree, info)
                // This gives the opposite bearing: 30 gives 210 and 200 gives 20, while exactly
                // 180 gives 360 rather than 0.
                val itemLoc = instance.formatByRule(if (degree > 180) degree - 180 else degree + 180, info)
                val showUnlockBtn = !instance.hasRight
                if (bean == null) {
                    bean = SmartCompassInfoBean(itemTitle, itemPos, itemLoc, showUnlockBtn)
                    instance.infoBeans[info.identifier] = bean
                } else {
                    bean.title = itemTitle
                    bean.itemPos = itemPos
                    bean.itemLoc = itemLoc
                    bean.showUnlockBtn = showUnlockBtn
                }
                beanList.add(bean)
                idx++
            }
            // getOrNull with orEmpty turns a list shorter than two entries into a partial or empty
            // string without throwing; first and second positions A and B give BA.
            direction = beanList.getOrNull(1)?.itemPos.orEmpty() + beanList.getOrNull(0)?.itemPos.orEmpty()
            faceDirection = SmartCompassInfoParser.instance.formatItem(degree, beanList.getOrNull(0)?.itemPos.orEmpty())
            // Stays empty when fewer than four entries exist.
            sitDirection = beanList.getOrNull(3)?.itemPos.orEmpty()
            directionData.value = direction
            // The flag is cleared only here and at the end of the request callback, which lets the
            // next reading start a build.
            instance.loading = false
            return
        }
        
        // This fetch runs only while no list is cached; the list is stored so later readings take
        // the cached branch above.
        SmartCompassRepository.requestInfoList({ infoList ->
            instance.infoList = infoList

            val beanList = arrayListOf<SmartCompassInfoBean>()

            var idx = 0
            // Same build as the cached branch, but it uses the degree captured when this reading
            // started, which may trail the live heading by the time the response arrives.
            for (info in infoList) {
                if (idx > 3) break
                var bean = instance.infoBeans[info.identifier]
                val itemTitle = info.title
                val itemPos = instance.formatByRule(degree, info)
                val itemLoc = instance.formatByRule(if (degree > 180) degree - 180 else degree + 180, info)
                val showUnlockBtn = !instance.hasRight
                if (bean == null) {
                    bean = SmartCompassInfoBean(itemTitle, itemPos, itemLoc, showUnlockBtn)
                    instance.infoBeans[info.identifier] = bean
                } else {
                    bean.title = itemTitle
                    bean.itemPos = itemPos
                    bean.itemLoc = itemLoc
                    bean.showUnlockBtn = showUnlockBtn
                }
                beanList.add(bean)
                idx++
            }

            direction = beanList.getOrNull(1)?.itemPos.orEmpty() + beanList.getOrNull(0)?.itemPos.orEmpty()
            faceDirection = SmartCompassInfoParser.instance.formatItem(degree, beanList.getOrNull(0)?.itemPos.orEmpty())
            sitDirection = beanList.getOrNull(3)?.itemPos.orEmpty()
            directionData.value = direction
            instance.loading = false
        })
    }

    fun bindCompass(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }

        // The manager is added as a lifecycle observer so it follows the activity's lifecycle;
        // only azimuth reaches setDegree, and pitch and roll are ignored.
        val manager: BaseCompassSensorManager = CompassSensorManager(activity)
        activity.lifecycle.addObserver(manager)
        manager.addOrientationListener({ azimuth, pitch, roll ->
            setDegree(azimuth)
        })
    }

    fun openAddRecord() {
        val bundle = Bundle().apply {
            // Empty strings are sent if no build has finished yet.
            putString("fangwei", direction)
            putString("chaoXiang", faceDirection)
            putString("zuoXiang", sitDirection)
        }
        Router.navigation("/house/add_record", bundle)
    }

    fun loadCompassImage(activity: Activity) {
        // Nothing is loaded for a finishing activity.
        if (MMCUtil.isActivityFinished(activity)) {
            return
        }
        CompassImgManager.instance
            .loadImageWithGlide(activity, "https://img.example/image/8d200b8e2da1c0469fc5a8ba51c6d5c6-1200x1200.png") { bitmap ->
                runOnUi {
                    bitmapData.value = bitmap
                }
            }
    }

}
