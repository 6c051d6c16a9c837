/*
 * Presents a centered two-choice identity picker, user or teacher, inflated from
 * dialog_change_identity. initPopupContent looks up both rows, routes their clicks to onClick, and
 * registers a login listener on the Flutter boost service that re-highlights the rows. Choosing a
 * row dismisses the dialog and turns landscape off for user or on for teacher. One second later it
 * runs chooseIdentityCallBack. Choosing teacher while logged out opens login instead and leaves
 * the dialog open.
 */
package com.wz.platform.home.ui.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R
import com.velviria.talvavan.login.core.LoginMsgHandler
import com.wz.platform.service.ServiceManager
import com.wz.platform.service.modules.FlutterBoostService

class BountyChangeIdentityDialog(
    private val context: FragmentActivity,
    private val chooseIdentityCallBack: () -> Unit
) :
    CenterPopupView(context), View.OnClickListener {
    /**
     * Null until initPopupContent runs; highlightIdentity leaves a row untouched while its field
     * is null.
     */
    private var userLayout: ConstraintLayout? = null
    private var teacherLayout: ConstraintLayout? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_identity
    }

    override fun initPopupContent() {
        super.initPopupContent()
        userLayout = findViewById<ConstraintLayout>(R.id.vIdentity_UserLayout)
        teacherLayout = findViewById<ConstraintLayout>(R.id.vIdentity_TeacherLayout)
        userLayout?.setOnClickListener(this)
        teacherLayout?.setOnClickListener(this)
        // If flutterBoostService() returns null, no listener is registered.
        ServiceManager.getInstance().flutterBoostService()?.setLoginListener {
            onIdentityChanged(it)
        }
    }

    private fun onIdentityChanged(isTeacherIdentity: Boolean) {
        highlightIdentity(isTeacherIdentity)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vIdentity_UserLayout -> {
                highlightIdentity(false)
                dismiss()
                ServiceManager.getInstance().flutterBoostService()?.setLandscape(false)
                // The delayed runnable is posted on the main looper and is not cancelled by
                // dismiss(), so the callback still fires after the popup is gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    onUserIdentityDelay()
                }, 1000)
            }

            R.id.vIdentity_TeacherLayout -> {
                if (LoginMsgHandler.getInstance().isLoggedIn) {
                    dismiss()
                    ServiceManager.getInstance().flutterBoostService()?.setLandscape(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        onTeacherIdentityDelay()
                    }, 1000)
                } else {
                    // There is no dismiss or delay on this branch: the dialog stays open and the
                    // callback is not run.
                    LoginMsgHandler.getInstance()
                        .msgClickListener
                        .goLogin(context)
                }
            }

            else -> {}
        }
    }

    /**
     * false gives the user row the pressed background and resets the teacher row to normal; true
     * does the reverse.
     */
    private fun highlightIdentity(isTeacherIdentity: Boolean) {
        if (!isTeacherIdentity) {
            userLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_pressed)
            teacherLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_normal)
        } else {
            userLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_normal)
            teacherLayout?.setBackgroundResource(R.drawable.community_change_identity_bg_pressed)
        }
    }

    private fun onUserIdentityDelay() {
        chooseIdentityCallBack.invoke()
    }

    /**
     * Both delayed handlers invoke the same callback, so the callback alone does not tell the
     * caller which identity was picked.
     */
    private fun onTeacherIdentityDelay() {
        chooseIdentityCallBack.invoke()
    }
}
