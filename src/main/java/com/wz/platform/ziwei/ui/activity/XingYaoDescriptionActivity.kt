package com.wz.platform.ziwei.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.ziwei.R
import oms.mmc.fastlist.view.TopBarView

/**
 * 星曜说明：十四主星的五行与化气
 */
class XingYaoDescriptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ziwei_xingyao_description)
        findViewById<TopBarView>(R.id.vTopBarView).setTitle(getString(R.string.ziwei_paipan_menu_xingyao))
        findViewById<TextView>(R.id.tvXingYaoList).text =
            resources.getStringArray(R.array.ziwei_xingyao_description).joinToString("\n\n")
    }
}
