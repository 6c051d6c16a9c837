/*
 * Inflates a dismissable banner: tapping the banner asks the home service, if one is available, to
 * open an internal-url jump, and tapping the close view hides this whole view.
 */
package com.wz.platform.compass.modules.house.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.compass.R
import com.wz.platform.service.ServiceManager

import oms.mmc.fast.base.ext.onClick

class HouseConsultMoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.house_view_consult_more, this, true)

        findViewById<View>(R.id.vConsultMoreBanner).onClick {
            val jumpContentBean = JumpContentBean(
                "internal-url",
                "https://im-api.example/customer_acquisition/transfer/livecode?link_id=YOUR_LINK_ID&id=567",
                "添加我为微信好友",
            )
            // With the ?. call, the tap does nothing at all when getHomeService returns null.
            ServiceManager.getInstance().getHomeService()?.jumpTo(
                context,
                jumpContentBean
            )
        }

        findViewById<View>(R.id.vConsultMoreClose).onClick {
            // This hides the whole FrameLayout, not just the close button, and GONE also gives up
            // its layout space.
            visibility = View.GONE
        }
    }

}
