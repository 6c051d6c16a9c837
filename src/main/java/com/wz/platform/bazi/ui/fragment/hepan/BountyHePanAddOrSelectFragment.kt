/*
 * Lets the user return a pair of archives to the calling activity by one of two paths. In the
 * first, two slots show the names held in the view model's firstArchive and secondArchive. Tapping
 * a slot opens the archive selector and writes the pick back into that slot's LiveData, which
 * updates its text. The go button asks confirmHePan for a record id. In the second, the user taps
 * an existing relation archive in the list. Both paths end in finishWithHePan, which sets
 * RESULT_OK with three extras and finishes the activity.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.pay.http.GsonUtils
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.ui.adapter.RelationArchiveListArchiveItemBinder
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.archive.util.ArchiveParseUtil
import com.wz.platform.archive.viewmodel.BountyHePanAddOrSelectViewModel
import com.wz.platform.bazi.R
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.multitype.RAdapter

/**
 * 求助合盘：选两个档案发起合盘，或从已有的求助合盘中选一个；结果以 "hepanRecordModelId"、
 * "hepanRecordModelA"、"hepanRecordModelB" 返回（RESULT_OK）
 */
class BountyHePanAddOrSelectFragment : SupportFragment() {

    /**
     * The view model is scoped to this fragment, so the two chosen archives and the list outlive a
     * view being recreated.
     */
    private val viewModel: BountyHePanAddOrSelectViewModel by viewModels()

    private val adapter = RAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bounty_hepan_add_or_select, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing fromType argument becomes an empty string, which is passed on to the archive
        // selector unchanged.
        val fromType = arguments?.getString("fromType") ?: ""
        bindSlot(view.findViewById(R.id.BountyHePanTvFirst), viewModel.firstArchive, fromType)
        bindSlot(view.findViewById(R.id.BountyHePanTvSecond), viewModel.secondArchive, fromType)
        view.findViewById<View>(R.id.BountyHePanTvGo).setOnClickListener {
            // Only the record id and the two archives from the callback are used; the last two
            // callback values are ignored.
            viewModel.confirmHePan(0) { recordId, archive1, archive2, _, _ ->
                finishWithHePan(recordId, archive1, archive2)
            }
        }
        // A list item missing either archive does nothing when tapped. A missing recordId is
        // returned as an empty string.
        adapter.register(RelationArchive::class.java, RelationArchiveListArchiveItemBinder(requireContext()) {
            val archive1 = it.archive1 ?: return@RelationArchiveListArchiveItemBinder
            val archive2 = it.archive2 ?: return@RelationArchiveListArchiveItemBinder
            finishWithHePan(it.recordId ?: "", archive1, archive2)
        })
        view.findViewById<RecyclerView>(R.id.BountyHePanRvList).adapter = adapter
        // Each emitted list replaces the adapter's data. The observer is tied to
        // viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.relationArchives.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
        }
        // The login state is read once, at load time, and passed to the view model.
        viewModel.refreshRelationArchiveList(LoginMsgHandler.getInstance().isLoggedIn())
    }

    /**
     * Ties one slot to one LiveData. The slot's text always shows the held archive's name, or
     * nothing while it is null.
     */
    private fun bindSlot(slot: TextView, archive: MutableLiveData<ContactArchive>, fromType: String) {
        archive.observe(viewLifecycleOwner) {
            slot.text = it?.name
        }
        slot.setOnClickListener {
            // The current selection's recordId, or an empty string when the slot is empty, is
            // passed to the selector. A result with no ContactArchive under "archive" leaves the
            // slot as it was.
            ArchiveIntentHelper.selectArchive(requireContext(), archive.value?.recordId ?: "", fromType) { data ->
                (data?.getSerializableExtra("archive") as? ContactArchive)?.let { archive.value = it }
            }
        }
    }

    /**
     * Each archive is converted to a record model and serialized to JSON with GsonUtils. archive1
     * goes under the A key and archive2 under the B key.
     */
    private fun finishWithHePan(recordId: String, archive1: ContactArchive, archive2: ContactArchive) {
        val data = Intent()
        data.putExtra("hepanRecordModelId", recordId)
        data.putExtra("hepanRecordModelA", GsonUtils.toJson(ArchiveParseUtil.toRecordModel(archive1)))
        data.putExtra("hepanRecordModelB", GsonUtils.toJson(ArchiveParseUtil.toRecordModel(archive2)))
        // The result is set before finish, so the caller receives it when this activity closes.
        _mActivity.setResult(Activity.RESULT_OK, data)
        _mActivity.finish()
    }
}
