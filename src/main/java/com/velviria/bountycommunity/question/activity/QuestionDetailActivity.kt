/*
 * Shows one question as a single RecyclerView list built from view-model data, with a bottom bar
 * whose controls depend on the question status and the user's community identity.
 * getQuestionDetailInfo fills dataList and swaps it into the RAdapter. Item binders call back into
 * this activity for chart expansion and comment actions. Those handlers either change items inside
 * dataList and notify the adapter by index, or call the view model and then reload the whole list.
 * reloadData starts a load, and onNewIntent calls it after replacing the question id.
 */
package com.velviria.bountycommunity.question.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.databinding.ActivityQuestionDetailBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.adapter.QuestionDetailBottomCommentFinishedBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemAnswerListBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemHePanArchiveInfoBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemHePanBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemNormalArchiveInfoBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemPaiPanBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemQuestionInfoBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemSingleCommentBinder
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemUnknownArchiveInfoBinder
import com.velviria.bountycommunity.question.dialog.QuestionAcceptAnswerDialog
import com.velviria.bountycommunity.question.dialog.QuestionAddCommentDialog
import com.velviria.bountycommunity.question.dialog.QuestionAddReplyDialog
import com.velviria.bountycommunity.question.dialog.QuestionAnswerVerifyTipDialog
import com.velviria.bountycommunity.question.dialog.QuestionRewardDialog
import com.velviria.bountycommunity.question.dialog.QuestionWatchOtherAnswerConfirmDialog
import com.velviria.bountycommunity.question.dialog.TeacherChatUnavailableTipDialog
import com.velviria.bountycommunity.question.dialog.TeacherRecommendDialog
import com.velviria.bountycommunity.question.viewmodel.QuestionDetailViewModel
import com.velviria.bountycommunity.utils.AppThemeManager
import com.velviria.bountycommunity.utils.CommunityStorage
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.dialog.ChangeIdentityDialog
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.velviria.ziwei.professionalpanlib.ext.showToast
import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.getStringById
import oms.mmc.fast.base.ext.isNotNull
import oms.mmc.fast.base.ext.setOnClick
import oms.mmc.fast.bindingadapter.RecyclerViewBindingAdapter
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastevent.core.EventHandle

/**
 * 问题详情页面
 *
 */
class QuestionDetailActivity : BaseCommunityActivity<ActivityQuestionDetailBinding>() {
    /**
     * Holds the question id, the loaded detail data and every network call. The activity only
     * reads state from it and reacts to its callbacks.
     */
    private val viewModel: QuestionDetailViewModel by viewModels()
    private val adapter = RAdapter()
    /**
     * Handlers treat indexes in this list as adapter positions. It must keep the order of the list
     * last passed to swapData, or the notifyItemChanged calls would refresh the wrong rows.
     */
    private val dataList = arrayListOf<Any>()
    /**
     * Created in initRecyclerView and null before it runs. The later registration dereferences
     * them with !!, so that order must hold.
     */
    private var hePanBinder: QuestionDetailItemHePanBinder? = null
    private var paiPanBinder: QuestionDetailItemPaiPanBinder? = null

    /**
     * Created once and reused. The first caller of showReplyDialog or showCommentReplyDialog
     * builds it, and both pass the same callback.
     */
    private var replyDialog: QuestionAddReplyDialog? = null
    /**
     * Built on first use only, so the minimum word count it receives is fixed when it is first
     * created.
     */
    private var addCommentDialog: QuestionAddCommentDialog? = null
    override fun createBinding(): ActivityQuestionDetailBinding {
        return ActivityQuestionDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        AppThemeManager.applyTheme(this)
        // Null when the extra is absent. The value is used by the view model on the next load.
        viewModel.questionId = intent.getStringExtra("questionId")
        // A missing extra counts as false.
        viewModel.setRecommendTeacher(intent.getBooleanExtra("recommendTeacher", false))
    }

    override fun initView() {
        initRecyclerView()
        initOtherViews()
    }

