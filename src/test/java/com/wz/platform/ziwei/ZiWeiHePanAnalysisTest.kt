package com.wz.platform.ziwei

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.ui.activity.ZiWeiHePanAnalysisActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiHePanAnalysisFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZiWeiHePanAnalysisTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Calendar months are zero-based, so 5 is 1 June at noon. That date always falls after the
     * lunar new year, so each birth's lunar year equals its solar year.
     */
    private fun archive(name: String, year: Int, gender: Int) =
        ContactArchive(name, Calendar.getInstance().apply { clear(); set(year, 5, 1, 12, 0) }.timeInMillis, gender)

    @Test
    fun thePairAnalysisJudgesTheTwoBirthsZodiacs() {
        // 1984 (鼠, 子) and 1985 (牛, 丑): 子丑六合
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZiWeiHePanAnalysisActivity::class.java)
            .putExtra("archive1", archive("甲", 1984, 1))
            .putExtra("archive2", archive("乙", 1985, 0))
        val activity = Robolectric.buildActivity(ZiWeiHePanAnalysisActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZiWeiHePanAnalysisFragment>().first()
        val deadline = System.currentTimeMillis() + 5000
        // The result arrives asynchronously. The loop runs queued main-looper work every 20 ms for
        // at most 5 seconds, and assertNotNull reports a timeout.
        while (fragment.viewModel.getHePanResult().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = fragment.viewModel.getHePanResult().value
        assertNotNull(result)
        // The item is looked up by its title, and `first` throws if none has it. The content must
        // be exactly this one-element list.
        assertEquals(listOf("子与丑六合"), result!!.items.first { it.title == "生肖" }.content)
    }
}
