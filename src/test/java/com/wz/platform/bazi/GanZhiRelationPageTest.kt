/*
 * Sends a chart's relations to GanZhiRelationTotalActivity as Gson JSON extras, with the tuShi
 * list and the stem list wrapped by PanDataUtil, and opens the tushi tab. It checks that
 * GanZhiRelationTotalFragment reads them back. One 子午冲 relation over pillars 3 and 1 must come
 * back with its lowest pillar as start index and its index-branch pairs. The four stems must come
 * back in the order sent.
 */
package com.wz.platform.bazi

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.talvavan.pay.http.GsonUtils
import com.wz.platform.bazi.bean.PaiPanDataTuShiInfoBean
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.ui.activity.GanZhiRelationTotalActivity
import com.wz.platform.bazi.ui.fragment.GanZhiRelationTotalFragment
import com.wz.platform.bazi.util.PanDataUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GanZhiRelationPageTest {

    @Test
    fun theRelationPageReadsTheChartsRelationsAsTheChartPageSendsThem() {
        // The indexes are given as 3 and then 1, so the start index read back (1) is not the first
        // index listed.
        val tuShi = listOf(PanDataUtil.wrapTuShiInfo(PaiPanDataTuShiInfoBean("子午冲", listOf(3, 1), listOf("子", "午")), false))
        val ganZhi = listOf("己", "丙", "丙", "壬").map { PanDataUtil.wrapRelationGanZhi(SingleValueBean(it), true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), GanZhiRelationTotalActivity::class.java)
            .putExtra("tuShiList", GsonUtils.toJson(tuShi))
            .putExtra("relationList", GsonUtils.toJson(ganZhi))
            .putExtra("tab", "tushi")
        val activity = Robolectric.buildActivity(GanZhiRelationTotalActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GanZhiRelationTotalFragment>().first()

        val read = fragment.getTuShiList().single()
        assertEquals("子午冲", read.relation)
        // the start index is the smallest pillar, and each pillar keeps its own 干支
        assertEquals(1, read.startIndex)
        // The pairs keep the order given, with each index zipped to its branch: 3 with 子, then 1
        // with 午.
        assertEquals(listOf(3 to "子", 1 to "午"), read.indexGanZhiList)
        assertEquals(listOf("己", "丙", "丙", "壬"), fragment.getRelationList().map { it.infoBean.value })
    }
}
