package oms.mmc.fast.base.util

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 屏幕适配：按设计稿宽度（375dp）调整 Activity 的屏幕密度，使设计稿宽度正好铺满屏幕的短边
 */
object AutoScreenAdaptUtil {
    private const val DESIGN_WIDTH_DP = 375f

    /**
     * Adapts every activity created from now on, except those implementing CancelAdapt, which
     * adapt themselves (for example in landscape) or not at all.
     */
    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Dispatched from Activity.onCreate, before a subclass inflates its layout.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is CancelAdapt) {
                    adaptActivity(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Scales the activity's density so the design width spans the shorter screen side. Font
     * scaling chosen by the user is kept.
     */
    @JvmStatic
    fun adaptActivity(activity: Activity?) {
        val metrics = activity?.resources?.displayMetrics ?: return
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
        if (shortSide <= 0) return
        val fontScale = if (metrics.density > 0f) metrics.scaledDensity / metrics.density else 1f
        val density = shortSide / DESIGN_WIDTH_DP
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * 160).toInt()
    }

    @JvmStatic
    fun adaptActivityPortrait(activity: Activity?) = adaptActivity(activity)

    @JvmStatic
    fun adaptActivityLandscape(activity: Activity?) = adaptActivity(activity)

    @JvmStatic
    fun isInMultiWindow(activity: Activity?): Boolean {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode
    }
}
