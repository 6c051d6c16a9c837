package com.wz.platform.ziwei

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment
import com.wz.platform.ziwei.viewmodel.ZiWeiMingShuViewModel
import com.tencent.mmkv.MMKV
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.RuntimeEnvironment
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
class ZiWeiAnalysisActivityTest {

    @Before
    fun startServer() {
        StandInServer.start(0)
        OnlineData.getInstance().init("10317")
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils.getInstance()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theMingShuTabListsTheChartsSectionsAndLocksAllButTheFirst() {
        val archive = ContactArchive("甲", Calendar.getInstance().apply { clear(); set(1990, 0, 1, 12, 0) }.timeInMillis, 1)
        archive.recordId = "zw-2"
        ArchiveManager.getInstance().contactArchives.add(archive)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZiWeiAnalysisActivity::class.java)
            .putExtra("archive", archive)
        val activity = Robolectric.buildActivity(ZiWeiAnalysisActivity::class.java, intent).setup().get()
        // the daily tab is shown first; the 命书 tab loads once selected
        activity.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZiWeiMingShuFragment>().first()
        val viewModel = ViewModelProvider(fragment)[ZiWeiMingShuViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.detailList.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val list = viewModel.detailList.value!!
        // an overview, the twelve palaces and the 大师赠言
        assertEquals(14, list.size)
        assertEquals(listOf(false) + List(13) { true }, list.map { it.isVip })
        assertEquals("命宫", list[1].bean.title)
        assertEquals("宫干支：辛未", list[1].bean.content.first())
        assertEquals(false, viewModel.payResult.value)
    }
}
