/*
 * Recomputes a colour filter on every drawable state change, masking the image while pressed or
 * disabled and removing the mask otherwise.
 */
package com.wz.platform.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按下或不可用时蒙上一层半透明黑色的 ImageView。
 */
class MaskableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (isPressed || !isEnabled) {
            // Alpha 0x66 is 102 of 255, about 40% black; SRC_ATOP paints it only over the image's
            // own pixels.
            setColorFilter(Color.argb(0x66, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
        } else {
            clearColorFilter()
        }
    }
}