    /**
     * Reached when an existing instance gets a new intent. It switches to the new question and
     * reloads. A null intent gives a null id and false.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.questionId = intent?.getStringExtra("questionId")
        viewModel.setRecommendTeacher(intent?.getBooleanExtra("recommendTeacher", false) ?: false)
        reloadData()
    }

    private fun initRecyclerView() {
        // The two lambdas are the expand/collapse and the chart-type switch callbacks.
        // handlePaiPanShowOrHide and handlePaiPanTypeChange handle them.
        paiPanBinder = QuestionDetailItemPaiPanBinder(
            { handlePaiPanShowOrHide(it) },
            { handlePaiPanTypeChange(it) }
        )
        hePanBinder = QuestionDetailItemHePanBinder(
            { handleHePanShowOrHide(it) },
            { handleHePanTypeChange(it) }
        )
        val singleCommentBinder = QuestionDetailItemSingleCommentBinder(this)
        // Every comment button funnels through this callback with a numeric type that
        // handleCommentAction dispatches.
        singleCommentBinder.setOnLike { type, bean, position ->
            handleCommentAction(type, bean, position)
        }
        singleCommentBinder.setOnReply { bean, data, position ->
            showCommentReplyDialog(bean, data, position)
        }
        // Archive beans pick among the three binders by their in_writing value. For example, 0
        // uses the normal binder, 1 uses the he pan binder, and any other value (such as 5) uses
        // the unknown binder.
        adapter.register(QuestionDetailArchiveInfoBean::class.java)
            .to(
                QuestionDetailItemNormalArchiveInfoBinder(this),
                QuestionDetailItemHePanArchiveInfoBinder(),
                QuestionDetailItemUnknownArchiveInfoBinder()
            )
            .withLinker { _, bean ->
                when (bean.in_writing) {
                    0 -> {
                        0
                    }

                    1 -> {
                        1
                    }

                    else -> {
                        2
                    }
                }
            }
        adapter.register(QuestionDetailQuestionInfoBean::class.java, QuestionDetailItemQuestionInfoBinder())
        adapter.register(
            QuestionDetailPaiPanInfoBean::class.java,
            paiPanBinder!!
        )
        adapter.register(
            QuestionDetailHePanInfoBean::class.java,
            hePanBinder!!
        )
        adapter.register(
            QuestionDetailMasterAnswerListInfoBean::class.java,
            QuestionDetailItemAnswerListBinder()
        )
        adapter.register(QuestionCommentItemBean::class.java, singleCommentBinder)
        // Any String placed in dataList is drawn by the finished-comments footer binder.
        adapter.register(String::class.java, QuestionDetailBottomCommentFinishedBinder())
        binding.QuestionDetailRvData.adapter = adapter
        // Sets the 15dp decoration used for the list. getQuestionDetailInfo applies another one
        // with 80dp when the invite-ask bar is shown.
        val itemDec = ItemDecoration(0, 0, 0, 15.dpToPxInt, "linear_vertical_type", 0)
        binding.QuestionDetailRvData.addItemDecoration(itemDec)
    }

    private fun handlePaiPanShowOrHide(isShow: Boolean) {
        // Showing starts the BaZi and ZiWei loads together, and only the BaZi load drives the
        // loading indicator. Hiding clears both chart beans, so the next show always loads again.
        if (isShow) {
            getBaZiPanInfo { data ->
                forEachPaiPan {
                    it.mShowImageBean = data
                    it.isShowDetail = true
                }
            }
            getZiWeiPanInfo()
        } else {
            forEachPaiPan {
                it.isShowLoading = false
                it.isShowDetail = false
                it.mShowImageBean = null
                it.ziweiImageBean = null
            }
        }
    }

    /**
     * Only flips which chart the pai pan item shows, without loading anything.
     */
    private fun handlePaiPanTypeChange(isChecked: Boolean) {
        forEachPaiPan {
            it.isShowZiWei = isChecked
        }
    }

    private fun handleHePanShowOrHide(isShowOrHide: Boolean) {
        // The BaZi result is stored even when null. The ZiWei result is stored only when non-null
        // (see getZiWeiHePanInfo).
        if (isShowOrHide) {
            getBaZiHePanInfo { data ->
                forEachHePan {
                    it.baZiHePanInfoShow = data
                }
            }
            getZiWeiHePanInfo()
        } else {
            forEachHePan {
                it.baZiHePanInfoShow = null
                it.ziWeiHePanInfoShow = null
            }
        }
    }

