/*
 * Shows a small Compose popup anchored to a view that offers one birth-notify entry: a
 * right-aligned arrow image sitting above a white rounded card. A caller sets
 * clickBirthSettingCallback and then calls showAttachedTo, which builds an XPopup attached to the
 * given view and passes this instance in as the custom popup. A tap on the entry runs the
 * callback, if there is one, and then closes the popup.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.composedialog.core.CAttachPopupView
import com.wz.platform.base.R as BaseR
import com.wz.platform.home.R
import oms.mmc.compose.fast.ext.click
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.util.ViewUtils

class ArchiveDetailSettingMenuDialog(context: Context) : CAttachPopupView(context) {

    /**
     * Read at tap time, so it may be assigned or replaced after the popup is shown; null means a
     * tap only dismisses.
     */
    var clickBirthSettingCallback: (() -> Unit)? = null

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .width(88.dp)
                .height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Comes first in the top-arranged Column, so the arrow is drawn above the card, pushed
            // to the right edge and inset 17dp from it.
            Image(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 17.dp),
                painter = painterResource(id = R.drawable.pan_total_menu_dialog_arrow),
                contentDescription = "",
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFFFFFFF),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(
                        top = 10.dp,
                        bottom = 10.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.archive_detail_setting_menu_birth_notify),
                    modifier = Modifier.click {
                        // Runs the optional callback and then dismiss() on every tap.
                        onBirthSettingClicked()
                    },
                    color = colorResource(
                        id = BaseR.color.base_color_373,
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    private fun onBirthSettingClicked() {
        // When clickBirthSettingCallback is null, nothing is invoked, but dismiss() below still runs.
        with(clickBirthSettingCallback) {
            this?.invoke()
        }

        // Dismissal is requested only after the callback has returned.
        dismiss()
    }

    /**
     * 显示档案详情设置菜单
     *
     * @param rootView 菜单依附的视图
     */
    fun showAttachedTo(
        rootView: View,
    ) {
        // The vertical offset lifts the popup by the status bar, the top bar and the popup's own
        // height. With a 72px status bar, a 132px top bar and 50dp at density 3 (150px), offsetY
        // is -(72 + 132 + 150) = -354. The float sum is truncated by toInt.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val topBarHeight = context.resources.getDimension(R.dimen.fast_topBarView_height)

        // 50dp equals the height given to the outer Column in Content.
        val offsetViewHeight = ViewUtils.dpToPx(context, 50f)

        // y 轴偏移
        val offsetY = -(statusBarHeight + topBarHeight + offsetViewHeight).toInt()

        // Attaches to rootView at position Top, shifted 10dp to the right, with a scale-and-alpha
        // animation from the right bottom. asCustom(this) makes this instance the popup that is
        // shown.
        XPopup
            .Builder(
                context
            )
            .atView(rootView)
            .popupPosition(
                PopupPosition.Top
            )
            .offsetY(offsetY)
            .offsetX(
                ViewUtils.dpToPx(context, 10f).toInt()
            )
            .popupAnimation(
                PopupAnimation.ScaleAlphaFromRightBottom
            )
            .isViewMode(true)
            .asCustom(this)
            .show()
    }
}
