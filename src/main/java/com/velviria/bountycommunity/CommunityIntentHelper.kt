/*
 * Collects the navigation entry points of the community module. Some entries build explicit
 * Intents, by class or by class name, and start them; from a non-Activity context they add
 * FLAG_ACTIVITY_NEW_TASK. Others hand the action to host callbacks held by CommunityLibManager
 * (user clicks, web pages, the recharge intent factory) and do nothing when the host set none.
 * User pages go to the host listener first; only the teacher home falls back to a Flutter page.
 */
package com.velviria.bountycommunity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoPayFragment
import com.velviria.chatroom.code.ui.chat.ChatActivity
import com.velviria.chatroom.code.ui.record.ChatRecordActivity
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRecordHistoryViewModel
import com.wz.platform.service.ServiceManager
import oms.mmc.actresult.core.getResultContract
import oms.mmc.fast.base.util.ContextProvider

/**
 * 社区与聊天室的页面跳转
 */
object CommunityIntentHelper {

    /**
     * 打开与导师的聊天室；origin为来源（如"ask_append"问题追问），askId为来源的问题
     */
    fun openChatRoom(context: Context, teacherUserId: String?, origin: String?, askId: String?) {
        ChatActivity.start(context, teacherUserId.orEmpty(), origin, askId)
    }

    /**
     * 打开会话的聊天记录
     */
    fun openMsgHistory(conversationId: String) {
        // NEW_TASK lets the provided context, which need not be an Activity, start the page.
        val context = ContextProvider.getInstance().getContext()
        val intent = Intent(context, ChatRecordActivity::class.java)
            .putExtra(ChatRecordHistoryViewModel.KEY_CONVERSATION_ID, conversationId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 导师主页：先交给宿主处理用户点击，宿主未处理时打开导师的 Flutter 主页
     */
    fun openTeacherHome(activity: Activity, teacherUserId: String?) {
        startTeacherPage(activity, teacherUserId)
    }

    fun startTeacherPage(activity: Activity, teacherUserId: String?) {
        // The Flutter page opens only for a non-empty id that the host listener did not handle.
        // With no listener, openUser returns false, so the fallback runs.
        if (!teacherUserId.isNullOrEmpty() && !openUser(activity, teacherUserId)) {
            ServiceManager.getInstance().getFlutterBoostService()?.startPage(teacherUserId)
        }
    }

    /**
     * 打赏导师
     */
    fun openReward(consultInfo: TeaConsultInfoResult?) {
        // Without consult info nothing opens. The teacher's id, name and avatar go in as extras
        // under these keys.
        val info = consultInfo ?: return
        val context = ContextProvider.getInstance().getContext()
        val intent = Intent().setClassName(context, REWARD_ACTIVITY)
            .putExtra("teacher_id", info.userId)
            .putExtra("teacher_name", info.nickname)
            .putExtra("teacher_avatar", info.avatar)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 元宝充值页：页面由宿主按支付参数创建（intentFactory），充值结果以请求码10086回调
     */
    fun openRecharge(context: Context, callback: ((Int, Intent?) -> Unit)? = null) {
        // Needs a FragmentActivity for both PayParams and the result contract. Any other context,
        // a missing intentFactory or a null contract makes the call a silent no-op.
        val activity = context as? FragmentActivity ?: return
        val manager = CommunityLibManager.getInstance()
        val params = PayParams.genPayParams(activity, manager.appId, manager.ingotsChannel, "user", RecordModel(), emptyList())
        val intent = manager.intentFactory?.invoke(activity, params, YuanBaoPayFragment::class.java) ?: return
        // The callback receives the fixed RECHARGE_REQUEST_CODE and the result's data Intent,
        // whatever the result code was.
        getResultContract(activity)?.launch(intent) { callback?.invoke(RECHARGE_REQUEST_CODE, it.data) }
    }

    /**
     * 查看档案的八字或紫微命盘：网页由宿主打开
     */
    fun openRecordPage(activity: Activity, title: String, isBaZi: Boolean, model: RecordModel) {
        // The path ends in bazi or ziwei, followed by name, gender and birthday as query params,
        // with null sent as empty. For example, isBaZi with name A gives
        // .../bazi?name=A&gender=&birthday=.
        val url = Uri.parse(RECORD_URL + if (isBaZi) "bazi" else "ziwei").buildUpon()
            .appendQueryParameter("name", model.name.orEmpty())
            .appendQueryParameter("gender", model.gender.orEmpty())
            .appendQueryParameter("birthday", model.birthday.orEmpty())
            .build().toString()
        openWebPage(activity, title, url)
    }

    /**
     * 网页由宿主打开
     */
    fun openWebPage(context: Context, title: String, url: String) {
        // Arguments go to the host in the order context, url, title; with no callback set nothing
        // opens.
        CommunityLibManager.getInstance().contextCallback?.invoke(context, url, title)
    }

    /**
     * 问题详情页；recommendTeacher为true时加载后推荐邀请导师
     */
    fun openQuestionDetail(context: Context, questionId: String?, recommendTeacher: Boolean = false) {
        val intent = Intent().setClassName(context, QUESTION_DETAIL_ACTIVITY)
            .putExtra("questionId", questionId)
            .putExtra("recommendTeacher", recommendTeacher)
        // Only a non-Activity context needs NEW_TASK; started from an Activity, the page joins
        // that Activity's task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 用户主页：交给宿主处理用户点击
     */
    fun openUserInfoCenter(context: Context?, userId: String?) {
        openUser(context ?: return, userId)
    }

    /** 返回宿主是否已处理 */
    private fun openUser(context: Context, userId: String?): Boolean {
        if (userId.isNullOrEmpty()) {
            return false
        }
        // True only when a listener exists and returns true; a null listener yields null, which
        // does not equal true.
        return CommunityLibManager.getInstance().bountyEventListener?.onUserClick(context, userId) == true
    }

    private const val RECORD_URL = "https://api.community.example/record/"

    private const val QUESTION_DETAIL_ACTIVITY = "com.velviria.bountycommunity.question.activity.QuestionDetailActivity"

    private const val RECHARGE_REQUEST_CODE = 10086

    private const val REWARD_ACTIVITY = "com.velviria.chatroom.code.ui.pay.RewardYuanBaoActivity"
}
