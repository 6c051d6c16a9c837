/*
 * Gives the compass pan screens a shared base. When content is initialised it styles the status
 * bar and creates a permission launcher bound to this activity. Subclasses call openIntroduce to
 * start XingGuaIntroduceActivity with a "type" string, and saveSnapshot to pass the launcher to
 * SnapshotSaveUtil for the permission check and the screenshot.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.wz.platform.compass.util.SnapshotSaveUtil
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.base.util.StatusBarUtil

/**
 * 罗盘页共用基础能力：
 *  - 设置状态栏样式
 *  - 保存快照（SnapshotSaveUtil）
 *  - 打开罗盘介绍页
 */
abstract class BaseXingGuaPanActivity<T : ViewBinding> : BaseFastActivity<T>() {

    /**
     * This is null until initContent runs. saveSnapshot passes the field as it stands, so calling
     * saveSnapshot earlier hands SnapshotSaveUtil a null launcher.
     */
    private var requestPermissionLauncher: RequestPermissionLauncher? = null

    override fun initContent() {
        super.initContent()
        StatusBarUtil.setStatusBarStyle(this)
        requestPermissionLauncher = RequestPermissionLauncher(this)
    }

    protected fun openIntroduce(type: String) {
        startActivity(Intent(this, XingGuaIntroduceActivity::class.java).putExtra("type", type))
    }

    protected fun saveSnapshot() {
        SnapshotSaveUtil.checkPermissionAndShotCut(this, requestPermissionLauncher, "compassxinggua") {
            onSnapshotSaved()
        }
    }

    /** SnapshotSaveUtil 的回调，目前无额外处理 */
    private fun onSnapshotSaved() {}
}
