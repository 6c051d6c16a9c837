/*
 * Shows a list of services under category headers: the data comes from SerManagerViewModel, and an
 * RAdapter with two registered binders renders it. The consult uid from the intent goes to the
 * view model first. onPostInit and pull-to-refresh fetch with viewModel.nextPage(), and category
 * taps and item actions trigger reloads. Every one of these paths reports back through
 * refreshCallback, which reads viewModel.items. When an item action fires, the activity also marks
 * its result as RESULT_OK for the screen that launched it.
 */
package com.velviria.chatroom.code.ui.teainfo

import android.app.Activity
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.bountycommunity.utils.AppThemeManager
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoSerManagerViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomActivitySerManagerBinding
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

@Route(path = "/chatroom/service_manage")
class SerManagerActivity : BaseFastActivity<ChatRoomActivitySerManagerBinding>() {

    private val viewModel by viewModels<SerManagerViewModel>()
    private val adapter by lazy { RAdapter() }

    // Ends the refresh, then shows the loaded items or the empty state
    private val refreshCallback: (Boolean) -> Unit = { fromDB ->
        if (fromDB) {
            // Only a callback flagged fromDB stops the refresh indicator and may show the empty
            // view. With an empty list and a false flag, the screen is left exactly as it was.
            viewBinding.refreshLayout.finishRefresh()
        }

        if (viewModel.items.isEmpty()) {
            if (fromDB) {
                viewBinding.emptyView.showEmpty()
            }
        } else {
            adapter.refreshItems(viewModel.items)
            viewBinding.emptyView.showContent()
        }
    }

    override fun initView() {
        // A missing extra falls back to "0" rather than null.
        viewModel.setConsultUid(intent.getStringExtra("CONSULT_UID") ?: "0")

        AppThemeManager.setupStatusBar(this)
        viewBinding.titleBar.setup()
        viewBinding.refreshLayout.setOnRefreshListener({ viewModel.fetchServices(viewModel.nextPage(), refreshCallback) }
        )

        val categoryBinder = TeaInfoCategoryViewBinder(callback = { viewModel.selectCategory(it, refreshCallback) })
        adapter.register(SerCategoryListResult::class.java, categoryBinder)
        adapter.register(TeaServiceListResult::class.java, TeaInfoSerManagerViewBinder(viewModel) {
            // Sets the result before reloading, so the launcher is told of the change even if the
            // reload returns nothing.
            setResult(Activity.RESULT_OK)
            viewModel.reload(callback = refreshCallback)
        })
        viewBinding.recyclerView.adapter = adapter
        // Rows get 15dp spacing from a vertical linear decoration.
        viewBinding.recyclerView.addItemDecoration(
            ItemDecoration(0, 15.dpToPxInt(), 0, 15.dpToPxInt(), "linear_vertical_type", 15.dpToPxInt())
        )
    }

    override fun createBinding(): ChatRoomActivitySerManagerBinding = ChatRoomActivitySerManagerBinding.inflate(layoutInflater)

    override fun onPostInit() {
        super.onPostInit()
        viewModel.fetchServices(viewModel.nextPage(), refreshCallback)
    }
}
