/*
 * Robolectric tests for the plate screens and their introduction page. Each test builds a plate
 * activity and drives its spinners through pick. It then reads the model the DataCompassView is
 * drawing through shown, which reaches the view's private dataModel field by reflection. setUp
 * brings up StandInServer, OnlineData, MMKV and SPUtils in that order, and tearDown stops the
 * server. The introduction test follows the intent started by the top bar into a second activity
 * and polls until its rhyme list is filled.
 */
package com.wz.platform.compass.modules.smart

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import com.tencent.mmkv.MMKV
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.CompassDataModel
import com.wz.platform.compass.modules.smart.ui.activity.DiMuJiuXingPanActivity
import com.wz.platform.compass.modules.smart.ui.activity.ErSiTianXingPanActivity
import com.wz.platform.compass.modules.smart.ui.activity.FuXingFanGuaPanActivity
import com.wz.platform.compass.modules.smart.ui.activity.LaiGongWuXingPanActivity
import com.wz.platform.compass.modules.smart.ui.activity.ShierChangShengPanActivity
import com.wz.platform.compass.modules.smart.ui.activity.XingGuaIntroduceActivity
import com.wz.platform.compass.modules.smart.ui.activity.XunLongPanActivity
import com.wz.platform.compass.modules.smart.view.DataCompassView
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XingGuaPanActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    /**
     * The private field is read by reflection on every call, so a model the view swaps in after a
     * spinner change is still seen. Renaming dataModel or changing its type makes this throw.
     */
    private fun shown(view: DataCompassView): CompassDataModel =
        DataCompassView::class.java.getDeclaredField("dataModel").apply { isAccessible = true }.get(view) as CompassDataModel

    private fun pick(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        // idleFor moves the main looper's clock on 500 ms and runs every task due by then,
        // including the selection listener and any work it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** 子山午向: the stars are counted from the facing 午 (离), so 子 (坎) is 武曲 and 午 itself 辅弼. */
    @Test
    fun diMuCountsTheStarsFromTheFacing() {
        val activity = Robolectric.buildActivity(DiMuJiuXingPanActivity::class.java).setup().get()
        assertEquals(24, activity.findViewById<Spinner>(R.id.DiMuJiuXing_spinner).adapter.count)
        pick(activity.findViewById(R.id.DiMuJiuXing_spinner), 1)
        val model = shown(activity.findViewById(R.id.DiMuJiuXing_dataCompassView))
        assertEquals("子山午向", model.centerStr)
        val stars = model.levelList[3].items
        assertEquals("武曲", stars[1])
        assertEquals("辅弼", stars[13])
    }

    /** Facing 午 is a fire ju: left water starts 长生 at 艮寅 going clockwise, right water at 庚酉 going back. */
    @Test
    fun changShengFollowsTheWaterSide() {
        val activity = Robolectric.buildActivity(ShierChangShengPanActivity::class.java).setup().get()
        val compass = activity.findViewById<DataCompassView>(R.id.ChangSheng_dataCompassView)
        pick(activity.findViewById(R.id.ChangSheng_positionSpinner), 1)
        // shown is called afresh for each check instead of keeping one model, because a spinner
        // change may leave the view holding a new one.
        assertEquals("火局", shown(compass).centerStr)
        // In the starting state 长生 is at index 2 and 沐浴 at index 3, so the stages run toward
        // higher indices.
        assertEquals("长生", shown(compass).levelList[2].items[2])
        assertEquals("沐浴", shown(compass).levelList[2].items[3])
        pick(activity.findViewById(R.id.ChangSheng_leftSpinner), 1)
        // After the left spinner moves to position 1, 长生 is at index 9 and 沐浴 at index 8, one
        // lower, so the stages now run toward lower indices.
        assertEquals("长生", shown(compass).levelList[2].items[9])
        assertEquals("沐浴", shown(compass).levelList[2].items[8])
    }

    /** The other plates open on their first pan and draw it: 一运 puts 六白 in 坎, 壬山丙向, the five-element plate. */
    @Test
    fun otherPlatesOpenOnTheirFirstPan() {
        val erSi = Robolectric.buildActivity(ErSiTianXingPanActivity::class.java).setup().get()
        val erSiModel = shown(erSi.findViewById(R.id.ErSiTianXing_dataCompassView))
        assertEquals("一运", erSiModel.centerStr)
        assertEquals("六白武曲", erSiModel.levelList[2].items[0])
        val fuXing = Robolectric.buildActivity(FuXingFanGuaPanActivity::class.java).setup().get()
        assertEquals("壬山丙向", shown(fuXing.findViewById(R.id.FuXingFanGua_dataCompassView)).centerStr)
        val laiGong = Robolectric.buildActivity(LaiGongWuXingPanActivity::class.java).setup().get()
        val compass = laiGong.findViewById<DataCompassView>(R.id.LaiGongWuXing_dataCompassView)
        assertEquals("五星", shown(compass).centerStr)
        // No assertion follows. Measuring at exactly 1080 px square and drawing into a bitmap of
        // the same size passes as long as neither call throws.
        compass.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        compass.draw(Canvas(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)))
    }

    /** The top bar's right button opens the plate's introduction, which shows the title and rhymes the server gives. */
    @Test
    fun introductionOpensFromThePlate() {
        val plate = Robolectric.buildActivity(XunLongPanActivity::class.java).setup().get()
        plate.findViewById<TopBarView>(R.id.XunLongPan_topBar).getRightContainer().performClick()
        // nextStartedActivity takes the intent the click recorded. That intent is passed unchanged
        // to the introduction activity, so its "type" extra reaches it.
        val intent: Intent = shadowOf(plate).nextStartedActivity
        assertEquals(XingGuaIntroduceActivity::class.java.name, intent.component?.className)
        assertEquals("xunlongjue", intent.getStringExtra("type"))

        val intro = Robolectric.buildActivity(XingGuaIntroduceActivity::class.java, intent).setup().get()
        val rhymes = intro.findViewById<LinearLayout>(R.id.XingGuaIntroduce_llGeJue)
        val deadline = System.currentTimeMillis() + 5000
        // This polls for up to 5 s, idling the looper and sleeping 10 ms each round, until a rhyme
        // row appears. The checks below then expect exactly one row.
        while (rhymes.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("寻龙诀", intro.findViewById<TopBarView>(R.id.XingGuaIntroduce_topBar).getTitleView().text.toString())
        assertEquals(1, rhymes.childCount)
        assertEquals(View.VISIBLE, rhymes.visibility)
    }
}
