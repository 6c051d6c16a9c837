/*
 * Shows a centered popup whose picture is preloaded before the popup appears, then loaded again
 * into its image view once the popup is created. showNow starts the preload and shows the popup
 * only from the load callback. onCreate binds the image and the button, which closes the popup and
 * then opens the help ticket page.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.base.imageloader.FastImageLoader

@SuppressLint("ViewConstructor")
class NoHelpTicketDialog(val context: FragmentActivity) : CenterPopupView(context) {

    companion object

    // 先加载弹窗图片，加载结束后再显示弹窗
    override fun showNow() {
        // Because of the ?. call, when getImageLoader() returns null nothing is preloaded and
        // super.showNow() is never reached, so the popup stays hidden.
        FastImageLoader.getInstance().getImageLoader()
            ?.preloadImage(context, "https://img.example/image/a8af2f77fcc9285c303c51c7862b35fc-552x332.png") {
                super.showNow()
            }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_no_help_ticket


    override fun onCreate() {
        super.onCreate()
        val img = findViewById<ImageView>(R.id.vDialogNoHelpTicketImg)
        FastImageLoader.getInstance().getImageLoader()
            ?.loadImage(context, "https://img.example/image/a8af2f77fcc9285c303c51c7862b35fc-552x332.png", img)
        
        findViewById<View>(R.id.vDialogNoHelpTicketBtn).setOnClick {
            dismiss()
            CommunityIntentHelper.openHelpTicketPage(context)
        }
    }

}
