/*
 * Shows the introduction for one compass type, named by the "type" intent extra. onPostInit passes
 * that extra to XingGuaViewModel.loadData, and the callback goes to handleDataShow. handleDataShow
 * fills the top bar title and the top text, then adds one inflated row per rhyme entry. If the
 * extra is missing nothing is loaded, and the confirm button only closes the page.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityXingguaIntroduceBinding
import com.wz.platform.compass.modules.smart.entity.XingGuaSingleTypeData
import com.wz.platform.compass.modules.smart.viewmodel.XingGuaViewModel
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 星卦介绍页面（ViewBinding 版）。
 */
class XingGuaIntroduceActivity : BaseFastActivity<ActivityXingguaIntroduceBinding>() {

    /**
     * Scoped to this activity and created lazily on first access, which here happens in
     * onPostInit.
     */
    private val viewModel by viewModels<XingGuaViewModel>()

    override fun createBinding(): ActivityXingguaIntroduceBinding {
        return ActivityXingguaIntroduceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setupStatusBar(this)
        viewBinding.XingGuaIntroduceTvConfirm.onClick { finish() }
    }

    override fun onPostInit() {
        super.onPostInit()
        // A missing extra returns early, so the views keep whatever the layout shows.
        val type = intent.getStringExtra("type") ?: return
        viewModel.loadData(type) { data ->
            handleDataShow(data)
        }
    }

    private fun handleDataShow(data: XingGuaSingleTypeData) {
        viewBinding.XingGuaIntroduceTopBar.setTitle(data.title)
        viewBinding.XingGuaIntroduceTvContentTop.text = data.introduce

        // Clearing first keeps rows from stacking up if handleDataShow runs more than once.
        viewBinding.XingGuaIntroduceLlGeJue.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for (gejue in data.rhyme) {
            // Inflated with a null parent, so the row's XML layout params are dropped and addView
            // applies the container's defaults.
            val itemView = inflater.inflate(R.layout.view_compass_xinggua_introduce_gejue, null) as ViewGroup
            val title = itemView.findViewById<TextView>(R.id.XingGuaGeJue_tvTitle)
            val content = itemView.findViewById<TextView>(R.id.XingGuaGeJue_tvContent)
            // An entry whose name is null or empty gets a generic heading from resources instead
            // of a blank title.
            if (TextUtils.isEmpty(gejue.name)) {
                title.text = getStringById(R.string.compass_xinggua_introduce_gejue_title)
            } else {
                title.text = gejue.name
            }
            content.text = gejue.content
            viewBinding.XingGuaIntroduceLlGeJue.addView(itemView)
        }
    }
}
