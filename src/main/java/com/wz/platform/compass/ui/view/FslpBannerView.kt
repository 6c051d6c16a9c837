package com.wz.platform.compass.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import oms.mmc.actresult.router.Router
import oms.mmc.tools.OnlineData
import org.json.JSONObject

/**
 * 底部横幅：图片与跳转取自在线参数（{"img": 图片地址, "route": 路由}）。参数为空或没有图片时隐藏。
 */
class FslpBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun loadBanner(activity: Activity, key: String) {
        val json = OnlineData.getInstance().getParam(key, "") ?: ""
        val config = runCatching { JSONObject(json) }.getOrNull()
        val img = config?.optString("img").orEmpty()
        if (img.isEmpty() || activity.isFinishing) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        Glide.with(activity).load(img).into(this)
        val route = config?.optString("route").orEmpty()
        setOnClickListener { if (route.isNotEmpty()) Router.navigation(route) }
    }
}
