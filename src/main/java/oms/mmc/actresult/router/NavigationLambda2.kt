/*
 * A singleton (Int, Intent?) -> Unit function object whose invoke ignores both arguments and
 * simply returns.
 */
package oms.mmc.actresult.router

import android.content.Intent

//===========================Lambda函数===========================
/**
 * 导航器Lambda回调
 */
object NavigationLambda2 : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
    
    }
}
