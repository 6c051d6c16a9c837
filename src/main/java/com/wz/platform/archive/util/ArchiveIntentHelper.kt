package com.wz.platform.archive.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity
import oms.mmc.actresult.core.ActivityResultApi

/**
 * 档案页面跳转。The add-or-select page reads "fromType" ("just_add" adds, any other value
 * selects) and "originSelectedArchiveId", and answers RESULT_OK with the archive in the extra
 * "archive".
 */
object ArchiveIntentHelper {

    /**
     * Starts the page for a result. The callback gets the result's data, or null when the page
     * was cancelled. Without a result contract for the context (not a registered activity) the
     * page opens and no result comes back.
     */
    private fun launch(context: Context, intent: Intent, callback: ((Intent?) -> Unit)?) {
        val contract = ActivityResultApi.getContract(context as? Activity)
        if (contract == null) {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return
        }
        contract.launch(intent) { result ->
            callback?.invoke(if (result.resultCode == Activity.RESULT_OK) result.data else null)
        }
    }

    private fun createIntent(
        context: Context,
        activityClass: Class<out Activity>,
        fromType: String,
        originSelectedArchiveId: String,
        extras: Bundle?
    ): Intent {
        val intent = Intent(context, activityClass)
        extras?.let { intent.putExtras(it) }
        intent.putExtra("fromType", fromType)
        intent.putExtra("originSelectedArchiveId", originSelectedArchiveId)
        return intent
    }

    /**
     * 选择档案：the callback gets the result data (extra "archive"), or null when cancelled.
     */
    fun selectArchive(
        context: Context,
        originSelectedArchiveId: String = "",
        selectType: String,
        callback: (Intent?) -> Unit
    ) {
        launch(
            context,
            createIntent(context, ArchiveAddOrSelectActivity::class.java, selectType, originSelectedArchiveId, null),
            callback
        )
    }

    /**
     * 选择档案，页面可替换：activityClass hosts the add-or-select page, extras are added to the
     * intent.
     */
    fun startArchiveSelect(
        activity: FragmentActivity,
        originSelectedArchiveId: String,
        fromType: String,
        extras: Bundle?,
        activityClass: Class<out Activity>,
        callback: (Intent?) -> Unit
    ) {
        launch(activity, createIntent(activity, activityClass, fromType, originSelectedArchiveId, extras), callback)
    }

    /**
     * 新增档案：afterAddAction runs once the page reports a saved archive.
     */
    fun openArchive(activity: FragmentActivity, action: String, afterAddAction: () -> Unit) {
        launch(activity, createIntent(activity, ArchiveAddOrSelectActivity::class.java, action, "", null)) {
            if (it != null) {
                afterAddAction()
            }
        }
    }

    /**
     * 选择档案（外部模块）：onActivityResultBlock runs only for RESULT_OK.
     */
    fun openArchiveSelect(context: FragmentActivity, fromType: String, onActivityResultBlock: (Intent?) -> Unit) {
        launch(context, createIntent(context, ArchiveAddOrSelectActivity::class.java, fromType, "", null)) {
            if (it != null) {
                onActivityResultBlock(it)
            }
        }
    }

    /**
     * 选择合盘档案：opens the route "/baziPan/add_or_select_hepan"; onActivityResultBlock runs only
     * for RESULT_OK. An unknown route opens nothing.
     */
    fun openHepanSelect(context: FragmentActivity, fromType: String, onActivityResultBlock: (Intent?) -> Unit) {
        val postcard = ARouter.getInstance().build("/baziPan/add_or_select_hepan").withString("fromType", fromType)
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            return
        }
        val intent = Intent(context, postcard.destination)
        intent.putExtras(postcard.extras)
        launch(context, intent) {
            if (it != null) {
                onActivityResultBlock(it)
            }
        }
    }
}
