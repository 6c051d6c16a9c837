package com.wz.platform.compass.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CaiWeiLuoPanActivity
import dragon.compass.android.impl.XLCompassAppConfig
import mmc.image.GlideImageLoader
import mmc.image.MMCImageLoader
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaiWeiLuoPanActivityTest {

    /** Nothing bought: the wealth-position compass shows its pay entry and, in the compass app, the VIP guide. */
    @Test
    fun unpaidCaiWeiShowsPayEntryAndVipGuide() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        SPUtils.getInstance()
        OnlineData.getInstance().init("10317")
        MMCImageLoader.getInstance().setImageLoader(GlideImageLoader())
        AppConfigHolder.getInstance().setCurrentAppConfig(XLCompassAppConfig())

        val intent = Intent(app, CaiWeiLuoPanActivity::class.java).putExtra("ext_data", 0L)
        val activity = Robolectric.buildActivity(CaiWeiLuoPanActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vCaiWeiTvPay).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vCaiWeiIvGuideVip).visibility)
    }
}
