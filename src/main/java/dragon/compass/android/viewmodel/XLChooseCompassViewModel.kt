/*
 * Builds the sections shown on the compass-choosing screen: either compass skins or background
 * images, depending on the type argument. loadArguments must run before getData, because type
 * decides which loader getData starts. getData launches a task, awaits the callback-based loader
 * bridged into a coroutine, wraps the results in title and content beans and passes the mixed list
 * to listCallback. completeCallback is handed to the default HD image download as its callback.
 */
package dragon.compass.android.viewmodel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.manager.CompassImgManager
import com.wz.platform.compass.manager.CompassListManager
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.compass.util.MobileStorage
import dragon.compass.android.R
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.imageloader.FastImageLoader
import oms.mmc.fast.base.top.ifNotNull
import oms.mmc.fast.vm.BaseViewModel

class XLChooseCompassViewModel : BaseViewModel() {

    var listCallback: ((List<Any>) -> Unit)? = null
    var completeCallback: (() -> Unit)? = null
    /**
     * Both paths are read once from MobileStorage when the view model is built; nothing here
     * refreshes them.
     */
    var storedPath = MobileStorage.instance.getDefaultPicture()
    var storedBackupPath = MobileStorage.instance.getSelectedBackground()

    private var type: Int = 0
    fun getType() = type

    fun loadArguments(arguments: Bundle?) {
        // A null bundle or a missing key gives 0, the compass list; any value other than 0 or 1
        // starts no loader, so listCallback receives an empty list.
        type = arguments?.getInt("type") ?: 0
    }

    /**
     * Resumes only while the coroutine is still active, so a callback arriving after cancellation
     * does nothing.
     */
    private suspend fun loadCompassList() = suspendCancellableCoroutine<List<CompassBean>> { con ->
        CompassListManager.instance.getCompassList {
            if (con.isActive) con.resume(it)
        }
    }

    private fun preloadImages(list: List<CompassBean>) {
        for (compassBean in list) {
            (getContext() as? Activity)?.run {
                if (!isFinishing) {
                    FastImageLoader.instance.imageLoader?.preloadImage(
                        getContext() as Activity, compassBean.getImg()
                    )
                }
            }
        }
    }

    private suspend fun loadBackgroundImageList() = suspendCancellableCoroutine<List<CompassBackgroundImageBean>> { con ->
        CompassListManager.instance.loadBackgroundImages {
            if (con.isCancelled || !con.isActive) return@loadBackgroundImages
            con.resume(it)
        }
    }

    fun getData() {
        launchTask {
            // Only one of the two deferreds is created per call; the other stays null, so its list
            // is null as well.
            val compassListR = if (type == 0) async { loadCompassList() } else null
            val backgroundImageR = if (type == 1) async { loadBackgroundImageList() } else null
            val compassList = compassListR?.await()
            val backgroundImageList = backgroundImageR?.await()
            val resultData = mutableListOf<Any>()
            // Type "0" beans fill the normal section and type "1" beans fill the HD section.
            val cList1 = compassList?.filter { it.getType() == "0" }
            val cList2 = compassList?.filter { it.getType() == "1" }
            // Both filtered lists are null exactly when no compass list was loaded, so this block
            // runs only for type 0. Sections are added as HD title, HD list, normal title, normal
            // list.
            ifNotNull(cList1, cList2) { list1, list2 ->
                val title1 = CompassChooseTitleBean(R.string.compass_choose_hd_title.getStringById())
                val archivesList = CompassChooseHdBean(list2)
                val title2 = CompassChooseTitleBean(R.string.compass_choose_normal_title.getStringById())
                val normalList = CompassChooseNormalBean(list1)

                resultData.add(title1)
                resultData.add(archivesList)
                resultData.add(title2)
                resultData.add(normalList)
                val hdCompassBean = list2.getOrNull(0)
                // Only the first HD entry is checked, and its image is saved as the default only
                // while no image URL is stored yet.
                if (hdCompassBean != null && hdCompassBean.isHdFreeCompass()) {
                    //保存高清的默认图片
                    val mCompassImgManager: CompassImgManager = CompassImgManager.instance
                    if (TextUtils.isEmpty(mCompassImgManager.getImgUrl())) {
                        mCompassImgManager.downloadImage(hdCompassBean.getImg()) { completeCallback?.invoke() }
                        mCompassImgManager.saveImage(hdCompassBean.getImg())
                    }
                }
                preloadImages(list1)
            }

            if (backgroundImageList != null) {
                val title3 = CompassChooseTitleBean(R.string.compass_choose_bg_title.getStringById())
                val backgroundImageBean = CompassChooseBackgroundBean(backgroundImageList)
                resultData.add(title3)
                resultData.add(backgroundImageBean)
            }
            // Invoked even when resultData is empty.
            listCallback?.invoke(resultData)
        }
    }
}
