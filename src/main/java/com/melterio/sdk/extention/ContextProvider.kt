/*
 * Holds one process-wide ContextProvider, created lazily, that stores the application Context
 * given to init. getContext returns null until init is called.
 */
package com.melterio.sdk.extention

import android.content.Context

class ContextProvider {

    companion object {
        @Volatile
        private var instance: ContextProvider? = null

        fun getInstance(): ContextProvider {
            // Double-checked locking on a @Volatile field, so threads racing here create one
            // instance.
            if (instance == null) {
                synchronized(ContextProvider::class.java) {
                    if (instance == null) {
                        instance = ContextProvider()
                    }
                } }
            return instance!!
        }
    }

    private var context:Context? = null


    fun init(context:Context){
        // Keeps only the application Context, so a passed Activity is not retained.
        this.context = context.applicationContext
    }

    fun getContext(): Context?{
        return context
    }
}
