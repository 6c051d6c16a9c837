/*
 * Computes the local magnetic declination and hands it to a callback. requestDeclination asks
 * requestLocation for a position. requestLocation checks the fine-location permission, asking for
 * it if needed, then hands off to tryProvider. tryProvider tries the GPS, network and passive
 * providers in that order, and handleProviderTimeout moves on to the next one after each 5-second
 * wait. The chosen Location is fed to GeomagneticField, the result is kept in the declination
 * field, and the computation time is saved through BaseStorageUtil so isCacheValid can judge its
 * age. Each instance reuses its own LocationManager and loading popup across calls.
 */
package com.wz.platform.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.GeomagneticField
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.wz.platform.base.util.BaseStorageUtil
import kotlin.jvm.internal.Ref
import oms.mmc.activityprovider.ActivityProvider
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.util.ContextProvider

/**
 * 地磁偏角请求工具，统一处理定位与缓存刷新。
 */
class CompassDeclination {

    companion object {
        /**
         * Storage key under which the time of the last successful computation is saved; because it
         * goes to persistent storage, every instance reads and writes the same value.
         */
        private object KEY {
            const val DECLINATION_TIME = "declination_time"
        }
    }

    // 缓存的地磁偏角
    private var declination: Float? = null
    /**
     * At most one popup is tracked; showLoadingPopup replaces it and dismissLoadingPopup clears
     * it.
     */
    private var loadingPopup: BasePopupView? = null
    private var locationManager: LocationManager? = null

    /**
     * Fetches the system service once per instance; later calls return the cached manager and
     * ignore the context argument.
     */
    private fun getLocationManager(context: Context): LocationManager? {
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        return locationManager
    }

    private fun saveDeclinationTime(time: Long) {
        BaseStorageUtil.putLong(KEY.DECLINATION_TIME, time)
    }

    /**
     * Returns 0 when nothing has been saved yet, which isCacheValid treats as having no cache.
     */
    private fun getDeclinationTime(): Long {
        return BaseStorageUtil.getLong(KEY.DECLINATION_TIME, 0L)
    }

    // 一天内的定位视为有效
    private fun isLocationFresh(location: Location?): Boolean {
        if (location == null) return false
        // The window is 24 * 3600 * 1000 = 86,400,000 ms, compared with Location.time in epoch
        // milliseconds; a fix taken 25 hours ago fails, one taken 2 hours ago passes.
        return System.currentTimeMillis() - location.time < 24 * 3600 * 1000
    }

    // 七天内计算过偏角视为有效
    private fun isCacheValid(): Boolean {
        val cachedTime = getDeclinationTime()
        val currentTime = System.currentTimeMillis()
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an Int and is widened when
        // subtracted from the Long times.
        val ttl = 7 * 24 * 3600 * 1000
        // Example: a time saved 3 days ago is within the window and valid, while a stored 0 means
        // never computed and is always invalid.
        return cachedTime != 0L && currentTime - cachedTime < ttl
    }

    private fun showLoadingPopup() {
        val activity = ActivityProvider.getInstance().getTopActivity()
        // Clears any earlier popup first so that only one popup is ever referenced; if there is no
        // top activity, no new popup is shown.
        dismissLoadingPopup()
        if (activity != null) {
            loadingPopup = XPopup.Builder(activity)
                .asLoading("请求定位中...")
                .show()
        }
    }

    private fun dismissLoadingPopup() {
        // The field is cleared only when the popup is still showing; a popup already closed some
        // other way stays referenced until the next showLoadingPopup.
        if (loadingPopup != null && loadingPopup?.isShow() == true) {
            loadingPopup?.dismiss()
            loadingPopup = null
        }
    }

