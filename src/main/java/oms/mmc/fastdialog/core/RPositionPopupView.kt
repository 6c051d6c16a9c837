/*
 * Position popup whose content is a ViewBinding inflated into the popup's position container.
 */
package oms.mmc.fastdialog.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.PositionPopupView
import oms.mmc.fastdialog.ktx.inflateBinding

/**
 * Only the Context constructor exists, so this view cannot be inflated from XML, which needs a
 * Context and AttributeSet constructor.
 */
@SuppressLint("ViewConstructor")
open class RPositionPopupView<VB: ViewBinding>(context: Context) : PositionPopupView(context){
    /**
     * Assigned only in addInnerContent. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: VB

    override fun addInnerContent() {
        // The !! throws if inflateBinding returns null, before anything is added.
        viewBinding = this.inflateBinding(LayoutInflater.from(context), this.positionPopupContainer)!!
        this.positionPopupContainer.addView(viewBinding.root)
    }
}
