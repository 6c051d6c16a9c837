package com.melterio.sdk.code.impl.iface

import com.melterio.sdk.base.impl.BasePage
import com.melterio.sdk.socket.msg.MsgSender

interface IMsgComponent {
    /**
     * Nullable, so callers must check basePage before using it.
     */
    val basePage: BasePage?

    val msgSender: MsgSender
}
