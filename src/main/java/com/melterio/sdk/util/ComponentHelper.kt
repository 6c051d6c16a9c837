/*
 * Creates the four chat page components, registers each under its own class in componentStore,
 * hands them that same map, and brings them up in a fixed order. initComponents runs two passes,
 * attach and then view creation. Order-id and activity-result events are then fanned out to every
 * registered component.
 */
package com.melterio.sdk.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melterio.sdk.base.Component
import com.melterio.sdk.code.impl.BottomComponent
import com.melterio.sdk.code.impl.MsgComponent
import com.melterio.sdk.code.impl.TeacherInfoComponent
import com.melterio.sdk.code.impl.TopComponent

/**
 * 聊天页的组件：标题栏、老师信息、消息、底部输入。每个组件按实现类登记在 componentStore 里，彼此经它找到对方
 */
class ComponentHelper(private val activity: Activity) {

    /**
     * Keyed by implementation class, so registering a class again replaces the earlier instance;
     * every component receives this same map and finds the others through it.
     */
    val componentStore = HashMap<Class<*>, Component>()

    /**
     * Call once the root view is inflated. All components get the store and onAttach before any
     * gets onViewCreated, so each creating its view can already reach every attached component.
     */
    fun initComponents(rootView: View) {
        componentStore[TopComponent::class.java] = TopComponent()
        componentStore[TeacherInfoComponent::class.java] = TeacherInfoComponent()
        componentStore[BottomComponent::class.java] = BottomComponent()
        componentStore[MsgComponent::class.java] = MsgComponent()
        // This list fixes the order Top, TeacherInfo, Bottom, Msg; HashMap iteration order is
        // undefined, so the order-sensitive passes walk the list instead.
        val components = listOf(
            componentStore[TopComponent::class.java]!!,
            componentStore[TeacherInfoComponent::class.java]!!,
            componentStore[BottomComponent::class.java]!!,
            componentStore[MsgComponent::class.java]!!
        )
        for (component in components) {
            component.setComponentStore(componentStore)
            component.onAttach(activity)
        }
        // 消息组件最后建立：它一连上就会把房间信息交给其他组件
        for (component in components) {
            component.onViewCreated(rootView)
        }
    }

    fun onOrderId(orderId: String) {
        // Goes to each registered component in HashMap order, with no set sequence; before
        // initComponents the map is empty and nothing happens.
        componentStore.values.forEach { it.onOrderId(orderId) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        componentStore.values.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
