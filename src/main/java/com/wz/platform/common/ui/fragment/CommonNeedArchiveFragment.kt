/*
 * Base for fragments that work on one contact archive, held in a LiveData that subclasses observe.
 * onCreate seeds it from the "archive" argument, the archive manager's copy of that record, or the
 * manager's selected archive. openArchiveSelector launches a picker activity, and its result is
 * pushed through setArchive into this fragment and every sibling archive fragment.
 */
package com.wz.platform.common.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment

abstract class CommonNeedArchiveFragment : BaseLoadingComposeFragment() {

    /**
     * The JVM getter is renamed because its default name would clash with the explicit
     * getArchiveLiveData function below.
     */
    @get:JvmName("archiveLiveDataValue")
    protected val archiveLiveData = MutableLiveData<ContactArchive?>()

    protected fun getArchiveLiveData(): MutableLiveData<ContactArchive?> = archiveLiveData

    /**
     * 当前档案是否缺失或不是当前时间的快速起盘档案
     *
     * @return 档案为空或不是当前时间的快速起盘档案时返回true
     */
    open fun isArchiveMissing(): Boolean {
        val archive = archiveLiveData.value
        return archive == null || !archive.isCurrentTimeQuickQiPan
    }

    open fun getActivityClass(): Class<out Activity> {
        return ArchiveAddOrSelectActivity::class.java
    }

    fun openArchiveSelector() {
        // The current recordId is passed with the "select_normal" mode, or an empty string when
        // there is no archive. Subclasses can change the launched activity through
        // getActivityClass.
        ArchiveIntentHelper.startArchiveSelect(_mActivity, archiveLiveData.value?.recordId ?: "", "select_normal", null, getActivityClass()) {
            handleArchiveResult(it)
        }
    }

    private fun handleArchiveResult(result: Intent?) {
        // A null result or a missing "archive" extra leaves every fragment unchanged.
        val archive = result?.getSerializableExtra("archive") as ContactArchive?
        if (archive != null) {
            setArchive(archive)
            // Only fragments held directly by the activity's fragment manager are updated, so
            // nested child fragments are not reached.
            _mActivity?.supportFragmentManager?.fragments?.forEach {
                if (it is CommonNeedArchiveFragment) {
                    it.setArchive(archive)
                }
            }
        }
    }

    open fun setArchive(newArchive: ContactArchive) {
        this.archiveLiveData.value = newArchive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        val archive = arguments?.getSerializable("archive") as ContactArchive?
        if (archive != null) {
            if (archive.isCurrentTimeQuickQiPan) {
                archiveLiveData.value = archive
            } else {
                // 当前时间的快速档案直接使用，否则从档案管理中获取最新的数据
                archiveLiveData.value = ArchiveManager.getInstance().findContactArchive(archive.recordId ?: "")
            }
        }
        // This covers two cases: the manager lookup returned null, or there was no archive
        // argument at all. Either way the fragment falls back to the globally selected archive.
        if (this.archiveLiveData.value == null) {
            this.archiveLiveData.value = ArchiveManager.getInstance().selectedArchive
        }
    }
}
