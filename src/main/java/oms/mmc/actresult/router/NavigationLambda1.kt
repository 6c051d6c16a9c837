/*
 * A singleton function of a result code and a nullable Intent whose invoke does nothing.
 */
package oms.mmc.actresult.router

import android.content.Intent

object NavigationLambda1 : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {}
}
