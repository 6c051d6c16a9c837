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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.talvavan.pay.PayActivity
import com.talvavan.pay.PayTestSupport
import com.wz.platform.compass.ui.activity.LuoPanQuanYiGaoJiActivity
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import dragon.compass.android.AppStartSupport
import dragon.compass.android.XLCompassApplication
import dragon.compass.android.composeNodes
import dragon.compass.android.composeTexts
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration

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

    /**
     * 高级权益 → 财位罗盘 → 解锁全部财位 for an unpaid user: the rights page it opens shows its pay button with the
     * right's price, and the button opens the right's checkout.
     */
    @Test
    @Config(application = XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun unlockAllOpensTheRightsPageWhosePayButtonOpensItsCheckout() {
        StandInServer.start(0)
        try {
            val home = AppStartSupport.startHome()
            val rightsTab = AppStartSupport.openTab(home, 2, LuoPanQuanYiGaoJiFragment::class.java)
            AppStartSupport.drainStarted()
            val started = AppStartSupport.tapEntry(rightsTab, "财位罗盘")
            assertEquals(CaiWeiLuoPanActivity::class.java.name, started.component!!.className)
            val caiWei = Robolectric.buildActivity(CaiWeiLuoPanActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            ShadowSystemClock.advanceBy(Duration.ofMillis(600))
            caiWei.findViewById<View>(R.id.vCaiWeiTvPay).performClick()
            val opened = AppStartSupport.waitFor { AppStartSupport.nextStarted() }
            assertEquals(LuoPanQuanYiGaoJiActivity::class.java.name, opened.component!!.className)
            val rights = Robolectric.buildActivity(LuoPanQuanYiGaoJiActivity::class.java, opened).setup().get()
            val button = { rights.findViewById<View>(R.id.vFloatPayButton) }
            PayTestSupport.waitFor { button()?.visibility == View.VISIBLE && composeTexts(button()!!).any { it.startsWith("立即开通 ￥5") } }
            assertTrue(composeTexts(button()).any { it.startsWith("立即开通 ￥59.9") })

            composeNodes(button()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            val checkout = AppStartSupport.nextStarted()
            assertEquals(PayActivity::class.java.name, checkout.component!!.className)
        } finally {
            StandInServer.stop()
        }
    }
}
