/*
 * Binds one list entry of the detail data to an item layout, showing its title and its content
 * lines joined into one text.
 */
package oms.mmc.fslp.shijing.adapter

import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ItemJinnangContentBinding
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean
import oms.mmc.fast.multitype.RDItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 内容 Binder
 */
internal class JinNangBinder : RDItemViewBinder<JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean, ItemJinnangContentBinding>() {
    override fun getLayoutId(): Int {
      return R.layout.item_jinnang_content
    }

    override fun bindItem(binding: ItemJinnangContentBinding?, item: JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean,
                          holder: RViewHolder) {
      binding?.run {
        tvTitle.text = item.title
        // Each line is followed by a newline, so ["a","b"] gives "a\nb\n"; a null content list
        // gives an empty text.
        tvContent.text = item.content.orEmpty().joinToString(separator = "") { "$it\n" }
      }
    }
  }
