/*
 * A centred XPopup showing a charm's name and effect. showDialog builds the popup around this
 * view, and initPopupContent fills the text once the layout is inflated.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fu.R
import oms.mmc.fu.databinding.FyLayoutFuDialogGongxiaoBinding

/**
 * 灵符功效：the charm's name and what it does.
 */
class AmuletGongXiaoDialog(
    context: Context,
    private val amuletName: String?,
    private val effect: String?
) : CenterPopupView(context) {

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.fy_layout_fu_dialog_gongxiao

    override fun initPopupContent() {
        super.initPopupContent()
        val binding = FyLayoutFuDialogGongxiaoBinding.bind(contentView)
        // Null parts are dropped: name "A" with a null effect shows just "A", and both null show
        // empty text.
        binding.fyDialogGongxiaoMessage.text = listOfNotNull(amuletName, effect).joinToString("\n")
        // A tap anywhere on the root closes the popup.
        binding.root.setOnClickListener { dismiss() }
    }
}
