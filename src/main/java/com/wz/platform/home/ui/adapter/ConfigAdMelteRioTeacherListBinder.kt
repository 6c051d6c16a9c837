/*
 * Binds the teacher list card. The selected category id is shown as the category text, and the
 * teacher nicknames are joined with "、". Tapping the category text passes that id to the listener
 * set through setOnCateSelected.
 */
package com.wz.platform.home.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdMelteRioTeacherItemBean
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 单块 听知-老师列表 卡片：显示选中的分类和该分类的老师昵称，点击分类回调该分类 id
 */
class ConfigAdMelteRioTeacherListBinder(activity: FragmentActivity) : RItemViewBinder<ConfigAdMelteRioTeacherItemBean>() {

    /**
     * This stays null until setOnCateSelected is called, so a tap before that does nothing.
     */
    private var onCateSelected: ((String) -> Unit)? = null

    fun setOnCateSelected(listener: (String) -> Unit) {
        onCateSelected = listener
    }

    override fun getLayoutId() = R.layout.item_home_config_ad_melterio_teacher

    override fun onBindItem(holder: RViewHolder, item: ConfigAdMelteRioTeacherItemBean) {
        val cateTv = holder.itemView.findViewById<TextView>(R.id.vCateTv)
        cateTv.text = item.selectedCateId ?: ""
        holder.itemView.findViewById<TextView>(R.id.vTeacherNamesTv).text =
            item.teacherList?.list?.joinToString("、") { it.teacher.nickname ?: "" } ?: ""
        cateTv.onClick {
            // A null selectedCateId makes the tap do nothing, even when a listener is set.
            item.selectedCateId?.let { onCateSelected?.invoke(it) }
        }
    }
}
