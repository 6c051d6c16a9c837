/*
 * Shows a centered popup that presents one randomly chosen teacher and a list of recommended
 * questions. initPopupContent binds the views and registers the question binder on the RAdapter.
 * It then starts two independent requests: the teacher list, whose callback fills the teacher card
 * and records teacherUid, and loadTeacher, which fills the question list. Question taps and the
 * chat button both go through jumpToChat and then dismiss, and jumpToChat navigates to the teacher
 * detail only once teacherUid has been set.
 */
package com.wz.platform.home.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.sdk.code.model.http.HttpListModel
import com.melterio.sdk.code.model.http.HttpModel
import com.melterio.sdk.code.model.http.TeacherListResult
import com.melterio.sdk.widget.LImageView
import com.wz.platform.base.R
import com.wz.platform.base.constant.ActionConfig
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.ext.joinWithSeparator
import com.wz.platform.base.util.ClipUtil
import com.wz.platform.home.bean.MelteRioScSingleQuestionInfo
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.ui.adapter.MelteRioRecommendQuestionBinder
import com.wz.platform.home.util.HomeStorage
import kotlin.random.Random
import mmc.image.MMCImageLoader
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.multitype.RAdapter

class MelteRioTeacherChatDialog(context: FragmentActivity) : CenterPopupView(context) {

    private val activity = context

    private val adapter = RAdapter()

    /**
     * Stays null until the teacher list callback picks a teacher, so an empty list or a null
     * response keeps it null.
     */
    private var teacherUid: String? = null

    private var clicked = false

    /**
     * Reloads only the three recommended questions, not the teacher card, and replaces the adapter
     * data wholesale; a null result leaves the current list in place.
     */
    private fun loadTeacher() {
        MelteRioTeacherListRepository.requestRecommendQuestions(3) { items: List<MelteRioScSingleQuestionInfo>? ->
            items?.let {
                adapter.swapData(it)
            }
        }
    }

    /**
     * The click event and click time are saved even when no teacher has loaded yet, and in that
     * case no navigation happens.
     */
    private fun jumpToChat() {
        clicked = true
        EventHandle.recordSimpleEvent("v102_fuwu_tc_click|点击服务页的弹窗")
        HomeStorage.getInstance().saveServiceClickTime(System.currentTimeMillis())
        if (!teacherUid.isNullOrEmpty()) {
            FunctionJumpController.getInstance()
                .jumpByAction(
                    getActivity(),
                    ActionConfig.TEACHER_DETAIL,
                    teacherUid
                )
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val vTeacherAvatar = findViewById<LImageView>(com.wz.platform.home.R.id.vTeacherAvatar)
        val vTeacherNameTv = findViewById<AppCompatTextView>(com.wz.platform.home.R.id.vTeacherNameTv)
        val vTeacherPersonalMessageTv = findViewById<TextView>(com.wz.platform.home.R.id.vTeacherPersonalMessageTv)
        val vTeacherWorkYearTv = findViewById<TextView>(com.wz.platform.home.R.id.vTeacherWorkYearTv)
        val vTeacherServiceItemTv =
            findViewById<TextView>(com.wz.platform.home.R.id.vTeacherServiceItemTv)
        val vChangeQuestionTv = findViewById<View>(com.wz.platform.home.R.id.vChangeQuestionTv)
        vChangeQuestionTv.onClick {
            loadTeacher()
        }
        val vQuestionRv = findViewById<RecyclerView>(com.wz.platform.home.R.id.vQuestionRv)
        vQuestionRv.layoutManager = LinearLayoutManager(getActivity())
        // Registered before loadTeacher runs, so the adapter already has a binder for the question
        // items it receives.
        adapter.register(
            MelteRioScSingleQuestionInfo::class.java, MelteRioRecommendQuestionBinder {
                // Copies the value the binder hands back, then goes to the same teacher detail as
                // the chat button.
                ClipUtil.copyText(it)
                jumpToChat()
                dismiss()
            }
        )
        vQuestionRv.adapter = adapter
        val vGoToChat = findViewById<View>(com.wz.platform.home.R.id.vGoToChat)
        vGoToChat.onClick {
            jumpToChat()
            dismiss()
        }
        MelteRioTeacherListRepository.requestTeacherList("1", 1, 10, 0,
            0, 0)
        { result: HttpModel<HttpListModel<TeacherListResult>>? ->
            result?.data?.list?.let { list ->
                if (list.size > 0) {
                    // Show one teacher picked at random from the returned page
                    val randomNum = Random(System.currentTimeMillis()).nextInt(0, list.size)
                    if (randomNum < 0 || randomNum >= list.size) {
                        return@let
                    }
                    val teacherInfo = list[randomNum].teacher
                    teacherUid = teacherInfo.uid
                    vTeacherNameTv.text = teacherInfo.nickname
                    MMCImageLoader.getInstance().loadImage(
                        activity,
                        teacherInfo.avatar,
                        vTeacherAvatar,
                        R.drawable.base_common_place_holder
                    )
                    val tags = teacherInfo.tags
                    vTeacherServiceItemTv.text = tags.joinWithSeparator(" | ")
                    // A missing job title shows as empty text rather than as the literal word
                    // null.
                    vTeacherPersonalMessageTv.text = teacherInfo.job_title ?: ""
                    vTeacherWorkYearTv.text = "从业${teacherInfo.year}"
                }
            }
        }
        // Runs alongside the teacher request, and the two callbacks fill separate views, so the
        // order in which they complete does not matter.
        loadTeacher()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return com.wz.platform.home.R.layout.dialog_melterio_teacher_chat
    }

}
