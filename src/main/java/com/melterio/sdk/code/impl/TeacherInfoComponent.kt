/*
 * Drives the chat room's teacher header, which shows either the profile of the room's teacher
 * (avatar, answer count, selling hours, clamped score) or a panel for the active high service with
 * a per-second countdown. onViewBound must run first, because it looks up every view and creates
 * the single TeacherServerListDialog. The order-now button opens that dialog through
 * refreshTeacherInfo, and onOrderId closes it. Room-info updates and service updates switch which
 * of the two panels is visible. The countdown timer is shared state: each service update replaces
 * it, and it is cancelled once the time view leaves the window.
 */
package com.melterio.sdk.code.impl

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.melterio.sdk.R
import com.melterio.sdk.MelteRioSdk
import com.melterio.sdk.base.impl.BaseComponent
import com.melterio.sdk.code.dialog.TeacherServerListDialog
import com.melterio.sdk.code.impl.iface.ITeacherInfoComponent
import com.melterio.sdk.code.model.msg.RoomUserModel
import com.melterio.sdk.code.model.wss.SendMsghighServiceInfoModel
import com.melterio.sdk.code.ui.chat.ChatActivity
import com.melterio.sdk.constant.EventData
import com.melterio.sdk.extention.loadImage
import com.melterio.sdk.extention.setDelayClickListener
import com.melterio.sdk.socket.model.RoomInfoModel
import com.melterio.sdk.util.Spanny
import com.melterio.sdk.util.TimeUtil
import com.melterio.sdk.widget.LImageView

class TeacherInfoComponent : BaseComponent(), ITeacherInfoComponent {

    private var avatarView: LImageView? = null
    private var helpCountView: TextView? = null
    private var soldDurationView: TextView? = null
    private var scoreView: TextView? = null
    private var ordersNowView: TextView? = null
    private var serverLayout: RelativeLayout? = null
    private var teacherInfoLayout: ConstraintLayout? = null
    private var serverNameView: TextView? = null
    private var serverTimeView: TextView? = null
    private var teaInfoLayout: LinearLayout? = null
    private var serverListDialog: TeacherServerListDialog? = null

    /**
     * At most one timer runs at a time: showHighServiceInfo cancels the old one before it starts a
     * new one, and the detach listener cancels it and sets it to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Logs the order-now tracking event and then shows the dialog that onViewBound created, so it
     * depends on that binding having run.
     */
    override fun refreshTeacherInfo() {
        val event = MelteRioSdk.getEvent()
        event?.trackEvent(
            activity,
            EventData.chatRoomOrderNowEvent,
            EventData.chatRoomOrderLabel
        )
        XPopup.Builder(activity)
            .asCustom(serverListDialog)
            .show()
    }

