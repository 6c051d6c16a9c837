/*
 * Serves as a listener that ignores every result code and intent.
 */
package com.velviria.bountycommunity

import android.content.Intent

internal object ChatSettingNoopListener : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {}
}
