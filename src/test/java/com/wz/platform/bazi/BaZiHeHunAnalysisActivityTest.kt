/*
 * Opens the 合婚 analysis for a man born 1990-03-15 and a woman born 1991-08-20. It then waits for
 * the 指数 fragment's score, which must be an integer from 50 to 100. It also checks that the zodiac
 * pairing line is shown and that exactly two later items show the unlock tip. An empty relation id
 * means no saved relation exists, so nothing counts as paid.
 */
package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiHeHunAnalysisActivity
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisZhiShuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tencent.mmkv.MMKV
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BaZiHeHunAnalysisActivityTest {

    @Before
    fun startServer() {
        // the app sets up its storage and online-parameter id at start
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
        OnlineData.getInstance().init("test_app")
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Month is 1-based here and converted to Calendar's 0-based month; every birth is at 10:00
     * local time.
     */
    private fun archive(name: String, gender: Int, year: Int, month: Int, day: Int) =
        ContactArchive(name, Calendar.getInstance().apply { clear(); set(year, month - 1, day, 10, 0) }.timeInMillis, gender)

    @Test
    fun heHunOfTwoBirthsShowsTheScoreAndOnlyTheFirstItemUnpaid() {
        // as BaZiIntentHelper.openHePanAnalysis opens it; no saved relation, so nothing is paid
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiHeHunAnalysisActivity::class.java)
            .putExtra("relationArchiveId", "")
            .putExtra("maleInfo", archive("张三", 1, 1990, 3, 15))
            .putExtra("femaleInfo", archive("李四", 0, 1991, 8, 20))
        val activity = Robolectric.buildActivity(BaZiHeHunAnalysisActivity::class.java, intent).setup().get()

        val zhiShu = activity.supportFragmentManager.fragments.filterIsInstance<HeHunAnalysisZhiShuFragment>().first()
        // The score is read again on each call because the fragment's view or the text may not
        // exist yet; null until both do.
        val score = { zhiShu.view?.findViewById<TextView>(R.id.JiXiongScoreTvScoreValue)?.text?.toString() }
        val deadline = System.currentTimeMillis() + 8000
        // The loop polls up to 8 s, idling the main looper so the posted result reaches the view.
        while (score() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // toInt() fails the test if the score text is not a plain integer.
        assertTrue(score()!!.toInt() in 50..100)
        // 生肖配对 (午 and 未: 六合) shown, the next items locked behind the unlock tip
        val texts = mutableListOf<TextView>()
        // Only TextViews whose own visibility is VISIBLE are collected, so hidden tips are not
        // counted.
        fun collect(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) texts.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(zhiShu.requireView())
        // Both births fall after 立春, so the year branches are those of 1990 and 1991.
        assertTrue(texts.any { it.text.contains("男方年支午，女方年支未，六合") })
        // Exactly two tips are expected: every item after the first one is locked.
        assertEquals(2, texts.count { it.text.toString() == "解锁后查看配对详解" })
    }
}
