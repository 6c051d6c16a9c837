/*
 * Declares a module's ARouter provider, which hands out its AppModuleFunction, takes the context,
 * application and agreement state, and supplies a payment settlement.
 */
package com.wz.platform.service.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.base.pay.ISettlement
import com.wz.platform.service.app.AppModuleFunction

interface AppModuleService : IProvider {
    /** 模块业务接口 */
    fun getModuleFunction(): AppModuleFunction

    /** 注入Context */
    fun onContextReady(context: Context)

    fun setAgreed(context: Context, agreed: Boolean)

    fun attachApplication(application: Application)

    fun getPaySettlement(): ISettlement

    /**
     * Answers false unless an implementation overrides it.
     */
    fun isReady(): Boolean = false

    fun init3(application: Application)

    /**
     * 模块初始化，交给模块业务接口的 [AppModuleFunction.initModule]。
     */
    fun initModule(context: Context) = getModuleFunction().initModule(context)

    /**
     * Does nothing unless overridden, and the default never invokes callback, which may be null.
     */
    fun openPage(
        activity: Activity,
        pageName: String,
        leftToRightAnim: Boolean,
        clearOtherTask: Boolean,
        callback: (() -> Unit)?,
    ) = Unit
}
