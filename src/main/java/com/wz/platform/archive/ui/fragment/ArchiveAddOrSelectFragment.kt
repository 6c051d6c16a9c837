package com.wz.platform.archive.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.pay.http.GsonUtils
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.databinding.FragmentArchiveAddOrSelectBinding
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ui.activity.ArchiveListActivity
import com.wz.platform.archive.ui.adapter.ArchiveListArchiveItemBinder
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.archive.viewmodel.ArchiveAddOrSelectViewModel
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.multitype.RAdapter

/**
 * 添加或选择档案：the form on top saves a new archive, the list below picks an existing one.
 * Either way the page finishes with RESULT_OK and the archive in the extra "archive" (and its
 * record as JSON in "recordModel"). With fromType "just_add" only the form is shown.
 */
class ArchiveAddOrSelectFragment : BaseLoadingFastFragment<FragmentArchiveAddOrSelectBinding>(),
    ArchiveManager.ArchiveListRefreshCallback {

    private val viewModel: ArchiveAddOrSelectViewModel by viewModels()

    private val adapter = RAdapter()

    override fun createBinding(): FragmentArchiveAddOrSelectBinding =
        FragmentArchiveAddOrSelectBinding.inflate(layoutInflater)

    override fun initView() {
        binding.topBar.setTitle(viewModel.resolveTitle(arguments))
        binding.topBar.addRightTextButton(getStringById(R.string.archive_add_or_select_manage)) {
            startActivity(Intent(_mActivity, ArchiveListActivity::class.java))
        }
        val selectMode = viewModel.fromType != "just_add"
        binding.listTitle.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (selectMode) View.VISIBLE else View.GONE

        // Picking a row makes it the current archive, which is then handed back.
        val itemBinder = ArchiveListArchiveItemBinder(_mActivity) { _, _ -> }
        itemBinder.setClickCallback {
            ArchiveManager.getInstance().selectedArchive?.let { finishWithArchive(it) }
        }
        adapter.register(ContactArchive::class.java, itemBinder)
        binding.recyclerView.adapter = adapter

        viewModel.archives.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
        }

        binding.saveButton.setOnClickListener {
            // buildRecord shows the reason and returns null when the form is not valid.
            val record = binding.inputView.buildRecord() ?: return@setOnClickListener
            viewModel.saveRecord(record) { archive ->
                finishWithArchive(archive)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArchiveManager.getInstance().addRefreshListener(this)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.loadArchives()
    }

    override fun onRefresh() {
        viewModel.loadArchives()
    }

    override fun onDestroy() {
        super.onDestroy()
        ArchiveManager.getInstance().removeRefreshListener(this)
    }

    private fun finishWithArchive(archive: ContactArchive) {
        val data = Intent()
        data.putExtra("archive", archive)
        data.putExtra("recordModel", GsonUtils.toJson(ArchiveParseUtil.toRecordModel(archive)))
        _mActivity.setResult(Activity.RESULT_OK, data)
        _mActivity.finish()
    }
}
