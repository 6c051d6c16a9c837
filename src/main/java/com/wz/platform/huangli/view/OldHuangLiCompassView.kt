/*
 * Provides a HuangLiCompassView that, from either constructor, hides the north arrow and outer
 * circle, sets compass padding to 0 and sets mJiShenExtend to 20f.
 */
package com.wz.platform.huangli.view

import android.content.Context
import android.util.AttributeSet
import com.wz.platform.common.view.HuangLiCompassView

class OldHuangLiCompassView : HuangLiCompassView {
    constructor(context: Context?) : super(context) {
        showNorthArrow = false
        mCompassPadding = 0
        setShowOutCircle(false)
        mJiShenExtend = 20f
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        showNorthArrow = false
        mCompassPadding = 0
        setShowOutCircle(false)
        mJiShenExtend = 20f
    }
}
