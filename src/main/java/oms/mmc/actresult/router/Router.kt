package oms.mmc.actresult.router

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.actresult.core.ActivityResultApi

/**
 * 路由模块
 * 名称: Router
 * 用法: 跳转路由
 */
object Router {

    /**
     * The router itself, for callers that reach it as Router.instance.
     */
    @JvmStatic
    val instance: Router
        get() = this

    /**
     * navigation(path) under the name some callers use.
     */
    fun navigate(path: String?): Any? = navigation(path)
    
    /**
     * 路由跳转
     * path: 路由路径
     * bundle: 传递参数
     * enterAnim: 进入动画
     * exitAnim: 退出动画
     * callback: 路由回调
     */
    @JvmOverloads
    fun navigation(
        path: String?,
        bundle: Bundle? = null,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        callback: NavigationCallback? = null
    ): Any? {
        // build() is given the path exactly as passed, null included, and with() accepts a null
        // bundle.
        val navigate = ARouter.getInstance().build(path)
                .with(bundle)
        // The transition is set only when both enterAnim and exitAnim are non-null; a single
        // animation on its own is ignored.
        enterAnim?.let { enter ->
            exitAnim?.let { exit ->
                navigate.withTransition(enter, exit)
            }
        }
        // Navigates without a context and hands callback to ARouter.
        return navigate.navigation(null, callback)
    }
    
    /**
     * 路由初始化
     */
    fun init(app: Application) {
        ActivityResultApi.init(app)
    }
}