    private fun handleHePanTypeChange(isChecked: Boolean) {
        forEachHePan {
            it.isShowZiWei = isChecked
        }
    }

    /**
     * Applies [block] to every pai pan item, then refreshes the last one found.
     */
    private fun forEachPaiPan(block: (QuestionDetailPaiPanInfoBean) -> Unit) {
        // On an empty list nothing runs. For a list like [archive, question, paipan, answers],
        // findIndex ends at 2 and only row 2 is refreshed.
        if (dataList.isNotEmpty()) {
            var findIndex = -1
            var findItem: QuestionDetailPaiPanInfoBean? = null
            dataList.forEachIndexed { index, item ->
                if (item is QuestionDetailPaiPanInfoBean) {
                    findIndex = index
                    block(item)
                    findItem = item
                }
            }
            val item = findItem
            if (item != null) {
                dataList[findIndex] = item
                // Posted so the notify runs after the current pass, since RecyclerView rejects
                // change notifications during layout or scroll. The binder callbacks that lead
                // here may fire at such a time.
                binding.QuestionDetailRvData.post {
                    adapter.notifyItemChanged(findIndex)
                }
            }
        }
    }

    /**
     * Applies [block] to every he pan item, then refreshes the last one found.
     */
    private fun forEachHePan(block: (QuestionDetailHePanInfoBean) -> Unit) {
        // Same search-and-refresh as forEachPaiPan, for the he pan item type.
        if (dataList.isNotEmpty()) {
            var findIndex = -1
            var findItem: QuestionDetailHePanInfoBean? = null
            dataList.forEachIndexed { index, item ->
                if (item is QuestionDetailHePanInfoBean) {
                    findIndex = index
                    block(item)
                    findItem = item
                }
            }
            val item = findItem
            if (item != null) {
                dataList[findIndex] = item
                binding.QuestionDetailRvData.post {
                    adapter.notifyItemChanged(findIndex)
                }
            }
        }
    }

    private fun updateCommentItem(position: Int, block: (QuestionCommentItemBean) -> Unit) {
        // Out-of-range positions are ignored; with five items, position 5 does nothing. Unlike the
        // chart helpers, this notify is immediate rather than posted.
        if (position >= 0 && position < dataList.size) {
            val item = dataList[position]
            if (item is QuestionCommentItemBean) {
                block(item)
            }
            dataList[position] = item
            // Runs for any in-range position, even when the item there is not a comment bean.
            adapter.notifyItemChanged(position)
        }
    }

    private fun initOtherViews() {
        binding.QuestionDetailBottomContentLlComment.setOnClick {
            onAnswerClick()
        }
        // The collect icon lives inside the included top layout, so it is looked up by id there.
        binding.topContent.findViewById<ImageView>(R.id.QuestionDetailIvTopCollect).setOnClick {
            showLoading()
            viewModel.toggleCollect {
                hideLoading()
                // The icon is redrawn from viewModel.isCollected() after the toggle call returns.
                updateCollectStatus()
            }
        }
    }

    private fun updateCollectStatus() {
        val collectView = binding.topContent.findViewById<ImageView>(R.id.QuestionDetailIvTopCollect)
        if (viewModel.isCollected()) {
            collectView.setImageResource(R.drawable.question_detail_ic_collect_selected)
        } else {
            collectView.setImageResource(R.drawable.question_detail_ic_collect_normal)
        }
    }

