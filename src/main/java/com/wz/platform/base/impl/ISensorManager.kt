/*
 * Contract for starting activity-bound sensor listening that reports x, y and z readings.
 */
package com.wz.platform.base.impl

import androidx.fragment.app.FragmentActivity

interface ISensorManager {

    fun startListening(activity: FragmentActivity, callback: (x: Float, y: Float, z: Float) -> Unit)
}
