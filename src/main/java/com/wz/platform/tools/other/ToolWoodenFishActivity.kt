/*
 * Counts taps on a wooden-fish view through ToolWoodenFishVM. Each click passes the tapped view
 * and oneLayout to tapWoodenFish, and the view model's count LiveData fills two labels. onPostInit
 * attaches the activity and loads data before observing. finish waits for save's callback, and
 * onStop calls stopCounting(false).
 */
package com.wz.platform.tools.other

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.wz.platform.tools.databinding.LjToolActivityWoodenFishBinding
import com.wz.platform.tools.other.vm.ToolWoodenFishVM
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.base.util.showToast

class ToolWoodenFishActivity : BaseFastActivity<LjToolActivityWoodenFishBinding>() {
    private val viewModel by viewModels<ToolWoodenFishVM>()

    override fun createBinding(): LjToolActivityWoodenFishBinding =
        LjToolActivityWoodenFishBinding.inflate(layoutInflater)

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setTransparent(this)
    }


    override fun finish() {
        // super.finish runs only when save reports true. Otherwise a toast is shown and the
        // activity stays open.
        viewModel.save(true) {
            if (it) {
                super.finish()
            } else {
                "正在保存中,请稍后操作".showToast()
            }

        }

    }

    override fun initView() {
        viewBinding.woodenFishView.setOnClickListener {
            viewModel.tapWoodenFish(viewBinding.woodenFishView, viewBinding.oneLayout)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCounting(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onPostInit() {
        viewModel.attach(this)
        viewModel.load()
        // Both labels observe the same countLiveData, so each emission writes one value into both
        // views.
        viewModel.countLiveData.observe(this, Observer {
            viewBinding.todayNumView.text = "今天\n$it"
        })
        viewModel.countLiveData.observe(this, Observer {
            viewBinding.totalNumView.text = "过往累计\n$it"
        })
    }

}
