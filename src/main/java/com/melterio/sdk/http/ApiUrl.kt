/*
 * Builds the union login URL. The host comes from a system property when it is set, otherwise from
 * the MelteRioConfig debug flag.
 */
package com.melterio.sdk.http

import com.melterio.sdk.MelteRioConfig

class ApiUrl {

    companion object{

        fun getLoginUrl():String{
            // When the property is set, "/login/union" is added to its value and the debug check
            // is skipped.
            System.getProperty("standin.server")?.let { return "$it/login/union" }
            return if (MelteRioConfig.getInstance().isDebug()) {
                "https://sandbox-api.service.example/login/union"
            } else {
                "https://api.service.example/login/union"
            }
        }
    }
}
