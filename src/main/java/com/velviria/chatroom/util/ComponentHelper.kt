/*
 * Builds the chat screen's four components, keeps one instance of each keyed by its class, and
 * sends page-show and teacher-info events to all of them. Each component gets this helper in its
 * constructor and reaches the activity, root view, view model and the other components through it.
 * initComponents must run before any getter or broadcast, or the map is empty.
 */
package com.velviria.chatroom.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velviria.chatroom.audio.AudioPlayManager
import com.velviria.chatroom.base.Component
import com.velviria.chatroom.code.impl.BottomComponent
import com.velviria.chatroom.code.impl.MsgComponent
import com.velviria.chatroom.code.impl.TeacherInfoComponent
import com.velviria.chatroom.code.impl.TopComponent
import com.velviria.chatroom.code.impl.iface.IBottomComponent
import com.velviria.chatroom.code.impl.iface.IMsgComponent
import com.velviria.chatroom.code.impl.iface.ITeacherInfoComponent
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMMsgManager

class ComponentHelper(private val rootView:View,private val activity: AppCompatActivity) {

    /**
     * Keyed by concrete class, so there is one entry per class, and HashMap gives no fixed order
     * for the broadcasts below.
     */
    private val components = HashMap<Class<*>,Component>()

    /** The activity's chat view model, its message manager, sender and limit refresh, and voice playback. **/
    private val chatViewModel by lazy { ViewModelProvider(activity)[ChatRoomViewModel::class.java] }
    /**
     * This is a getter, so every access wraps the view model's message manager in a new TimHelper.
     */
    val timHelper get() = TimHelper(chatViewModel.getMsgManager())
    val chatComponents get() = ChatComponents(chatViewModel, chatViewModel.messageSender)
    val limitHandler get() = chatViewModel
    val audioHelper get() = AudioPlayManager.SingletonHolder.instance

    class TimHelper(val msgManager: TIMMsgManager)

    class ChatComponents(val chatViewModel: ChatRoomViewModel, val messageSender: ChatRoomViewModel.MessageSender)

    fun getActivity() = activity
    fun getRootView() = rootView
    /**
     * Casting a missing entry to the non-null interface throws, so this fails before
     * initComponents has run.
     */
    fun getMsgComponent() = components[MsgComponent::class.java] as IMsgComponent

    fun getTeacherInfoComponent() = components[TeacherInfoComponent::class.java] as ITeacherInfoComponent

    /**
     * A constructor that asks for a component stored on a later line finds it missing.
     */
    fun initComponents(){
        components[TopComponent::class.java] = TopComponent(this)
        components[TeacherInfoComponent::class.java] = TeacherInfoComponent(this)
        components[MsgComponent::class.java] = MsgComponent(this)
        components[BottomComponent::class.java] = BottomComponent(this)
    }

    fun startComponents(){
        components.entries.forEach {
            it.value.onPageShow()
        }
    }

    fun updateComponents(result: TeaConsultInfoResult?){
        components.entries.forEach {
            it.value.onTeaInfoUpdated(result)
        }
    }

    fun getBottomComponent() = components[BottomComponent::class.java] as IBottomComponent
}
