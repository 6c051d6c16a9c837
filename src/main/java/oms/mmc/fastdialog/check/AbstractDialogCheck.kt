/*
 * Each check wraps one popup and is linked to the following check through nextCheck. show checks
 * the activity, does nothing if this popup is already showing, creates the popup at most once per
 * activity, and shows it. When the popup is dismissed, or when createPopupView returned null,
 * runNext moves the root mark to the next check and shows it. The root mark lets findRootCheck
 * resume the chain at the check whose turn it is.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import oms.mmc.fastdialog.util.DialogUtils

/**
 * 抽象对话框类
 */
abstract class AbstractDialogCheck(val activity: FragmentActivity?) {
    /**
     * Set by Builder.addCheck; this check is shown after the current popup is dismissed or not
     * created.
     */
    var nextCheck: AbstractDialogCheck? = null
    var dismissCallback: (()->Unit)? = null
    private var fallbackAction: ((FragmentActivity?)->Unit)? = null

    /**
     * Created on the first show and reused by later show calls with the same activity, so
     * createPopupView runs at most once per non-null result and activity.
     */
    private var popupView: BasePopupView? = null
    /**
     * Activity that popupView was made for; show compares it by identity and rebuilds the popup
     * when it differs.
     */
    protected var popupActivity: FragmentActivity? = null
        private set
    // 当前链路的根检查节点
    private var rootCheck: AbstractDialogCheck? = null

    protected abstract fun createPopupView(activity: FragmentActivity): BasePopupView?

    protected open fun showPopup(dialog: BasePopupView) {
        dialog.showSelf()
    }

    protected fun isPopupShowing(view: BasePopupView?): Boolean {
        // Null and every status other than Showing count as not showing.
        return if(view==null) false else view.popupStatus == PopupStatus.Showing
    }

    protected fun shouldSkip(activity: FragmentActivity?): Boolean {
        return DialogUtils.isActivityInvalid(activity)
    }

    /**
     * Runs after each creation, so a rebuilt popup also moves the chain on when it is dismissed.
     */
    protected open fun bindDismissListener(activity: FragmentActivity, view: BasePopupView?) {
        view?.setOnDismissListener {
            runNext(activity)
        }
    }

    fun markAsRoot() {
        this.rootCheck = this
    }

    /**
     * Walks forward along nextCheck to the first check that holds the root mark, or returns null.
     * For example, in chain A→B→C after A is dismissed, B holds the mark, so calling this on A
     * returns B.
     */
    fun findRootCheck(): AbstractDialogCheck? {
        return when {
            rootCheck != null -> rootCheck
            nextCheck != null -> nextCheck?.findRootCheck()
            else -> null
        }
    }

    protected open fun runNext(activity: FragmentActivity?) {
        if (nextCheck != null) {
            nextCheck?.markAsRoot()  // 显式标定为根节点
            // Clearing this check's mark makes findRootCheck from the head skip past it.
            rootCheck = null // 清除当前节点的根标记
            nextCheck?.show(activity)
        }else{
            fallbackAction?.invoke(activity)
        }
        // Called after the next check's show returns, so the next popup may already be up; with
        // autoDel it removes this check from its builder.
        dismissCallback?.invoke()
    }

    open fun show(activity: FragmentActivity?) {
        if (shouldSkip(activity)) return
        if (isPopupShowing(popupView)) return
        // If createPopupView returned null, popupView stays null, so every later show calls it
        // again.
        if (popupView == null || popupActivity !== activity) {
            popupActivity = activity
            popupView = createPopupView(activity!!)
            bindDismissListener(activity,popupView)
        }
        if (popupView != null) {
            showPopup(popupView!!)
        } else {
            // A null popup skips this check, so createPopupView can return null to decline
            // showing.
            runNext(activity)
        }
    }
}
