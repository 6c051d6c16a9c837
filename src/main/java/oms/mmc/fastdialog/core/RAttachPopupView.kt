package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.AttachPopupView
import oms.mmc.fastdialog.ktx.inflateBinding

/**
 * ViewBinding封装 AttachPopup
 *
 * @param VB 布局文件的ViewBinding
 * @param context 上下文
 */
open class RAttachPopupView<VB : ViewBinding>(context: Context) : AttachPopupView(context) {
    /**
     * Assigned only in addInnerContent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: VB

    override fun addInnerContent() {
        // The !! throws if inflateBinding returns null.
        viewBinding = this.inflateBinding(LayoutInflater.from(context), this.attachPopupContainer)!!
        this.attachPopupContainer.addView(viewBinding.root)
    }
}