    private fun updateBottomStatus() {
        // Maps status codes to bottom-bar states. 0 and 2 show the answer entry. 3 and 998 show a
        // tip in its place. 4 hides the bar. 1 shows a tip for identity 1 and otherwise hides the
        // bar. Any other code leaves the views as they were.
        when (viewModel.getQuestionStatus()) {
            0, 2 -> {
                binding.QuestionDetailBottomContent.visibility = View.VISIBLE
                binding.QuestionDetailBottomContentLlComment.visibility = View.VISIBLE
                binding.QuestionDetailBottomTip.visibility = View.GONE
            }

            1 -> {
                if (CommunityStorage.getCurrentCommunityIdentity() == 1) {
                    binding.QuestionDetailBottomContent.visibility = View.VISIBLE
                    binding.QuestionDetailBottomContentLlComment.visibility = View.GONE
                    binding.QuestionDetailBottomTip.visibility = View.VISIBLE
                    binding.QuestionDetailBottomTip.text =
                        getStringById(R.string.question_detail_watched_other_comment_tip)
                } else {
                    binding.QuestionDetailBottomContent.visibility = View.GONE
                }
            }

            3 -> {
                binding.QuestionDetailBottomContent.visibility = View.VISIBLE
                binding.QuestionDetailBottomContentLlComment.visibility = View.GONE
                binding.QuestionDetailBottomTip.visibility = View.VISIBLE
                binding.QuestionDetailBottomTip.text =
                    getStringById(R.string.question_detail_watched_max_answer_tip)
            }

            4 -> {
                binding.QuestionDetailBottomContent.visibility = View.GONE
            }

            998 -> {
                binding.QuestionDetailBottomContent.visibility = View.VISIBLE
                binding.QuestionDetailBottomContentLlComment.visibility = View.GONE
                binding.QuestionDetailBottomTip.visibility = View.VISIBLE
                binding.QuestionDetailBottomTip.text =
                    getStringById(R.string.question_detail_question_finished_tip)
            }
        }
    }

    /**
     * Public accessor so other components hosted by this activity can reach the shared view model.
     */
    fun getDetailViewModel(): QuestionDetailViewModel {
        return viewModel
    }

    override fun reloadData() {
        super.reloadData()
        getQuestionDetailInfo()
    }

    private fun getBaZiPanInfo(callback: (MingPanDataBean?) -> Unit) {
        showLoading()
        // The loading indicator is shown here and hidden in the callback. The data passed on may
        // be null.
        viewModel.loadBaZiPan { data ->
            hideLoading()
            callback(data)
        }
    }

    private fun getZiWeiPanInfo() {
        // This call uses no loading indicator and ignores a null result, so a failed ZiWei load
        // leaves the previous value in place.
        viewModel.loadZiWeiPan { data ->
            if (data != null) {
                forEachPaiPan {
                    it.ziweiImageBean = data
                }
            }
        }
    }

    private fun getBaZiHePanInfo(callback: (HePanPanInfoBean?) -> Unit) {
        showLoading()
        viewModel.loadBaZiHePan { data ->
            hideLoading()
            callback(data)
        }
    }

    private fun getZiWeiHePanInfo() {
        viewModel.loadZiWeiHePan { data ->
            data?.let { bean ->
                forEachHePan {
                    it.ziWeiHePanInfoShow = bean
                }
            }
        }
    }

    /**
     * 获取问题信息
     */
    private fun getQuestionDetailInfo() {
        // Everything below runs only for a non-null list, and only then is the loading indicator
        // hidden. An empty list still replaces the current rows after the network-error toast.
        showLoading()
        viewModel.getQuestionDetailInfo { list ->
            if (list != null) {
                hideLoading()
                if (list.isEmpty()) {
                    showToast(getString(R.string.oms_mmc_network_error))
                }
                dataList.clear()
                dataList.addAll(list)
                adapter.swapData(dataList)
                updateCollectStatus()
                // Must run before the invite-ask check, because that check hides
                // QuestionDetailBottomContent after this call may have made it visible.
                updateBottomStatus()
                if (viewModel.isShowInviteAsk()) {
                    binding.QuestionDetailBottomContent.visibility = View.GONE
                    binding.QuestionDetailBottomInviteAsk.visibility = View.VISIBLE
                    binding.QuestionDetailBottomInviteAsk.setOnClick {
                        TeacherRecommendDialog(this@QuestionDetailActivity).show()
                    }
                    RecyclerViewBindingAdapter.setItemDecoration(
                        binding.QuestionDetailRvData,
                        ItemDecoration(0, 0, 0, 80.dpToPxInt, "linear_vertical_type", 0)
                    )
                }
                // Receives the same dataList that is shown, together with the view model's
                // help-ticket flag.
                HelpTicket.bindHelpTicket(viewModel.isHelpTicketQuestion(), binding.QuestionDetailRvData, dataList)
                // This method also runs after rewarding, watching other answers and adding an
                // answer. The recommend dialog therefore appears after each of those reloads while
                // isRecommendTeacher() stays true.
                if (viewModel.isRecommendTeacher()) {
                    TeacherRecommendDialog(this@QuestionDetailActivity).show()
                }
            }
        }
    }

