/*
 * Checks how HouseAnalysisActivity depends on a record. Given a HouseRecordModel under
 * "recordModel", it must put a web fragment in vWebLayout whose URL ends with the owner path and a
 * query built from the record. Started with no extras, it must finish.
 */
package com.wz.platform.compass.modules.house

import android.content.Intent
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.HouseAnalysisActivity
import com.wz.platform.compass.modules.house.ui.fragment.HouseAnalysisWebFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HouseAnalysisActivityTest {

    /** Opened with the record the add-person page sends, the analysis page loads the owner's web page (birthday without its last two digits). */
    @Test
    fun loadsTheOwnerPageForTheRecord() {
        val record = HouseRecordModel().apply {
            name = "张三"
            gender = "1"
            // Twelve digits; the expected query keeps only the first ten, 1990051214.
            birthday = "199005121400"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseAnalysisActivity::class.java)
            .putExtra("recordModel", record)
        val activity = Robolectric.buildActivity(HouseAnalysisActivity::class.java, intent).setup().get()
        // Casting to the nullable type lets a missing fragment reach assertNotNull rather than
        // throw at the cast.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.vWebLayout) as HouseAnalysisWebFragment?
        assertNotNull(fragment)
        val url = fragment!!.webIntentParams.url
        // The URL is the assertion message, so a failure prints the actual URL; familyName holds
        // the name percent-encoded.
        assertTrue(url, url.endsWith("/fengshuiluopan/zhaizhuindex?familyName=%E5%BC%A0%E4%B8%89&gender=1&birthday=1990051214"))
    }

    /** Without a record the page closes. */
    @Test
    fun closesWithoutARecord() {
        // No intent is passed, so the activity starts with no extras.
        val activity = Robolectric.buildActivity(HouseAnalysisActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
