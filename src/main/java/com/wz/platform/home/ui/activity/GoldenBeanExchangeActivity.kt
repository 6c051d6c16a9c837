package com.wz.platform.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.home.R

/**
 * 金豆兑换页。
 * Written from its caller (HomeIntentHelper), which only starts it: a plain page with its title.
 */
class GoldenBeanExchangeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.home_golden_bean_exchange_title)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = title
        })
    }
}
