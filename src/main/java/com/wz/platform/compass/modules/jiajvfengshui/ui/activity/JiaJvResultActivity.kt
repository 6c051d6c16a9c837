/*
 * Hosts JiajvResultFragment and holds the current record id. The fragment is added only on first
 * creation; after recreation the fragment manager restores it with its arguments. recordId is
 * reread from the intent, which openRecord keeps updated. showNamePicker creates a record and
 * hands its id back.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.jiajvfengshui.ui.fragment.JiajvResultFragment
import com.wz.platform.compass.modules.jiajvfengshui.util.JiaJvRecordManager
import me.yokeyword.fragmentation.SupportActivity

/**
 * 家居风水结果页：承载一个方位的结果 Fragment。
 * Intent：extra_oriente 住宅朝向，fangwei 所查方位，type 场景（如 gate），recordId 住宅记录（0 表示未保存）。
 */
@Route(path = "/compass/jiajv_result")
class JiaJvResultActivity : SupportActivity() {

    private var recordId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jiajv_activity_result)
        recordId = intent.getIntExtra("recordId", 0)
        if (savedInstanceState == null) {
            val fragment = JiajvResultFragment()
            fragment.arguments = Bundle().apply {
                putString("type", intent.getStringExtra("type"))
                putString("fangwei", intent.getStringExtra("fangwei"))
                // recordId is not among the fragment arguments; getRecordId is the shown way to
                // read it.
                putBoolean("isUnlock", intent.getBooleanExtra("isUnlock", false))
            }
            loadRootFragment(R.id.jiajvResultContainer, fragment)
        }
    }

    fun getRecordId(): Int = recordId

    /** 以新的记录继续显示。 */
    fun openRecord(recordId: Int) {
        this.recordId = recordId
        // Keeps the intent in step with the field, since onCreate reads recordId from the intent.
        intent.putExtra("recordId", recordId)
    }

    /**
     * Compares by identity with whatever fragment now fills the container. Once another fragment
     * replaces the root there, this is false for the root.
     */
    fun isCurrentFragment(fragment: Fragment): Boolean =
        supportFragmentManager.findFragmentById(R.id.jiajvResultContainer) === fragment

    /** 给住宅起名并保存为一条记录，回调新记录的 id。 */
    fun showNamePicker(defaultName: String, onSaved: (Int) -> Unit) {
        val input = EditText(this)
        input.setText(defaultName)
        AlertDialog.Builder(this)
            .setTitle(R.string.jiajv_record_name_title)
            .setView(input)
            .setPositiveButton(R.string.jiajv_record_name_save) { _, _ ->
                val name = input.text.toString().ifBlank { defaultName }
                // Blank input has already fallen back to defaultName. create returns the new id
                // directly, and onSaved receives it.
                onSaved(JiaJvRecordManager.getInstance().create(name))
            }
            .setNegativeButton(R.string.jiajv_login_tip_cancel, null)
            .show()
    }
}