    override fun onViewBound() {
        avatarView = rootView?.findViewById(R.id.iv_avatar)
        helpCountView = rootView?.findViewById(R.id.tv_help_count)
        soldDurationView = rootView?.findViewById(R.id.tv_sold_duration)
        scoreView = rootView?.findViewById(R.id.tv_score)
        ordersNowView = rootView?.findViewById(R.id.tv_orders_now)
        serverLayout = rootView?.findViewById(R.id.rl_server)
        teacherInfoLayout = rootView?.findViewById(R.id.cl_teacher_info)
        serverNameView = rootView?.findViewById(R.id.tv_server_name)
        serverTimeView = rootView?.findViewById(R.id.tv_server_time)
        teaInfoLayout = rootView?.findViewById(R.id.ll_tea_info)
        // Cancelling on detach stops the timer from updating a view that is no longer on screen.
        serverTimeView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })
        // Throws if the host is not a ChatActivity or has no room id, because the dialog and the
        // avatar click both need a non-null room id.
        serverListDialog = TeacherServerListDialog(ensureActivity(), ensureActivity().getRoomId()!!)
        ordersNowView?.setDelayClickListener {
            refreshTeacherInfo()
        }
        avatarView?.setDelayClickListener {
            MelteRioSdk.openTeacherInfo(ensureActivity(), ensureActivity().getRoomId()!!)
        }

    }

    /**
     * When the sender is a teacher or a sales user, the sender is shown; otherwise the first
     * recipient is shown.
     */
    override fun onRoomInfoUpdated(roomInfoModel: RoomInfoModel) {
        var user: RoomUserModel?
        if (roomInfoModel.fromUser.isTeacher() || roomInfoModel.fromUser.isSales()) {
            user = roomInfoModel.fromUser
        } else {
            user = getFirstToUser(roomInfoModel)
        }
        if (user == null) return

        loadImage(avatarView, user.avatar)
        val color = ContextCompat.getColor(ensureActivity(), R.color.c_ffb30b)
        // Each stat is built the same way: a bold, colored value, then a line break, then its
        // caption string.
        val helpCount = createHighlight(user.answerCount.toString(), color)
        helpCount.append("\n")
        helpCount.append(activity?.getString(R.string.chat_help_count_tip))
        helpCountView?.text = helpCount
        val soldDuration = createHighlight(user.sellingHours, color)
        soldDuration.append("\n")
        soldDuration.append(activity?.getString(R.string.chat_sold_duration_tip))
        soldDurationView?.text = soldDuration
        // The score is clamped to the range 0 to 5 before display, so 6.2 is shown as "5.0" and -1
        // as "0.0".
        var score = user.score
        if (score > 5F) {
            score = 5F
        }
        if (score < 0F) {
            score = 0F
        }
        val scoreFormat = createHighlight(score.toString(), color)
        scoreFormat.append("\n")
        scoreFormat.append(activity?.getString(R.string.chat_score_tip))
        scoreView?.text = scoreFormat
        // This is the reverse of showHighServiceInfo, which shows the service panel and hides the
        // profile panel.
        teacherInfoLayout?.visibility = View.VISIBLE
        serverLayout?.visibility = View.GONE

        // Fades the info block to full opacity over 300 ms.
        teaInfoLayout?.animate()?.alpha(1f)?.duration = 300
    }

    private fun getFirstToUser(roomInfoModel: RoomInfoModel): RoomUserModel {
        return roomInfoModel.toUsers[0]
    }

    override fun showHighServiceInfo(highServiceInfoModel: SendMsghighServiceInfoModel) {
        // Nothing changes unless a last service is present; serviceList is then expected to be
        // non-null.
        if (highServiceInfoModel.lastService != null) {
            serverLayout?.visibility = View.VISIBLE
            teacherInfoLayout?.visibility = View.GONE
            //显示风长和服务更截止时间
            if (highServiceInfoModel.serviceList!!.size > 1) {
                serverNameView?.text =
                    ensureActivity().getString(
                        R.string.chat_server_name_list,
                        highServiceInfoModel.lastService!!.serviceName,
                        highServiceInfoModel.serviceList!!.size
                    )
            } else {
                serverNameView?.text = highServiceInfoModel.lastService!!.serviceName
            }

            // remaining service time in seconds
            var endTime = highServiceInfoModel.serviceEndAt - System.currentTimeMillis() / 1000L
            countDownTimer?.cancel()
            // The timer runs for endTime seconds in 1-second steps. endTime is decremented on each
            // tick instead of being read from millisUntilFinished. For a service ending 90 s from
            // now, the timer is 90,000 ms long and the first tick shows 89. If endTime is 0 or
            // less, CountDownTimer finishes at once without ticking, so the time text is not
            // updated.
            countDownTimer = object : CountDownTimer(endTime * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val spanny = Spanny()
                    spanny.append(activity?.getString(R.string.chat_end_at))
                    endTime -= 1
                    serverTimeView?.text = TimeUtil.appendDuration(spanny, endTime)
                }

                override fun onFinish() {

                }
            }.start()
        }
    }

    /**
     * Wraps the same dialog instance in a builder and dismisses it, which closes the service list
     * once an order id arrives.
     */
    override fun onOrderId(orderId: String) {
        XPopup.Builder(activity)
            .asCustom(serverListDialog)
            .dismiss()
    }

    /**
     * Throws if the activity is null or is not a ChatActivity.
     */
    private fun ensureActivity(): ChatActivity {
        return activity as ChatActivity
    }

    /**
     * Returns the text in bold, in the given color, at 18dp (the true flag makes the size
     * density-independent).
     */
    private fun createHighlight(text: String, color: Int): Spanny {
        return Spanny()
            .appendWithSpans(
                text,
                ForegroundColorSpan(color),
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(18, true)
            )
    }

    companion object
}
