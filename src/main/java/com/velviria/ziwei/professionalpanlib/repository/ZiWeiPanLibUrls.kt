/*
 * Chooses the API host each time baseUrl is read, from the manager's enabled flag.
 */
package com.velviria.ziwei.professionalpanlib.repository

import com.velviria.ziwei.professionalpanlib.ZiWeiProfessionalPanManager

object ZiWeiPanLibUrls {

    /**
     * 根据调试状态返回接口Host
     */
    val baseUrl: String
        get() = when(ZiWeiProfessionalPanManager.instance.enabled) {
            // enabled true selects the sandbox host.
            true -> {
                "http://sandbox-api.panlib.example"
            }
            false -> {
                "https://api.panlib.example"
            }
        }
}
