/*
 * Center popup whose content is a ViewBinding, inflated into the center container when the popup
 * builds its content.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fastdialog.ktx.inflateBinding

/**
 * ViewBinding封装 CenterPopup
 *
 * @param VB 布局文件的ViewBinding
 * @param context 上下文
 */
open class RCenterPopupView<VB : ViewBinding>(context: Context) : CenterPopupView(context) {
    /**
     * Assigned only in addInnerContent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: VB

    override fun addInnerContent() {
        viewBinding = this.inflateBinding(LayoutInflater.from(context), this.centerPopupContainer)!!
        contentView = viewBinding.root
        // The cast requires the inflated root to carry FrameLayout.LayoutParams; null or any other
        // params type throws here.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        // Centers the content in the container, replacing any gravity already set on those params.
        layoutParams.gravity = Gravity.CENTER
        this.centerPopupContainer.addView(contentView, layoutParams)
    }
}
