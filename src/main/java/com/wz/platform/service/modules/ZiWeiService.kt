package com.wz.platform.service.modules

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ZiWeiService : IProvider {
    /**
     * year and month are typed Any, so any value type compiles here.
     */
    fun showZiWei(context: Context, name: String, sex: String, year: Any, month: Any)
}
