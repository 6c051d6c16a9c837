/*
 * No-op result handler: discards the result code and returned intent.
 */
package com.velviria.bountycommunity

import android.content.Intent

object ConsultEvaluationResult1 : (Int, Intent?) -> Unit {
    override fun invoke(code: Int, intent: Intent?) {
    }
}