    private fun onAnswerClick() {
        val questionData = viewModel.questionInfo
        // The asker of the question cannot answer it. The check compares the question's asker id
        // with the logged-in user id.
        if (questionData?.askerUserId == LoginMsgHandler.getInstance().userId2) {
            showToast(getStringById(R.string.question_detail_can_not_reply_self))
            return
        }
        // Only identity 0 goes to the verification tip. Every other identity value gets the answer
        // dialog.
        if (CommunityStorage.getCurrentCommunityIdentity() == 0) {
            showVerifyTipDialog()
        } else {
            showAddCommentDialog()
        }
    }

    private fun handleCommentAction(type: Int, bean: QuestionCommentItemBean, position: Int) {
        // Dispatches binder action codes to handlers. Codes outside 0–7 are ignored.
        when (type) {
            0 -> showAcceptAnswerDialog(bean, position)
            1 -> showRewardAnswerDialog(bean)
            2 -> showReplyDialog(bean, position)
            3 -> handleLikeComment(bean, position)
            4 -> showWatchOtherAnswerConfirmDialog()
            5 -> handleHideOrShowCommentReply(true, bean, position)
            6 -> handleHideOrShowCommentReply(false, bean, position)
            7 -> handleAskButtonClick(bean)
        }
    }

    private fun showAcceptAnswerDialog(bean: QuestionCommentItemBean, position: Int) {
        QuestionAcceptAnswerDialog(this) {
            showLoading()
            // The call uses the root comment id, and the row position is kept for the local update
            // afterwards.
            viewModel.acceptAnswer(bean.rootComment.id) {
                hideLoading()
                onAnswerAccepted(position)
            }
        }.show()
    }

