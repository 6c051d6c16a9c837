/*
 * Contract for chat screen components. They are attached to an activity and then fed the order id,
 * the created view, room info updates and activity results. They also receive a shared store that
 * maps classes to components.
 */
package com.melterio.sdk.base

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melterio.sdk.socket.model.RoomInfoModel
import java.util.HashMap

interface Component {

    fun onAttach(context: Activity)
    fun onOrderId(orderId:String)
    fun onViewCreated(view:View)
    fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setComponentStore(componentStore:HashMap<Class<*>,Component>)
}
