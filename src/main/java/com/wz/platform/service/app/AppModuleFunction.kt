/*
 * Defines the business contract a module hands out; only isSupported and checkLoginRequired must
 * be implemented, while every other member has a default that answers false or null or does
 * nothing, so an implementation overrides just what it changes.
 */
package com.wz.platform.service.app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import oms.mmc.fastdialog.check.AbstractDialogCheck

interface AppModuleFunction {

    fun isModuleEnabled(context: Context): Boolean = false

    fun isSupported(context: Context): Boolean

    fun isFeatureAvailable(context: Context):Boolean = false

    fun shouldShowAd(context: Context):Boolean = false

    fun checkLoginRequired(context: Context):Boolean

    fun checkPrivacyAgreed(context: Context):Boolean = false

    fun checkUpdate(context: Context):Boolean = false

    /**
     * Returns null unless overridden; args may be empty, since it is a vararg.
     */
    fun invokeAction(activity: FragmentActivity?, actionName: String, vararg args: Any): Any? = null

    fun getDialogChecks(activity: FragmentActivity): List<AbstractDialogCheck?>? = null

    fun initModule(context: Context) = Unit

    fun handleTabSelect(context: Context, data: Any?, tab: String): Boolean = false

    fun interceptTab(context: Context, data: Any?, tab: String): Boolean = false

    companion object {

    }
}
