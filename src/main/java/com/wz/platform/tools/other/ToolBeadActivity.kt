/*
 * Shows a long paged RecyclerView of identical bead rows and reports each completed snap to
 * ToolWoodenFishVM, whose count LiveData fills two labels. initView builds and centres the list,
 * then wires a PagerSnapHelper and a scroll listener. onPostInit loads the view model's data and
 * observes the count. Closing waits for the view model's save callback, and onStop calls
 * stopCounting(false).
 */
package com.wz.platform.tools.other

import android.annotation.SuppressLint
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.tools.R
import com.wz.platform.tools.databinding.LjToolActivityBeadBinding
import com.wz.platform.tools.other.vm.ToolWoodenFishVM
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.base.util.showToast
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RItemViewBinder
import oms.mmc.fast.multitype.RViewHolder

class ToolBeadActivity : BaseFastActivity<LjToolActivityBeadBinding>() {
    private val viewModel by viewModels<ToolWoodenFishVM>()

    // Set while the list settles, so the next idle state counts one bead
    private var pendingSnap = false

    override fun finish() {
        // finish is deferred to save's callback. Only a true result lets the activity close; false
        // shows a toast and keeps it open.
        viewModel.save(true) {
            if (it) {
                super.finish()
            } else {
                "正在保存中,请稍后操作".showToast()
            }

        }
    }

    override fun initView() {
        viewModel.attach(this)
        viewModel.type = "2"
        StatusBarUtil.setTransparent(this)
        val adapter = RAdapter()
        adapter.register(String::class.java, object : RItemViewBinder<String>() {
            // The row uses the String item for nothing, so every bead shows the same layout.
            override fun onBindViewHolder(holder: RViewHolder, item: String) {

            }

            override fun getLayoutId() = R.layout.lj_tool_binder_bead
        })
        val list = ArrayList<String>()
        // The range 0..2000 is inclusive, which gives 2001 items.
        for (i in 0..2000) {
            list.add("$i")
        }
        adapter.setItems(list)
        viewBinding.beadView.adapter = adapter
        // The list starts at 2001 / 2 = 1000, the middle item, so about 1000 beads lie on each
        // side.
        viewBinding.beadView.scrollToPosition(list.size / 2)
        var snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(viewBinding.beadView)
        var snapPosition = findSnapPosition(viewBinding.beadView, snapHelper)
        viewBinding.beadView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e("Rowan", "state:$newState")
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        pendingSnap = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Only an idle state that follows a settle counts. A drag released with no
                        // momentum goes straight to idle and is ignored. Clearing the flag makes
                        // any later idle events count nothing until the next settle.
                        if (pendingSnap) {
                            snapPosition = findSnapPosition(recyclerView, snapHelper)
                            viewModel.onSnap(viewBinding.getOneLayout)
                            pendingSnap = false
                        }
                    }
                }
            }
        })
    }

    private fun findSnapPosition(view: RecyclerView, helper: PagerSnapHelper): Int {
        // Returns 0 when there is no layout manager or no view to snap to. Otherwise it returns
        // the adapter position of the snapped child.
        val lm = view.layoutManager ?: return 0
        val snapView = helper.findSnapView(lm) ?: return 0
        return lm.getPosition(snapView)
    }

    override fun createBinding(): LjToolActivityBeadBinding =
        LjToolActivityBeadBinding.inflate(layoutInflater)

    override fun onStop() {
        super.onStop()
        viewModel.stopCounting(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onPostInit() {
        viewModel.load()
        viewModel.countLiveData.observe(this, Observer {
            viewBinding.todayNumView.text = "今天\n$it"
        })
        viewModel.countLiveData.observe(this, Observer {
            viewBinding.totalNumView.text = "过往累计\n$it"
        })
    }

}
