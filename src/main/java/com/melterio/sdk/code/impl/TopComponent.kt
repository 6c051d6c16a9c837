/*
 * Runs the chat screen's top bar. The left button finishes the activity. The title comes from the
 * first recipient's nickname and job title. The right button opens ChatSettingActivity with
 * request code 1001. The settings result either updates the pin state kept in topState or closes
 * the chat when the room was deleted. topState links the room updates, the settings launch and the
 * returned result.
 */
package com.melterio.sdk.code.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melterio.sdk.R
import com.melterio.sdk.base.impl.BaseComponent
import com.melterio.sdk.code.impl.iface.ITopComponent
import com.melterio.sdk.code.ui.chat.ChatSettingActivity
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.util.statusbar.StatusBarUtil
import com.melterio.sdk.widget.TopView
import java.io.Serializable

class TopComponent : BaseComponent(), ITopComponent {

    private var topView: TopView? = null
    private var titleView: TextView? = null
    private var leftView: ImageView? = null
    private var rightView: ImageView? = null

    /**
     * Holds the latest pin value, taken from room info and overwritten by the settings result; it
     * is sent to the settings screen on each open.
     */
    private var topState = 0

    override fun onViewBound() {
        leftView = rootView?.findViewById(R.id.left)
        rightView = rootView?.findViewById(R.id.right)
        titleView = rootView?.findViewById(R.id.title)
        topView = rootView?.findViewById(R.id.top_view)
        leftView?.setDelayClickListener {
            activity?.finish()
        }
        rightView?.visibility=View.VISIBLE
        // Makes the status bar transparent with dark text, then pads topView so that the bar does
        // not overlap it.
        StatusBarUtil.setTransparentStatusBar(activity)
        StatusBarUtil.setDarkStatusBarText(activity)
        StatusBarUtil.addStatusBarPadding(activity, topView)
    }

    override fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel) {
        val teacher =  roomInfoModel.toUsers[0]
        val teacherName = teacher?.nickname
        // The title is just the nickname when the job title is empty, and "nickname | jobTitle"
        // otherwise.
        if(TextUtils.isEmpty(roomInfoModel.toUsers[0].jobTitle)){
            titleView?.text = teacherName
        }else {
            titleView?.text = teacherName + " | " + roomInfoModel.toUsers[0].jobTitle
        }
        topState =roomInfoModel.isTop
        // The listener is replaced on every update, so it captures the newest room model. topState
        // is read at click time, so a value returned from settings is what gets sent on the next
        // open.
        rightView?.setDelayClickListener {
            val intent = Intent(activity,ChatSettingActivity::class.java)
            val bundle = Bundle()
            // The cast throws if the user model is not Serializable.
            bundle.putSerializable("data",roomInfoModel.toUsers[0] as Serializable)
            bundle.putInt("isTop",topState)
            bundle.putString("roomId",roomInfoModel.roomId)
            intent.putExtras(bundle)
            activity!!.startActivityForResult(intent, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request 1001 that carry data are handled. A missing isTop extra
        // keeps the current value, and a true del extra closes the chat.
        if(resultCode == Activity.RESULT_OK&&requestCode == 1001 && data !=null){
            topState =data.getIntExtra("isTop",topState)
            if( data.getBooleanExtra("del",false)){
                activity?.finish()
            }

        }
    }

    companion object
}
