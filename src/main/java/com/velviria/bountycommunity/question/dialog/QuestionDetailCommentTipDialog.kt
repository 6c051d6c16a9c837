/*
 * Tip popup anchored to a view and shown by showAttachedAt. Either of its two clickable areas
 * closes it and forwards the tapped view to onClickListener, which can tell the two apart by view
 * id.
 */
package com.velviria.bountycommunity.question.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.bountycommunity.R
import oms.mmc.fast.base.ext.dpToPxInt

@SuppressLint("ViewConstructor")
class QuestionDetailCommentTipDialog(
    context: Context,
    private val onClickListener: View.OnClickListener
) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.vDialogRatingImg).setOnClickListener { onRatingImgClick(it) }
        findViewById<View>(R.id.vDialogTipL).setOnClickListener { onTipLayoutClick(it) }
    }

    fun showAttachedAt(atView: View) {
        // Registers this instance as the custom popup below atView, lifted 13 dp toward the
        // anchor, with a shadowed background and a scroll-from-top animation built on this view's
        // content view and duration.
        XPopup.Builder(context)
            .popupAnimation(
                ScrollScaleAnimator(
                    popupContentView, animationDuration,
                    PopupAnimation.ScrollAlphaFromTop
                ).popupAnimation
            )
            .atView(atView)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(dpToPxInt(-13))
            .hasShadowBg(true)
            .asCustom(this)
            .show()
    }

    /**
     * Both handlers dismiss first and then forward the tapped view unchanged.
     */
    private fun onRatingImgClick(v: View) {
        dismiss()
        onClickListener.onClick(v)
    }

    private fun onTipLayoutClick(v: View) {
        dismiss()
        onClickListener.onClick(v)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_question_detail_comment_tip

}
