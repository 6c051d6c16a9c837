/*
 * Holds one shared, settable ISensorManager that the JS bridge forwards sensor listeners to.
 */
package com.wz.platform.base.impl

class WebsiteSensorHelper {

    companion object {
        val instance = WebsiteSensorHelper()
    }

    var sensorManager: ISensorManager? = null
}