    private fun onAnswerAccepted(position: Int) {
        // Marks only the comment at position as accepted, but sets acceptButton to "close" on
        // every comment item. For comments at 3, 4 and 5 with position 4, only row 4 gets
        // is_accept = 1, and all three rows are refreshed.
        dataList.forEachIndexed { index, item ->
            if (item is QuestionCommentItemBean) {
                if (index == position) {
                    item.rootComment.is_accept = 1
                }
                item.rootComment.acceptButton = "close"
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun showRewardAnswerDialog(bean: QuestionCommentItemBean) {
        QuestionRewardDialog(this) { amount ->
            showLoading()
            // After the reward, the whole list is reloaded rather than patched.
            viewModel.rewardAnswer(this, bean.rootComment.id, amount) {
                hideLoading()
                getQuestionDetailInfo()
            }
        }.show()
    }

    private fun handleLikeComment(bean: QuestionCommentItemBean, position: Int) {
        showLoading()
        viewModel.likeComment(bean.rootComment.id) { success, msg ->
            hideLoading()
            if (success) {
                // Success sets the like flag locally without reloading. A failure shows the
                // returned message, or an empty string when it is null.
                updateCommentItem(position) {
                    it.rootComment.is_like = 1
                }
            } else {
                showToast(msg ?: "")
            }
        }
    }

    private fun showWatchOtherAnswerConfirmDialog() {
        QuestionWatchOtherAnswerConfirmDialog(this) { confirm ->
            if (confirm) {
                showLoading()
                viewModel.watchOtherAnswer {
                    hideLoading()
                    getQuestionDetailInfo()
                }
            } else if (CommunityStorage.getCurrentCommunityIdentity() == 1) {
                showAddCommentDialog()
            } else {
                showVerifyTipDialog()
            }
        }.show()
    }

    private fun handleHideOrShowCommentReply(isShow: Boolean, bean: QuestionCommentItemBean, position: Int) {
        if (isShow) {
            val callback: (List<QuestionCommentSingleData>?) -> Unit = { list ->
                updateCommentItem(position) {
                    it.replyComment = list
                    it.isShowReply = true
                }
            }
            // Replies already fetched are reused, so showing a comment's replies again after
            // hiding them makes no request. A null load result stores null and still marks the
            // replies as shown.
            if (bean.replyComment != null) {
                callback(bean.replyComment)
            } else {
                showLoading()
                viewModel.loadCommentReply(bean.rootComment.id) { data ->
                    hideLoading()
                    callback(data?.replyComment)
                }
            }
        } else {
            // Hiding keeps replyComment, which is what lets the next show skip loading.
            updateCommentItem(position) {
                it.isShowReply = false
            }
        }
    }

    private fun handleAskButtonClick(bean: QuestionCommentItemBean) {
        val jumpChatroomInvoke = {
            val questionId = viewModel.getQuestionDetailData()?.questionInfo?.questionId ?: ""
            CommunityIntentHelper.openChatRoom(getContext(), bean.rootComment.user_id, "ask_append", questionId)
        }
        // With a probe button present, chat opens only when teacherStatus is 1 and
        // teacherConsultStatus is "open". Otherwise a tip for that status is shown. Without the
        // button, chat opens directly. The question id falls back to an empty string when detail
        // data is missing.
        if (bean.rootComment.probeServiceButton.isNotNull()) {
            val probeServiceButton = bean.rootComment.probeServiceButton!!
            if (probeServiceButton.teacherStatus == 1 && "open" == probeServiceButton.teacherConsultStatus) {
                jumpChatroomInvoke()
            } else {
                val tip = UserIdentityManager.instance.getTeacherStatusTip(probeServiceButton.teacherStatus)
                TeacherChatUnavailableTipDialog(this, tip).show()
            }
        } else {
            jumpChatroomInvoke()
        }
    }

    private fun showVerifyTipDialog() {
        // The error argument is ignored. Null data is treated like an uncertified user and shows
        // the verification tip.
        YuanBaoRepository.loadTeacherCertified { data, _ ->
            if (data != null && data.isGotCertified()) {
                ChangeIdentityDialog(this@QuestionDetailActivity) { }.show()
            } else {
                QuestionAnswerVerifyTipDialog(this@QuestionDetailActivity) { }.show()
            }
        }
    }

    /**
     * 显示回答的弹窗
     */
    private fun showAddCommentDialog() {
        // The minimum word count comes from questionInfo when the dialog is first built,
        // defaulting to 200 when questionInfo is null.
        if (addCommentDialog == null) {
            val minWordNumber = viewModel.questionInfo?.minWordNumber ?: 200
            addCommentDialog = QuestionAddCommentDialog(this, minWordNumber) { replyContent ->
                showLoading()
                // Logs the answer event, labelled by whether the question uses a help coupon.
                EventHandle.onEvent(
                    "V114_questions_reply|回答提问的人数",
                    if (viewModel.isHelpCoupon()) "求助券" else "普通元宝"
                )
                // On success the dialog closes and the whole list reloads so the new answer
                // appears.
                viewModel.addComment(replyContent) {
                    hideLoading()
                    addCommentDialog?.dismiss()
                    getQuestionDetailInfo()
                }
            }
        }
        addCommentDialog?.show()
    }

    private fun showReplyDialog(bean: QuestionCommentItemBean, position: Int) {
        if (replyDialog == null) {
            // Only replyContent and commentId are used. The dialog closes on success, but the list
            // is not reloaded or patched.
            replyDialog = QuestionAddReplyDialog(this) { replyContent, rootCommentId, commentId, replyPosition ->
                showLoading()
                viewModel.addReply(replyContent, commentId) {
                    hideLoading()
                    replyDialog?.dismiss()
                }
            }
        }
        // Retargets the shared dialog at the root comment and its row before showing it.
        replyDialog?.resetTarget(bean.rootComment, position)
        replyDialog?.show()
    }

    private fun showCommentReplyDialog(bean: QuestionCommentItemBean, data: QuestionCommentSingleData?, position: Int) {
        if (replyDialog == null) {
            replyDialog = QuestionAddReplyDialog(this) { replyContent, rootCommentId, commentId, replyPosition ->
                showLoading()
                viewModel.addReply(replyContent, commentId) {
                    hideLoading()
                    replyDialog?.dismiss()
                }
            }
        }
        // Targets a specific reply inside the comment, which may be null, instead of the root
        // comment.
        replyDialog?.setReplyTarget(bean, data, position)
        replyDialog?.show()
    }

}
