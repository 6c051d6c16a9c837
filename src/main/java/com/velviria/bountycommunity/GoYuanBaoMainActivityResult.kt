/*
 * A no-op (Int, Intent?) handler, the shape YuanBaoMainResultCallback forwards results to.
 */
package com.velviria.bountycommunity

import android.content.Intent

internal val GoYuanBaoMainActivityResult: (Int, Intent?) -> Unit = { _, _ -> }
