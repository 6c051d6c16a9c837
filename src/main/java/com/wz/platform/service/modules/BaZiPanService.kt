/*
 * Declares the BaZi module's ARouter provider, which builds fragments from a Bundle and opens
 * chart and pair-detail pages. Its data comes back through callbacks rather than return values.
 */
package com.wz.platform.service.modules

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.wz.platform.archive.bean.ContactArchive

interface BaZiPanService:IProvider {
    fun newFragment(bundle: Bundle, isAdded: Boolean): Fragment

    fun setResultListener(listener: (String) -> Unit)

    /**
     * year and month are typed Any, so numbers or strings both compile here.
     */
    fun showBaZiPan(context: Context, name: String, year: Any, month: Any, isPdf: Boolean)

    /**
     * The result is delivered to callback as a list of strings, not returned.
     */
    fun fetchBaZiData(year: String, month: String, day: String, callback: (List<String>) -> Unit)

    /**
     * 日运页面（嵌入其他模块的运势页签）。
     */
    fun createDailyRunFragment(bundle: Bundle, isAdded: Boolean): Fragment

    /**
     * 当前档案的八字文字，没有档案时为空。
     */
    fun getArchiveText(callback: (String?) -> Unit)

    /**
     * 打开两份档案的合盘详情。
     */
    fun openHePanDetail(activity: FragmentActivity, recordId: String, archive1: ContactArchive?, archive2: ContactArchive?, isHeHun: Boolean)

    fun onContextReady(context: Context)
}