    /**
     * 轮询 Provider 获取定位，避免单一 Provider 失败导致整体失败。
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation(
        requestPermissionLauncher: RequestPermissionLauncher,
        needLoading: Boolean,
        callback: (Location?) -> Unit
    ) {
        val context = ContextProvider.getInstance().getContext()
        val locationManager = getLocationManager(context)
        val providers = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )
        // Any throwable raised while checking or requesting the permission, or inside the first
        // tryProvider call, ends the request with callback(null).
        try {
            if (requestPermissionLauncher.hasPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (needLoading) showLoadingPopup()
                tryProvider(providers, callback, locationManager, this, 0)
            } else {
                requestPermissionLauncher.showPermissionTips(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    "获取磁偏角，需要申请定位权限"
                )
                // The result arrives later. The tips are dismissed whatever the answer, and only
                // an explicit true goes on to the provider search; false or null reports null.
                requestPermissionLauncher.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { permission ->
                    requestPermissionLauncher.dismissPermissionTips()
                    if (permission == true) {
                        if (needLoading) showLoadingPopup()
                        tryProvider(providers, callback, locationManager, this, 0)
                    } else {
                        callback(null)
                    }
                }
            }
        } catch (e: Throwable) {
            callback(null)
        }
    }

    // 依次尝试各 Provider，每个 Provider 最多等待 5 秒
    private fun tryProvider(
        providers: List<String>,
        callback: (Location?) -> Unit,
        locationManager: LocationManager?,
        compassDeclination: CompassDeclination,
        index: Int
    ) {
        // Reached once every provider has been skipped or has timed out; for example, with all
        // three providers disabled the callback receives null at once.
        if (index >= providers.size) {
            callback(null)
            return
        }
        val provider = providers[index]
        // A missing manager or a disabled provider is skipped straight away, without registering a
        // listener or waiting.
        if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
            tryProvider(providers, callback, locationManager, compassDeclination, index + 1)
            return
        }
        // The Ref holders let the listener lambda and the delayed timeout share mutable state.
        // Whichever of the two runs first sets isLocationResolved, and the other then does
        // nothing.
        val isLocationResolved = Ref.BooleanRef()
        val currentLocation = Ref.ObjectRef<Location>()
        currentLocation.element = locationManager.getLastKnownLocation(provider)
        // A fresh cached fix ends the search at once, with no update request.
        if (currentLocation.element != null && compassDeclination.isLocationFresh(currentLocation.element)) {
            callback(currentLocation.element)
            return
        }
        val locationListener = Ref.ObjectRef<LocationListener>()
        // The listener reaches itself through the Ref so it can unregister after the first
        // delivery; only the first location it receives is used.
        locationListener.element = LocationListener { location ->
            if (!isLocationResolved.element) {
                isLocationResolved.element = true
                locationListener.element?.let { locationManager.removeUpdates(it) }
                callback(location)
            }
        }
        try {
            // A minimum time of 0 and a minimum distance of 0 ask for every update, but the
            // listener acts on the first one only.
            locationManager.requestLocationUpdates(provider, 0, 0f, locationListener.element)
            // Each provider gets 5 seconds on the main looper, so with all three enabled and
            // silent the caller waits about 15 seconds before receiving null.
            Handler(Looper.getMainLooper()).postDelayed({
                handleProviderTimeout(
                    isLocationResolved,
                    locationManager,
                    locationListener,
                    currentLocation,
                    provider,
                    compassDeclination,
                    callback,
                    index,
                    providers
                )
            }, 5000L)
        } catch (e: Exception) {
            // If registering for updates throws, the search moves straight on to the next
            // provider.
            tryProvider(providers, callback, locationManager, compassDeclination, index + 1)
        }
    }

    private fun handleProviderTimeout(
        isLocationResolved: Ref.BooleanRef,
        locationManager: LocationManager,
        locationListener: Ref.ObjectRef<LocationListener>,
        currentLocation: Ref.ObjectRef<Location>,
        provider: String,
        compassDeclination: CompassDeclination,
        callback: (Location?) -> Unit,
        index: Int,
        providers: List<String>
    ) {
        // Does nothing when the listener has already delivered a location for this provider.
        if (!isLocationResolved.element) {
            isLocationResolved.element = true
            locationManager.removeUpdates(locationListener.element)
            // Checks the last known fix once more after the wait; it is accepted only if it is
            // within the 24-hour window, otherwise the next index is tried.
            currentLocation.element = locationManager.getLastKnownLocation(provider)
            currentLocation.element?.let {
                if (compassDeclination.isLocationFresh(it)) {
                    callback(currentLocation.element)
                    return
                }
            }
            tryProvider(providers, callback, locationManager, compassDeclination, index + 1)
        }
    }

    /**
     * Never shows a permission prompt. It goes on to requestDeclination only when fine location is
     * already granted and isCacheValid returns true; in every other case the callback is never
     * called.
     */
    fun requestDeclinationIfStale(
        requestPermissionLauncher: RequestPermissionLauncher,
        needLoading: Boolean,
        callback: (Float?) -> Unit
    ) {
        if (requestPermissionLauncher.hasPermission(
                ContextProvider.getInstance().getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && isCacheValid()
        ) {
            requestDeclination(requestPermissionLauncher, needLoading, callback)
        }
    }

    fun requestDeclination(
        requestPermissionLauncher: RequestPermissionLauncher,
        needLoading: Boolean,
        callback: (Float?) -> Unit
    ) {
        requestLocation(requestPermissionLauncher, needLoading) { location ->
            if (needLoading) dismissLoadingPopup()
            if (location != null) {
                // GeomagneticField takes latitude and longitude in degrees, altitude in metres and
                // a time in epoch milliseconds, and returns declination in degrees, positive east
                // of true north.
                declination = GeomagneticField(
                    location.latitude.toFloat(), location.longitude.toFloat(),
                    location.altitude.toFloat(), System.currentTimeMillis()
                ).declination
                // The time is saved only after a successful computation, so a failed lookup does
                // not extend the cache window.
                saveDeclinationTime(System.currentTimeMillis())
            } else {
                // On failure the previous value is kept; if no value was ever computed, 0f is
                // reported, so the callback always gets a non-null value here.
                if (declination == null) declination = 0f
            }
            callback(declination)
        }
    }
}
