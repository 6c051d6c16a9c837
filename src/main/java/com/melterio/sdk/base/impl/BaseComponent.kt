/*
 * Gives chat components empty default callbacks plus access to their activity, root view, input
 * panel and sibling components. onAttach stores the activity, and onViewCreated stores the view,
 * finds the chat input panel and then calls onViewBound. setComponentStore replaces the private
 * empty map, which lets the sibling getters look components up by implementation class.
 */
package com.melterio.sdk.base.impl

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melterio.sdk.R
import com.melterio.sdk.base.Component
import com.melterio.sdk.code.impl.BottomComponent
import com.melterio.sdk.code.impl.MsgComponent
import com.melterio.sdk.code.impl.TeacherInfoComponent
import com.melterio.sdk.code.impl.iface.IBottomComponent
import com.melterio.sdk.code.impl.iface.IMsgComponent
import com.melterio.sdk.code.impl.iface.ITeacherInfoComponent
import com.melterio.sdk.code.ui.chat.ChatActivity
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.widget.input.CInputPanel
import java.util.HashMap

abstract class BaseComponent : Component {

    var rootView: View? = null
        private set

    var activity: ChatActivity? = null
        private set

    var inputPanel: CInputPanel? = null
        private set

    private var componentStore: HashMap<Class<*>, Component> = hashMapOf()

    /**
     * Needs setComponentStore to have supplied a store holding a BottomComponent, because the
     * non-null cast throws when the entry is absent.
     */
    val bottomComponent: IBottomComponent?
        get() = componentStore[BottomComponent::class.java] as IBottomComponent

    val msgComponent: IMsgComponent?
        get() = componentStore[MsgComponent::class.java] as IMsgComponent

    val teacherInfoComponent: ITeacherInfoComponent?
        get() = componentStore[TeacherInfoComponent::class.java] as ITeacherInfoComponent

    override fun onAttach(context: Activity) {
        // The activity must be a ChatActivity, otherwise this cast throws ClassCastException.
        this.activity = context as ChatActivity
    }

    override fun onOrderId(orderId: String) {}

    override fun onViewCreated(view: View) {
        this.rootView = view
        inputPanel = view.findViewById(R.id.chat_input_panel)
        // Runs after rootView and inputPanel are assigned, so subclasses can use both inside
        // onViewBound.
        onViewBound()
    }

    open fun onViewBound() {
    }

    override fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun setComponentStore(componentStore: HashMap<Class<*>, Component>) {
        // Keeps a reference to the caller's map, so components added to it later are visible
        // through the sibling getters.
        this.componentStore = componentStore
    }
}
