/*
 * A single-method callback reporting whether a method channel is ready; as a fun interface it
 * accepts a lambda.
 */
package com.wz.wz_bridge

fun interface OnMethodChannelReady {
    fun onReady(ready: Boolean)
}
