package com.wz.platform.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.home.R

/**
 * 风水开运页。
 * Written from its caller (HomeIntentHelper.openFengShuiKaiYun): a plain page with its title and the
 * name of the archive passed under "archive" (the key is absent when no archive was given).
 */
class HomeFengShuiKaiYunActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.home_fengshui_kaiyun_title)
        val archive = intent.extras?.getSerializable("archive") as ContactArchive?
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = archive?.name ?: title
        })
    }
}
