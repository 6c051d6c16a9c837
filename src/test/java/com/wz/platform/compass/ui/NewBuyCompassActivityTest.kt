/*
 * Robolectric test for the compass purchase page. This class starts no server, so it sets up MMKV,
 * SPUtils, OnlineData, a Glide image loader and XLCompassAppConfig itself. It checks the two plan
 * names, the count label and the first banner title. It then taps pay and checks that
 * "wanzong_luopan" stays locked and that the pay button and subscription block stay visible.
 */
package com.wz.platform.compass.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.wz.platform.base.config.AppConfigHolder
import com.wz.platform.compass.R
import com.wz.platform.compass.ui.activity.NewBuyCompassActivity
import com.wz.platform.pay.user.SettlementManager
import dragon.compass.android.impl.XLCompassAppConfig
import mmc.image.GlideImageLoader
import mmc.image.MMCImageLoader
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewBuyCompassActivityTest {

    /** The buy page shows both options from the page config; paying stays unpaid, so the options stay. */
    @Test
    fun buyPageShowsOptionsAndStaysLocked() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        SPUtils.getInstance()
        OnlineData.getInstance().init("10317")
        MMCImageLoader.getInstance().setImageLoader(GlideImageLoader())
        // All of this setup runs before the activity is built, so it is in place when the page is
        // created.
        AppConfigHolder.getInstance().setCurrentAppConfig(XLCompassAppConfig())

        val activity = Robolectric.buildActivity(NewBuyCompassActivity::class.java,
            Intent(app, NewBuyCompassActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1个月", activity.findViewById<TextView>(R.id.monthNameText).text.toString())
        assertEquals("永久", activity.findViewById<TextView>(R.id.foreverNameText).text.toString())
        assertEquals("57", activity.findViewById<TextView>(R.id.compassCountText).text.toString())
        // The banner title is compared with entry 0 of the string array, so a change to that
        // resource's wording does not break the test.
        assertEquals(app.resources.getStringArray(R.array.compass_buy_banner_titles)[0],
            activity.findViewById<TextView>(R.id.bannerTitle).text.toString())

        val payButton = activity.findViewById<View>(R.id.vCompassBuyGoPayBtn)
        payButton.performClick()
        // Idling after the click runs what the click posted before the lock state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SettlementManager.getInstance().isUnlocked("wanzong_luopan"))
        assertEquals(View.VISIBLE, payButton.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vCompassBuySubscribeL).visibility)
    }
}
