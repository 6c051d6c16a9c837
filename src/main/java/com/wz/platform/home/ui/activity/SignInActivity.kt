package com.wz.platform.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.home.R

/**
 * 签到页。
 * Written from its caller (HomeIntentHelper), which only starts it: a plain page with its title.
 */
class SignInActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.home_sign_in_title)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = title
        })
    }
}
