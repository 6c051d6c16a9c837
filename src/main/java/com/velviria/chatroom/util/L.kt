/*
 * Logging entry points with empty bodies, so every call does nothing.
 */
package com.velviria.chatroom.util

object L {

    fun logDebug(tag:String, msg:String){
    }

    fun logInfo(tag:String, msg:String){
    }

    fun logError(tag:String, msg:String){
    }
}
