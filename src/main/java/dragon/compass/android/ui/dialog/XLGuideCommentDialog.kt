/*
 * Shows a centered popup that opens this app's page in an app store and records the comment reward
 * as claimed. Callers check shouldShowGuide first: it is true only when the remote config enables
 * comments and MobileStorage holds no claimed reward. A single tap on the background runs the
 * whole sequence.
 */
package dragon.compass.android.ui.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.util.MobileStorage
import dragon.compass.android.R
import oms.mmc.fast.base.ext.onClick

/**
 * 好评引导：去应用市场评价后解锁八卦罗盘（记为已领取好评福利），然后回调。
 */
@SuppressLint("ViewConstructor")
class XLGuideCommentDialog(private val activity: FragmentActivity, private val onCommented: () -> Unit) :
    CenterPopupView(activity) {

    companion object {
        /** 当前应用是否开启好评引导 */
        fun isGuideCommentEnabled(): Boolean = AppConfigHolder.getConfig().isCommentEnabled()

        /** 是否已完成好评引导（已领取好评福利） */
        fun hasShownGuide(): Boolean = MobileStorage.instance.isAlreadyGetCommentReward()

        /** 开启好评引导且尚未完成时才引导 */
        fun shouldShowGuide(): Boolean = isGuideCommentEnabled() && !hasShownGuide()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xl_guide_comment
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.vGuideCommentDialogBg).onClick {
            openMarket()
            // The flag is written whether or not a store app was found, so shouldShowGuide turns
            // false even if no review was left.
            MobileStorage.instance.setAlreadyGetCommentReward(true)
            dismiss()
            onCommented.invoke()
        }
    }

    private fun openMarket() {
        // The market scheme with the app's own package name lets any installed store app that
        // handles it open the details page.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有应用市场时只记录好评
        }
    }
}
