/*
 * Entry object the host uses to initialise the SDK, exchange its own login token, log out, and
 * open the chat, teacher-profile or link screens. init hands the application to ContextProvider
 * and keeps the host's MelteRioEvent. Before init that event is null, so the login request from
 * openTeacher is dropped. Requests run in the activity's lifecycleScope and share the token stored
 * by LoginHelper.
 */
package com.melterio.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melterio.sdk.code.impl.MsgComponent
import com.melterio.sdk.code.ui.chat.ChatActivity
import com.melterio.sdk.code.ui.chat.ChatPage
import com.melterio.sdk.code.ui.teainfo.TeacherInfoActivity
import com.melterio.sdk.extention.ContextProvider
import com.melterio.sdk.extention.showToastText
import com.melterio.sdk.http.ApiService
import com.melterio.sdk.http.ApiUrl
import com.melterio.sdk.http.RetrofitFactory
import com.melterio.sdk.util.LoginHelper
import kotlinx.coroutines.launch

/**
 * 听之SDK入口：初始化、登录和退出
 */
object MelteRioSdk {

    private var event: MelteRioEvent? = null

    fun init(application: Application, event: MelteRioEvent) {
        ContextProvider.getInstance().init(application)
        this.event = event
    }

    fun getMelteRioEvent(): MelteRioEvent? = event

    fun getEvent(): MelteRioEvent? = event

    fun currentEvent(): MelteRioEvent? = event

    /**
     * 用宿主的登录token换取听之的token；callback先收到true（登录中），请求结束后收到false
     */
    fun login(activity: FragmentActivity, token: String?, callback: (Boolean) -> Unit) {
        // Sent before the request starts. The false call at the end runs after a success, a failed
        // response or a caught exception alike.
        callback(true)
        activity.lifecycleScope.launch {
            try {
                val config = MelteRioConfig.getInstance()
                val result = RetrofitFactory.instance.createService(ApiService::class.java)
                    .changeLogin(ApiUrl.getLoginUrl(), token ?: "", config.platform, config.channel)
                if (result.success()) {
                    LoginHelper.saveToken(result.data?.token)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback(false)
        }
    }

    fun logout() {
        LoginHelper.clearToken()
    }

    /**
     * 和老师对话：为老师（uid）创建对话房间，再以房间id和自己的id打开聊天页；未登录听之时交宿主登录
     */
    fun openTeacher(activity: Activity, uid: String) {
        // An Activity that is not a LifecycleOwner makes the call return without effect.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: return
        // With no SDK token saved, the host's requireLogin is called instead of opening a chat.
        if (LoginHelper.getToken().isEmpty()) {
            event?.requireLogin(activity)
            return
        }
        scope.launch {
            try {
                val result = RetrofitFactory.instance.createService(ApiService::class.java).createFreeChat(uid)
                val room = result.data
                // Needs both a success code and a room id; otherwise the server's msg is shown as
                // a toast.
                if (result.success() && room?.roomId != null) {
                    activity.startActivity(
                        Intent(activity, ChatActivity::class.java)
                            .putExtra(ChatActivity.KEY_ROOM_ID, room.roomId)
                            .putExtra(ChatActivity.KEY_USER_ID, room.userId)
                    )
                } else {
                    result.msg.showToastText()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 房间里老师的资料页：老师取自聊天页收到的这个房间的信息（与老师信息栏一样：自己是老师或销售时是自己，否则是对方）
     */
    fun openTeacherInfo(activity: Activity, roomId: String) {
        // Works only from a ChatActivity whose message component shows a ChatPage that already
        // holds this room's info. Any missing link, or a different roomId, ends the call.
        val msgComponent = (activity as? ChatActivity)?.componentHelper?.componentStore?.get(MsgComponent::class.java) as? MsgComponent
        val roomInfo = (msgComponent?.basePage as? ChatPage)?.roomInfoModel?.takeIf { it.roomId == roomId } ?: return
        // Example: when fromUser is neither teacher nor sales, the first of toUsers is used. An
        // empty toUsers gives null and the call returns.
        val teacher = if (roomInfo.fromUser.isTeacher() || roomInfo.fromUser.isSales()) {
            roomInfo.fromUser
        } else {
            roomInfo.toUsers.firstOrNull()
        }
        val uid = teacher?.id ?: return
        activity.startActivity(Intent(activity, TeacherInfoActivity::class.java).putExtra(TeacherInfoActivity.KEY_UID, uid))
    }

    fun openLink(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
