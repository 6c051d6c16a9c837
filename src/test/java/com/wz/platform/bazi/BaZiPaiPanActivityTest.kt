package com.wz.platform.bazi

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBasePanFragment
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanXiPanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.tencent.mmkv.MMKV
import oms.mmc.tools.OnlineData
import oms.mmc.util.SPUtils
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.util.Calendar
import android.view.View
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.archive.ArchiveTestSupport
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.talvavan.pay.PayTestSupport
import dragon.compass.android.composeNodes
import dragon.compass.android.composeTexts
import dragon.compass.android.nodeTexts
import androidx.compose.ui.semantics.SemanticsActions
import android.widget.TextView
import oms.mmc.fu.ui.activity.LfDetailActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import com.wz.platform.archive.ui.activity.ArchiveAddOrSelectActivity
import dragon.compass.android.AppStartSupport
import oms.mmc.fastlist.view.TopBarView
import com.talvavan.mingdeng.MDMainActivity
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment
import dragon.compass.android.waitForComposeText
import org.robolectric.shadows.ShadowDialog
import com.velviria.talvavan.login.LoginTestSupport
import org.json.JSONObject

@RunWith(RobolectricTestRunner::class)
class BaZiPaiPanActivityTest {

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
        // Run what the last tap left on the main looper: Compose's one main-thread dispatcher, shared by the tests that follow, would wait on it for good.
        shadowOf(Looper.getMainLooper()).idle()
        StandInServer.stop()
        // the archive list is process-wide: the chart's archive stays in it
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theChartPagerOpensOnTheMingPanTabWithTheChartOfTheArchive() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        // a quick chart of a birth time, used as it is (not looked up among the saved archives)
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java)
            .putExtra("archive", archive)
            // as home opens it (HomeTabBaZiViewModel.startBaZiPaipan): the 命盘 tab
            .putExtra("tabIndex", 1)
        val activity = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager2>(R.id.vViewPager)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val mingPan = { activity.supportFragmentManager.fragments.filterIsInstance<BaZiPanXiPanFragment>().firstOrNull { it.isAdded } }
        val deadline = System.currentTimeMillis() + 8000
        while ((mingPan()?.getSolarAndLunarText()?.first ?: "").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the stand-in computed the chart for the archive's birth time
        assertEquals("1990年01月01日 08:30" to "己巳年腊月初五 辰时", mingPan()!!.getSolarAndLunarText())
    }

    @Test
    fun theChartPagerOpensWhenNoArchiveIsSelected() {
        // as the analysis page opens the chart while no archive is selected: the Intent has no extras
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.wz.platform.bazi.util.BaZiIntentHelper.launchPaipan(host, null)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()

        assertEquals(4, activity.findViewById<ViewPager2>(R.id.vViewPager).adapter!!.itemCount)
    }

    @Test
    fun theMingPanTabOpenedWithoutAnArchiveLoadsTheChartOnceOneArrives() {
        // the 命盘 tab starts while no archive is selected: it has nothing to load yet
        val selected = ArchiveManager::class.java.getDeclaredField("selectedArchive").apply { isAccessible = true }
        val selectedBefore = selected.get(ArchiveManager.getInstance())
        selected.set(ArchiveManager.getInstance(), null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java)
            .putExtra("tabIndex", 1)
        val controller = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup()
        val activity = controller.get()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val mingPan = { activity.supportFragmentManager.fragments.filterIsInstance<BaZiPanXiPanFragment>().firstOrNull { it.isAdded } }
            assertEquals("" to "", mingPan()!!.getSolarAndLunarText())

            val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
            activity.updateArchive(ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) })
            val deadline = System.currentTimeMillis() + 8000
            while ((mingPan()?.getSolarAndLunarText()?.first ?: "").isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("1990年01月01日 08:30" to "己巳年腊月初五 辰时", mingPan()!!.getSolarAndLunarText())
        } finally {
            // the selection and the page are process-wide for the tests that follow
            controller.pause().stop().destroy()
            selected.set(ArchiveManager.getInstance(), selectedBefore)
        }
    }

    @Test
    fun theChartShowsItsPersonAndItsMingShuButtonOpensTheMingShuTab() {
        val birth = Calendar.getInstance().apply { clear(); set(1990, 0, 1, 8, 30) }
        // a quick chart of a birth time, used as it is (not looked up among the saved archives)
        val archive = ContactArchive("张三", birth.timeInMillis, 1).apply { setCurrentTimeQuickQiPan(true) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), BaZiPaiPanActivity::class.java).putExtra("archive", archive)
        val chart = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, intent).setup().get()
        // the person's line (avatar, name) above the chart
        PayTestSupport.waitFor { composeTexts(chart.window.decorView).contains("张三") }

        // as once the chart is saved (the page's save-first step hands the saved archive back)
        val saved = ContactArchive("张三", birth.timeInMillis, 1).apply { recordId = "saved-1" }
        ArchiveManager.getInstance().contactArchives.add(saved)
        chart.updateArchive(saved)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        chart.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(chart).nextStartedActivity
        assertEquals(BaZiAnalysisActivity::class.java.name, next.component!!.className)

        val analysis = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, analysis.findViewById<ViewPager2>(R.id.vViewPager).currentItem)

        // the 命书's guide: its 财运灵符 opens that charm's detail
        PayTestSupport.waitFor { composeTexts(analysis.window.decorView).contains("财运灵符") }
        composeNodes(analysis.window.decorView).first { nodeTexts(it).contains("财运灵符") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val charm = shadowOf(analysis).nextStartedActivity
        assertEquals(LfDetailActivity::class.java.name, charm.component!!.className)
        val detail = Robolectric.buildActivity(LfDetailActivity::class.java, charm).setup()
        val title = { detail.get().findViewById<TextView>(oms.mmc.fu.R.id.fy_top_title_text)?.text?.toString().orEmpty() }
        PayTestSupport.waitFor { title().isNotEmpty() }
        assertEquals("财运灵符", title())
        // the entry animations end before the page goes (they share the main thread with the next test's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        detail.pause().stop().destroy()
    }

    /** Saves a person as the app's archive form does; the saved one becomes the current person. */
    private fun savePerson(name: String, year: Int, gender: Int): ContactArchive {
        val birth = Calendar.getInstance().apply { clear(); set(year, 0, 1, 8, 30) }
        return ArchiveTestSupport.addArchive(name, birth.timeInMillis, gender)
    }

    /** The chart page the tools tab's 八字排盘 opens. */
    private fun openChartFromTools(home: dragon.compass.android.ui.activity.XLHomeActivity): BaZiPaiPanActivity {
        val started = AppStartSupport.openTool(home, "八字排盘")
        assertEquals(BaZiPaiPanActivity::class.java.name, started.component!!.className)
        val chart = Robolectric.buildActivity(BaZiPaiPanActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return chart
    }

    /** The texts of the chart's page on screen (the base chart, 基本). */
    private fun shownChart(chart: BaZiPaiPanActivity): List<String> =
        chart.supportFragmentManager.fragments.filterIsInstance<BaZiPanBasePanFragment>().firstOrNull { it.isAdded }
            ?.view?.let { composeTexts(it) } ?: emptyList()

    private fun titleOf(chart: BaZiPaiPanActivity): String =
        chart.findViewById<TopBarView>(R.id.vTopBarView).titleView.text.toString()

    /** 工具 → 八字排盘: with no person the chart page opens empty (no title); with one saved it shows that person's chart. */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun theToolsTabsChartIsTheCurrentPersonsAndOpensWithoutOne() {
        val home = AppStartSupport.startHome()
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000344")
            val empty = openChartFromTools(home)
            assertEquals(4, empty.findViewById<ViewPager2>(R.id.vViewPager).adapter!!.itemCount)
            assertEquals("", titleOf(empty))

            savePerson("李四", 1985, 0)
            val chart = openChartFromTools(home)
            PayTestSupport.waitFor { shownChart(chart).contains("公历：1985年01月01日 08:30") }
            assertEquals("李四", titleOf(chart))
        } finally {
            AppStartSupport.endPaidUser()
        }
    }

    /** The person line above the chart (点击切换档案), tapped: the person selector it starts. */
    private fun switchPerson(chart: BaZiPaiPanActivity): Intent {
        val page = chart.supportFragmentManager.fragments.filterIsInstance<BaZiPanBasePanFragment>().first { it.isAdded }
        composeNodes(page.requireView())
            .first { nodeTexts(it).contains("点击切换档案") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(chart).nextStartedActivity
    }

    /** In an open chart 点击切换档案 to another saved person: the chart and the title bar follow the chosen one. */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun switchingThePersonInAnOpenChartShowsTheChosenPersonsChart() {
        val home = AppStartSupport.startHome()
        ArchiveManager.getInstance().contactArchives.clear()
        savePerson("张三", 1990, 1)
        savePerson("李四", 1985, 0)
        val chart = openChartFromTools(home)
        PayTestSupport.waitFor { shownChart(chart).contains("公历：1985年01月01日 08:30") }

        // the selector left without a choice: the chart stays on 李四
        val left = switchPerson(chart)
        assertEquals(ArchiveAddOrSelectActivity::class.java.name, left.component!!.className)
        shadowOf(chart).receiveResult(left, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("李四", titleOf(chart))
        assertTrue(shownChart(chart).contains("公历：1985年01月01日 08:30"))

        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        val select = switchPerson(chart)
        val selector = Robolectric.buildActivity(ArchiveAddOrSelectActivity::class.java, select).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = ArchiveTestSupport.pickerRow(selector, "张三")!!
        row.findViewById<View>(com.wz.platform.archive.R.id.ArchiveListItemTvSelectedStatus).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        shadowOf(chart).receiveResult(select, Activity.RESULT_OK, shadowOf(selector).resultIntent)

        PayTestSupport.waitFor { shownChart(chart).contains("公历：1990年01月01日 08:30") }
        assertEquals("张三", titleOf(chart))
        // and the 命书 button opens the chosen person's 命书
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        chart.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mingShu = shadowOf(chart).nextStartedActivity
        assertEquals(BaZiAnalysisActivity::class.java.name, mingShu.component!!.className)
        assertEquals("张三", (mingShu.getSerializableExtra("archive") as ContactArchive).name)

        // its guide's 招财明灯 opens the lamp with the guide's data
        val analysis = Robolectric.buildActivity(BaZiAnalysisActivity::class.java, mingShu).setup().get()
        PayTestSupport.waitFor { composeTexts(analysis.window.decorView).contains("招财明灯") }
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        composeNodes(analysis.window.decorView).first { nodeTexts(it).contains("招财明灯") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val lamp = shadowOf(analysis).nextStartedActivity
        assertEquals(MDMainActivity::class.java.name, lamp.component!!.className)
        assertEquals("120", lamp.getStringExtra("data"))
    }

    /** The chart's 命书 button, tapped: the 命书 page it opens. */
    private fun openMingShu(chart: BaZiPaiPanActivity): BaZiAnalysisActivity {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        chart.findViewById<View>(R.id.vChangeMingShuOrPaiPan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(BaZiAnalysisActivity::class.java, shadowOf(chart).nextStartedActivity).setup().get()
    }

    /** The 命书 tab's texts, once its sections are shown. */
    private fun mingShu(page: BaZiAnalysisActivity) = waitForComposeText({ page.window.decorView }, "五行分布")

    private fun tap(view: View, text: String) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        composeNodes(view).first { nodeTexts(it).contains(text) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** 解锁全部命书内容, then the dialog's item that ends with [item], paid: the item's text and the order's id. */
    private fun buyMingShu(page: BaZiAnalysisActivity, item: String): Pair<String, String> {
        tap(page.window.decorView, "解锁全部命书内容")
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val index = (0 until items.count).first { items.adapter.getItem(it).toString().endsWith(item) }
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        items.performItemClick(null, index, items.adapter.getItemId(index))
        shadowOf(Looper.getMainLooper()).idle()
        return items.adapter.getItem(index).toString() to PayTestSupport.payCheckout(page, shadowOf(page).nextStartedActivity, true)
    }

    /** The payment's reload of the persons, 3 s after it: the person comes back as a new copy. */
    private fun awaitReload(person: ContactArchive) {
        val cached = ArchiveManager.getInstance().findContactArchive(person.recordId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        PayTestSupport.waitFor { ArchiveManager.getInstance().findContactArchive(person.recordId) !== cached }
    }

    /**
     * From the start: 工具 → 八字排盘 → 命书 → 解锁全部命书内容 → 解锁八字命书全解, paid for 张三, then his 月运 tab's
     * month paid. Each payment reloads the persons 3 s later; after that 张三's 命书 stays unlocked, in the open page and
     * opened again, as does his month, while 李四's 命书 stays locked.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun aMingShuAndAMonthPaidForOnePersonStayUnlockedAfterThePersonsReload() {
        val home = AppStartSupport.startHome()
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000351")
            savePerson("李四", 1985, 0)
            val zhang = savePerson("张三", 1990, 1)
            val chart = openChartFromTools(home)
            val monthView = { page: BaZiAnalysisActivity -> page.supportFragmentManager.fragments.firstOrNull { it is BaZiFortuneMonthFragment }?.view }
            val month = { page: BaZiAnalysisActivity ->
                page.findViewById<TabLayout>(R.id.vTabLayout).getTabAt(2)!!.select()
                waitForComposeText({ monthView(page) }, "${Calendar.getInstance().get(Calendar.YEAR)}年")
            }

            val paid = openMingShu(chart)
            assertTrue(mingShu(paid).contains("解锁全部命书内容"))
            buyMingShu(paid, "解锁八字命书全解")
            awaitReload(zhang)
            assertFalse(composeTexts(paid.window.decorView).contains("解锁全部命书内容"))

            assertTrue(month(paid).contains("解锁后查看运势断语"))
            tap(monthView(paid)!!, "解锁后查看运势断语")
            PayTestSupport.payCheckout(paid, shadowOf(paid).nextStartedActivity, true)
            awaitReload(zhang)
            assertFalse(composeTexts(monthView(paid)!!).contains("解锁后查看运势断语"))

            // 张三's 命书 opened again: all of it, and the paid month
            val again = openMingShu(chart)
            val reopened = mingShu(again)
            assertTrue(reopened.any { it.startsWith("八字五行：") } && !reopened.contains("解锁全部命书内容"))
            assertFalse(month(again).contains("解锁后查看运势断语"))

            // 李四's stays locked
            ShadowSystemClock.advanceBy(Duration.ofMillis(600))
            val select = switchPerson(chart)
            val selector = Robolectric.buildActivity(ArchiveAddOrSelectActivity::class.java, select).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            ArchiveTestSupport.pickerRow(selector, "李四")!!.findViewById<View>(com.wz.platform.archive.R.id.ArchiveListItemTvSelectedStatus).performClick()
            shadowOf(chart).receiveResult(select, Activity.RESULT_OK, shadowOf(selector).resultIntent)
            PayTestSupport.waitFor { titleOf(chart) == "李四" }
            assertTrue(mingShu(openMingShu(chart)).contains("解锁全部命书内容"))
        } finally {
            AppStartSupport.endPaidUser()
        }
    }

    /**
     * From the start: 工具 → 八字排盘 → 命书 → 解锁全部命书内容 → 年度套餐, paid: the order holds what the package
     * is priced as, both charts' 命书 and that year's 流年, and 张三's 八字命书 opens in full at once and, after the
     * persons' reload, when opened again.
     */
    @Test
    @Config(application = dragon.compass.android.XLCompassApplication::class, qualifiers = "w400dp-h2400dp")
    fun theYearPackageBoughtFromTheMingShuOpensTheMingShu() {
        val home = AppStartSupport.startHome()
        try {
            ArchiveTestSupport.signInWithNoPerson(home, "13800000352")
            val birth = Calendar.getInstance().apply { clear(); set(1990, 4, 15, 10, 30) }
            val person = ArchiveTestSupport.addArchive("张三", birth.timeInMillis, 1)
            val chart = openChartFromTools(home)
            val analysis = openMingShu(chart)
            assertTrue(mingShu(analysis).contains("解锁全部命书内容"))
            val (item, orderId) = buyMingShu(analysis, "年度套餐")
            PayTestSupport.waitFor { !composeTexts(analysis.window.decorView).contains("解锁全部命书内容") }
            val year = item.removeSuffix("年度套餐")
            val products = JSONObject(LoginTestSupport.post("/pay/order", "order_id", orderId)).getJSONObject("products").getJSONArray("list")
            assertEquals(listOf("103580002", "103580004", "103580003", "103580005").map { it to year }, (0 until products.length()).map {
                products.getJSONObject(it).getString("id") to JSONObject(products.getJSONObject(it).getString("params")).getString("year")
            })
            awaitReload(person)
            assertFalse(mingShu(openMingShu(chart)).contains("解锁全部命书内容"))
        } finally {
            AppStartSupport.endPaidUser()
        }
    }
}
