/*
 * Teacher profile screen: it reads the uid extra, loads the profile with teaInfo in lifecycleScope
 * and fills four text views. A refused load shows the server message as a toast. A thrown
 * exception is only printed, and the views keep what the layout gave them.
 */
package com.melterio.sdk.code.ui.teainfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melterio.sdk.R
import com.melterio.sdk.extention.showToastText
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.RetrofitFactory
import kotlinx.coroutines.launch

/**
 * 老师主页（Intent 带老师的 uid）：读取老师资料（teaInfo），显示昵称、头衔、从业年限与擅长；读取被拒时提示返回的信息
 */
class TeacherInfoActivity : AppCompatActivity() {

    private val api by lazy { RetrofitFactory.instance.createService(ApiService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_teacher_info)
        // A missing uid becomes an empty string, and the request still goes out.
        val uid = intent.getStringExtra(KEY_UID) ?: ""
        lifecycleScope.launch {
            try {
                val result = api.teaInfo(uid)
                val user = result.data
                if (result.success() && user != null) {
                    findViewById<TextView>(R.id.tv_teacher_name).text = user.nickname
                    findViewById<TextView>(R.id.tv_teacher_title).text = user.job_title
                    // year fills the chat_teacher_year format string, so it shows 0 when the
                    // server omits it.
                    findViewById<TextView>(R.id.tv_teacher_year).text = getString(R.string.chat_teacher_year, user.year)
                    // Example: tags [a, b] show as "a | b"; an empty list gives empty text.
                    findViewById<TextView>(R.id.tv_teacher_tags).text = user.tags.joinToString(" | ")
                } else {
                    result.msg.showToastText()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val KEY_UID = "uid"
    }
}
