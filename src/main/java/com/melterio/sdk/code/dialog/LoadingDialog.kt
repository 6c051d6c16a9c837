package com.melterio.sdk.code.dialog

import android.app.Dialog
import android.content.Context
import com.melterio.sdk.R

/**
 * A small dialog holding a progress spinner, shown while a request runs.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.chat_dialog_loading)
    }
}
