package com.wz.platform.service.modules

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface BaZiPanService:IProvider {
    fun newFragment(bundle: Bundle, isAdded: Boolean): Fragment

    fun setResultListener(listener: (String) -> Unit)

    fun showBaZiPan(context: Context, name: String, year: Any, month: Any, isPdf: Boolean)

    /**
     * The result arrives through callback rather than as a return value.
     */
    fun fetchBaZiData(year: String, month: String, day: String, callback: (List<String>) -> Unit)
}
