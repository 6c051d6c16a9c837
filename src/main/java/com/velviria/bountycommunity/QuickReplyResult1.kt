/*
 * No-op result handler that ignores the result code and data.
 */
package com.velviria.bountycommunity

import android.content.Intent

object QuickReplyResult1 : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
    }
}
