package com.velviria.chatroom.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velviria.chatroom.base.Component
import com.velviria.chatroom.code.impl.BottomComponent
import com.velviria.chatroom.code.impl.MsgComponent
import com.velviria.chatroom.code.impl.TeacherInfoComponent
import com.velviria.chatroom.code.impl.TopComponent
import com.velviria.chatroom.code.impl.iface.IBottomComponent
import com.velviria.chatroom.code.impl.iface.IMsgComponent
import com.velviria.chatroom.code.impl.iface.ITeacherInfoComponent
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult

/**
 * Owns one instance of each chat-room component and fans page events out to all of them.
 */
class ComponentHelper(private val rootView:View,private val activity: AppCompatActivity) {

    /**
     * Keyed by implementation class. As a HashMap, iteration order in startComponents and
     * updateComponents is not the insertion order.
     */
    private val components = HashMap<Class<*>,Component>()

    fun getActivity() = activity
    fun getRootView() = rootView
    /**
     * Throws if initComponents() has not run, because the missing entry is null and the cast is to
     * a non-null type.
     */
    fun getMsgComponent() = components[MsgComponent::class.java] as IMsgComponent

    fun getTeacherInfoComponent() = components[TeacherInfoComponent::class.java] as ITeacherInfoComponent

    /**
     * Calling this again replaces every component with a fresh instance.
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
