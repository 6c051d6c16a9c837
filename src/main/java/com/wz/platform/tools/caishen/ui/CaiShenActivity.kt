/*
 * Shows the 财神 page from CaiShenViewModel. The tip, position and score LiveData are observed into
 * the bound views, and the add button runs an add-record request. When that request succeeds, the
 * score is pushed, the record is reloaded and a success dialog opens. The dialog's again button
 * starts the same add flow, so adds can be chained one after another.
 */
package com.wz.platform.tools.caishen.ui

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.tools.caishen.viewmodel.CaiShenViewModel
import com.wz.platform.tools.databinding.ToolsActivityCaishenBinding
import com.wz.platform.tools.util.ToolsStorage
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.onClick

/**
 * 财神：今日财神方位、财运提示与财运值，可引财神加财运。
 */
@Route(path = "/tools/caishen")
class CaiShenActivity : BaseFastActivity<ToolsActivityCaishenBinding>() {
    private val viewModel by viewModels<CaiShenViewModel>()

    override fun createBinding() = ToolsActivityCaishenBinding.inflate(layoutInflater)

    override fun initView() {
        viewModel.attach(this)
        viewModel.getTipText().observe(this) { viewBinding.caishenTipText.text = it }
        viewModel.getAlmanacText().observe(this) { viewBinding.caishenPositionText.text = it }
        viewModel.getScore().observe(this) {
            viewBinding.caishenScoreText.text = it
            // The icon is read from the view model each time a score arrives, including the score
            // pushed directly in addCaiYun.
            viewBinding.caishenScoreIcon.setImageResource(viewModel.scoreIcon)
        }
        viewBinding.caishenArchiveBtn.onClick { viewModel.onAddClick(this) }
        viewBinding.caishenAddBtn.onClick { addCaiYun() }
        viewModel.observeLogin(this)
    }

    override fun onPostInit() {
        super.onPostInit()
        // Data loads only after initView has attached the view model and set up the observers.
        viewModel.reload()
    }

    private fun addCaiYun() {
        viewModel.addRecord(this) { bean ->
            // the mahjong page reloads its value when it comes back
            ToolsStorage.instance.setAddCaiShenValueInCaiShenPage(true)
            viewModel.getScore().value = bean.score
            viewModel.loadRecord()
            CaiShenAddCaiYunSuccessDialog(this, bean, viewModel.randomItem()).apply {
                setClickYingCaiShenCallback { addCaiYun() }
            }.show()
        }
    }
}
