/*
 * Lists messages of one type on top of the fast-list base screen, with the type taken from the
 * intent extra "type". The type feeds the title, the view model and the item binder. A top-bar
 * action marks everything read: it checks for an empty list, asks for confirmation, sends the
 * read-all request through the view model, and clears the local list once that request calls back.
 */
package com.wz.platform.home.ui.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.talvavan.pay.ToastUtil
import com.lxj.xpopup.impl.ConfirmPopupView
import com.wz.platform.home.R
import com.wz.platform.home.bean.SystemMessageBean
import com.wz.platform.home.ui.adapter.AppMessageSeviceTypeViewBinder
import com.wz.platform.home.viewmodel.AppMessageViewModel
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.config.FastListConfig
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 消息中心和服务中心在这里用
 */
class AppMessageActivity : BaseFastListActivity() {

    /**
     * Defaults to "service"; any other value gets the system title in onConfigure.
     */
    private var messageType = "service"

    private val viewModel: AppMessageViewModel by viewModels()

    override fun initView() {
        // Read before super.initView(), so anything the base class calls from there sees the
        // intent value; a missing extra keeps "service".
        messageType = intent.getStringExtra("type") ?: "service"
        super.initView()
        StatusBarUtil.setStatusBarStyle(this)
        initListPadding()
    }

    override fun onConfigure(config: FastListConfig) {
        super.onConfigure(config)
        config.setTitle(if (messageType == "service") getStringById(R.string.message_type_service) else getStringById(R.string.message_type_system))
        config.setData(
            listOf(
                listOf(
                    R.drawable.message_icon_clear, getString(R.string.message_read_all),
                    View.OnClickListener {
                        val fastListView = getFastListView()
                        //空数据不处理
                        if (fastListView != null && fastListView.items != null && fastListView.items.isEmpty()) {
                            ToastUtil.show(this@AppMessageActivity, getString(R.string.message_no_message))
                            return@OnClickListener
                        }
                        showClearConfirm { requestClearMessages() }
                    })
            )
        )
        config.setEmptyLayoutId(R.layout.merge_no_message_view)
    }

    /**
     * Pushes the current type into the view model each time the base class asks; viewModels()
     * returns the same instance for this activity, so the type persists.
     */
    override fun getViewModel(): BaseFastViewModel {
        appMessageViewModel().setMessageType(messageType)
        return appMessageViewModel()
    }

    override fun onItemRegister2(adapter: RAdapter) {
        adapter.register(SystemMessageBean::class.java, AppMessageSeviceTypeViewBinder(this, messageType))
    }

    private fun initListPadding() {
        val fastListView = getFastListView()
        fastListView?.setBackgroundColor(Color.parseColor("#f5f5f5"))

        // The safe casts leave the margins untouched when the params are missing or are not margin
        // params; otherwise top and bottom each become 10 dp in pixels.
        val recyclerView = getFastListView()?.getVRecyclerView()
        (recyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 10.dpToPxInt()
        (recyclerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 10.dpToPxInt()
    }

    private fun doNothing() {
        // 不做任何事情
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback.invoke()
    }

    private fun showClearConfirm(callback: () -> Unit) {
        val confirmPopupView = ConfirmPopupView(this, R.layout.dialog_system_message_clear)
        // Confirm runs the passed callback and cancel does nothing.
        confirmPopupView.setTitleContent(
            getString(R.string.message_tip),
            getString(R.string.message_clear_not_find), ""
        )
            .setConfirmText(getString(oms.mmc.R.string.oms_mmc_confirm))
            .setCancelText(getString(oms.mmc.R.string.oms_mmc_cancel))
            .setListener({ invokeCallback(callback) }, { doNothing() })
            .show()

    }

    private fun requestClearMessages() {
        // The local list is cleared only when requestReadAll invokes this lambda, not at the
        // moment of the tap.
        appMessageViewModel().requestReadAll {
            clearAllMessages()
        }
    }

    private fun clearAllMessages() {
        appMessageViewModel().clearLocalMessages()
    }

    private fun appMessageViewModel() = viewModel
}
