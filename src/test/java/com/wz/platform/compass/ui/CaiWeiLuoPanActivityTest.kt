package com.wz.platform.compass.ui

import android.os.Looper
import android.view.View
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.CaiWeiLuoPanActivity
import com.wz.platform.compass.ui.activity.LuoPanQuanYiGaoJiActivity
import com.wz.platform.compass.ui.fragment.LuoPanQuanYiGaoJiFragment
import dragon.compass.android.AppStartSupport
import dragon.compass.android.XLCompassApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
class CaiWeiLuoPanActivityTest {

    @Before
    fun setUp() {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    /**
     * Nothing bought: 高级权益 → 财位罗盘 shows its pay entry and, in the compass app, the VIP guide; 解锁全部财位 opens the
     * rights page (whose pay button HomeAccountTest follows to the checkout).
     */
    @Test
    fun unpaidCaiWeiShowsPayEntryThatOpensTheRightsPage() {
        val home = AppStartSupport.startHome()
        val rightsTab = AppStartSupport.openTab(home, 2, LuoPanQuanYiGaoJiFragment::class.java)
        AppStartSupport.drainStarted()
        val started = AppStartSupport.tapEntry(rightsTab, "财位罗盘")
        assertEquals(CaiWeiLuoPanActivity::class.java.name, started.component!!.className)
        val caiWei = Robolectric.buildActivity(CaiWeiLuoPanActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, caiWei.findViewById<View>(R.id.vCaiWeiIvGuideVip).visibility)
        val pay = caiWei.findViewById<View>(R.id.vCaiWeiTvPay)
        assertEquals(View.VISIBLE, pay.visibility)

        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        pay.performClick()
        val opened = AppStartSupport.waitFor { AppStartSupport.nextStarted() }
        assertEquals(LuoPanQuanYiGaoJiActivity::class.java.name, opened.component!!.className)
    }
}
