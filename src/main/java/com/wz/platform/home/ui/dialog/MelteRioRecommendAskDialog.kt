/*
 * Shows a centered popup with up to three recommended questions and a general ask button.
 * initPopupContent fills the three text views from an asynchronous request. Every click first runs
 * the shared jumpAction, which records the event, saves the click time and dismisses, and then
 * opens the question's mini program link or the ask page.
 */
package com.wz.platform.home.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.wz.platform.base.event.EventHandle
import com.wz.platform.base.util.MiniProgramJumpUtil
import com.wz.platform.home.R
import com.wz.platform.home.bean.MelteRioScSingleQuestionInfo
import com.wz.platform.home.controler.FunctionJumpController
import com.wz.platform.home.repository.MelteRioTeacherListRepository
import com.wz.platform.home.util.HomeStorage
import oms.mmc.fast.base.ext.onClick

class MelteRioRecommendAskDialog(context: FragmentActivity) : CenterPopupView(context) {

    private val activity = context

    private var clicked = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_melterio_recommend_ask
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val views = listOf(findViewById<TextView>(R.id.vRecommendQuestion1Tv),findViewById<TextView>(R.id.vRecommendQuestion2Tv),
            findViewById<TextView>(R.id.vRecommendQuestion3Tv))
        // Both the question clicks and the ask button use this block, so each click closes the
        // popup before the navigation call runs.
        val jumpAction = {
            clicked = true
            EventHandle.recordSimpleEvent("v102_fuwu_tc_click|点击服务页的弹窗")
            HomeStorage.getInstance().saveServiceClickTime(System.currentTimeMillis())
            dismiss()
        }
        MelteRioTeacherListRepository.requestRecommendQuestions(3) { items: List<MelteRioScSingleQuestionInfo>? ->
            items?.forEachIndexed { index, item ->
                if (index >=0 && index < views.size){
                    val view = views[index]
                    view.text = item.name
                    view.setOnClickListener {
                        jumpAction.invoke()
                        FunctionJumpController.getInstance().jumpMiniProgram(activity,
                            item.xcx_link, "")
                    }
                }
            }
        }
        findViewById<View>(R.id.vGoToAskTv).onClick {
            jumpAction.invoke()
            MiniProgramJumpUtil.jumpToAsk(activity)
        }
    }

}
