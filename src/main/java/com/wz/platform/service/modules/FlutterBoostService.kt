package com.wz.platform.service.modules

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Flutter module service interface
 * Defines methods for controlling Flutter views and their behavior
 */
interface FlutterBoostService : IProvider {

    /**
     * Initializes the Flutter engine
     */
    fun initEngine()

    /**
     * Closes all Flutter pages and resets engine state
     */
    fun closeAll()

    /**
     * None of these members has a default body, so every implementer must supply all of them. The
     * interceptor is a predicate on a String, and the interface fixes only its signature.
     */
    fun setInterceptor(interceptor: (String) -> Boolean)

    /**
     * Declared separately from closeAll, so disposing the engine and closing pages are distinct
     * calls.
     */
    fun disposeEngine()

    /**
     * Registers a page
     * @param pageName Name of the page
     */
    fun registerPage(pageName: String)

    /**
     * Attaches an Activity context to the Flutter view
     * @param activity The Android Activity to attach
     */
    fun attachActivity(activity: FragmentActivity)

    /**
     * Starts a Flutter page
     * @param path Route of the page to start
     */
    fun startPage(path: String)

    /**
     * Has the same String path shape as startPage but is a separate member, so implementations can
     * handle the two differently.
     */
    fun openUrl(path: String)

    /**
     * Displays a toast message in Flutter UI
     * @param message The message to display
     */
    fun showToast(message: String)

    fun clearCache()

    /**
     * Removes a Flutter page from the view stack
     * @param pageName Name of the page to remove
     */
    fun removePage(pageName: String)

    /**
     * Sets the Android Context for Flutter operations
     * @param context The Android Context
     */
    fun bindContext(context: Context)

    /**
     * Crea per la Bounty
     */
    fun goBountyPublish(inviteId: Int = 0, uuid: String = "")

    /**
     * Sets the authentication token
     * @param token The authentication token
     */
    fun setToken(token: String?)

    /**
     * Sets the tab position for Flutter navigation
     * @param position The position to set
     */
    fun setTabPosition(position: Int)

    /**
     * Sets the page level
     * @param level The page level to set
     */
    fun setPageLevel(level: Int)

    /**
     * Sends a method call from Native to Flutter
     * @param methodName Name of the method to call
     * @param parameters [key]-[value] pairs of method parameters
     */
    fun sendMessage(methodName: String, parameters: Map<String, Any?>?)

    /**
     * Sets orientation for Flutter pages
     */
    fun setLandscape(isVertical: Boolean)

    fun setDebugEnabled(isDebugEnabled: Boolean)

    fun hideNavigation()

    /**
     * Takes one listener that receives a Boolean and returns nothing.
     */
    fun setLoginListener(listener: (Boolean) -> Unit)

    fun hideLoading()

    fun clearStack()

    fun popPage()

    fun resetRoute()

    fun reloadPage()

    fun refreshPage()

}
