package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import oms.mmc.fastdialog.ktx.inflateBinding

/**
 * ViewBinding封装 BottomPopup
 *
 * @param VB 布局文件的ViewBinding
 * @param context 上下文
 */
open class RBottomPopupView<VB : ViewBinding>(context: Context) : BottomPopupView(context) {
    /**
     * Assigned only in addInnerContent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: VB

    override fun addInnerContent() {
        // The !! throws if inflateBinding returns null.
        viewBinding = this.inflateBinding(LayoutInflater.from(context), this.bottomPopupContainer)!!
        this.bottomPopupContainer.addView(viewBinding.root)
    }
}
