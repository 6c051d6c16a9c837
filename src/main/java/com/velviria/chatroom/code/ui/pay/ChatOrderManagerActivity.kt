/*
 * Host activity that loads the order manager main fragment into its container only on first
 * creation; after recreation the restored fragment stays and none is added twice.
 */
package com.velviria.chatroom.code.ui.pay

import android.os.Bundle
import com.velviria.chatroom.R
import me.yokeyword.fragmentation.SupportActivity

/**
 * 订单管理页面的宿主
 */
class ChatOrderManagerActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_room_activity_order_manager_host)
        if (savedInstanceState == null) {
            loadRootFragment(R.id.vOrderManagerContainer, OrderManagerMainFragment())
        }
    }
}
