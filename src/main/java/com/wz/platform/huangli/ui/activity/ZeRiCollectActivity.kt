/*
 * Shows the collected days in a ZeriCollectFragment with a menu bar. The delete button flips a
 * select mode, passes it to the fragment and swaps the button's text. The save button closes the
 * screen.
 */
package com.wz.platform.huangli.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wz.platform.huangli.R
import com.wz.platform.huangli.databinding.ViewCollectMenuBinding
import com.wz.platform.huangli.ui.fragment.ZeriCollectFragment

/**
 * 择日收藏：收藏的吉日，编辑时勾选后删除。
 */
class ZeRiCollectActivity : AppCompatActivity() {
    private var selectMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alc_activity_zeri_collect)
        // Reuses a fragment the container already holds, as after the activity is recreated, so no
        // second copy is added. commitNow attaches a new fragment at once, before the delete
        // listener can use it.
        val fragment = supportFragmentManager.findFragmentById(R.id.zeri_collect_container) as? ZeriCollectFragment
            ?: ZeriCollectFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.zeri_collect_container, it).commitNow()
            }
        val menu = ViewCollectMenuBinding.bind(findViewById(R.id.zeri_collect_menu))
        menu.delete.setOnClickListener {
            // the first tap starts choosing, the second deletes the chosen days
            selectMode = !selectMode
            menu.delete.setText(if (selectMode) R.string.alc_zeri_collect_delete else R.string.alc_zeri_collect_edit)
            fragment.setSelectMode(selectMode)
        }
        menu.save.setOnClickListener { finish() }
    }
}
