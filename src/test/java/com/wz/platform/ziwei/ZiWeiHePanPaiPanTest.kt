/*
 * Calls the ZiWei service's openHePanDetail from a bare host activity and builds the pair-chart
 * activity from the intent it started. It then checks that the 三合 chart's 命宫 follows the radio
 * button that picks which archive is shown. Archives go into the process-wide ArchiveManager list,
 * and that list is cleared after the test.
 */
package com.wz.platform.ziwei

import android.os.Looper
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.service.ServiceManager
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanPaiPanActivity
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZiWeiHePanPaiPanTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
        ArchiveManager.getInstance().contactArchives.clear()
    }

    /**
     * Births fall on 1 January at noon. recordId is set to the same string as the name, and the
     * archive is registered as it is built.
     */
    private fun archive(id: String, year: Int) =
        ContactArchive(id, Calendar.getInstance().apply { clear(); set(year, 0, 1, 12, 0) }.timeInMillis, 1).apply {
            recordId = id
            ArchiveManager.getInstance().contactArchives.add(this)
        }

    @Test
    fun thePairChartShowsTheCheckedArchivesChart() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The `!!` fails the test at once if no ZiWei service is available.
        ServiceManager.getInstance().getZiWeiService()!!
            .openHePanDetail(host, "r-1", HePanRelation.COUPLE, archive("甲", 1990), archive("乙", 1991))
        // This is the intent the service started from the host, which is used to build the
        // pair-chart activity.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ZiWeiHePanPaiPanActivity::class.java, intent).setup().get()
        // Reads the view model stored for the 三合 fragment, so the chart it holds is the one that
        // fragment shows.
        val sanHe = ViewModelProvider(activity.supportFragmentManager.fragments.filterIsInstance<SanHePanFragment>().first())[ZiWeiPaiPanViewModel::class.java]
        fun waitForMing(ganZhi: String) {
            val deadline = System.currentTimeMillis() + 5000
            // The loop waits for this exact 干支, not just for data. After the switch, the first
            // archive's chart is still present and would otherwise end the wait early.
            while (sanHe.sanHePanData.value?.gongList?.firstOrNull { it.name == "命宫" }?.ganZhi != ganZhi && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(ganZhi, sanHe.sanHePanData.value?.gongList?.first { it.name == "命宫" }?.ganZhi)
        }
        // 1990-01-01 noon: 命宫 辛未; 1991-01-01 noon (庚午年十一月): 命宫 in 午, 壬午
        waitForMing("辛未")
        // Selecting the second archive should reload the chart for 1991.
        activity.findViewById<RadioButton>(R.id.rb_archive2).performClick()
        waitForMing("壬午")
    }
}
