/*
 * A bottom sheet that hosts an AddressSelectView with the street level turned off. Closing it with
 * the icon reports (false, null, null, null, null), and finishing a selection reports true with
 * the four parts. In both cases closeCallback runs before dismiss, and other ways of closing the
 * sheet do not call it from this class.
 */
package com.wz.platform.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.wz.platform.base.view.AddressSelectView
import com.wz.platform.home.R

/**
 * 选择地址弹窗
 */
@SuppressLint("ViewConstructor")
class SelectAddressDialog(context: Context, private val closeCallback: ((Boolean, String?, String?, String?, String?) -> Unit)) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_select_address
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val ivClose = findViewById<ImageView>(R.id.SelectAddressDialog_ivClose)
        val addressSelectView = findViewById<AddressSelectView>(R.id.SelectAddressDialog_selectView)

        ivClose.setOnClickListener {
            closeCallback.invoke(false, null, null, null, null)
            dismiss()
        }

        // The finish callback still passes whatever street value it receives straight through.
        addressSelectView.setNeedStreet(false)
        addressSelectView.setMSelectFinishCallback {
                province, city, area, street ->
            closeCallback.invoke(true, province, city, area, street)
            dismiss()
        }
    }
}
