/*
 * Robolectric tests of ItemMasterAnswerOrUserQuestionListBinder in its two modes, chosen by the
 * boolean passed to its constructor. showRows hosts a RecyclerView with an RAdapter in a real
 * activity, binds the given beans and forces a layout, so each row is the child at its own index.
 * bean fills a MasterAnswerListDataBean whose askId is derived from its id. In the false mode the
 * tests read each row's content text and status text, and check that clicking a row starts an
 * activity whose questionId is the bean's id. In the true mode the status view is gone and the
 * click passes askId instead.
 */
package com.velviria.bountycommunity.user.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import oms.mmc.fast.multitype.RAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemMasterAnswerOrUserQuestionListBinderTest {

    /**
     * Returns the activity together with the list, because the click checks read the next started
     * intent from the activity's shadow.
     */
    private fun showRows(askMode: Boolean, vararg items: MasterAnswerListDataBean): Pair<FragmentActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = RAdapter()
        adapter.register(MasterAnswerListDataBean::class.java, ItemMasterAnswerOrUserQuestionListBinder(activity, askMode))
        list.adapter = adapter
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        adapter.setData(items.toList())
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Idling the main looper after the layout runs any work the binder posted while binding
        // rows.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to list
    }

    /**
     * askId is "ask-" plus id, so the questionId extra shows which of the two fields a click used;
     * for example, id 1 gives ask-1.
     */
    private fun bean(id: String, available: Boolean, label: String? = null) = MasterAnswerListDataBean().apply {
        this.id = id
        askId = "ask-$id"
        content = "问题$id"
        categoryName = "事业"
        showPrice = "10元宝"
        isCurrentAvailable = available
        this.label = label
    }

    @Test
    fun userQuestionsShowTheirStatusAndOpenTheQuestion() {
        // The three beans cover the three status texts: available with no label, available with
        // the label help_ticket, and not available. The second row shows that the label wins over
        // isCurrentAvailable being true.
        val (activity, list) = showRows(false, bean("1", true), bean("2", true, "help_ticket"), bean("3", false))
        fun status(pos: Int) = list.getChildAt(pos).findViewById<TextView>(R.id.vStatusTv).text.toString()
        // The content view shows the bean's content after the 问题： prefix.
        assertEquals("问题：问题1", list.getChildAt(0).findViewById<TextView>(R.id.vContentTv).text.toString())
        assertEquals(activity.getString(R.string.question_detail_info_status_available), status(0))
        assertEquals(activity.getString(R.string.question_detail_info_status_help), status(1))
        assertEquals(activity.getString(R.string.question_detail_info_status_expired), status(2))

        // The click goes to the whole row, not to a child view. The unavailable row still opens
        // its question.
        list.getChildAt(2).performClick()
        // nextStartedActivity takes the oldest recorded intent off the shadow's queue.
        assertEquals("3", shadowOf(activity).nextStartedActivity.getStringExtra("questionId"))
    }

    @Test
    fun askModeHidesStatusAndOpensByAskId() {
        val (activity, list) = showRows(true, bean("1", true))
        // In ask mode the status view is GONE rather than showing one of the three texts.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.vStatusTv).visibility)
        list.getChildAt(0).performClick()
        assertEquals("ask-1", shadowOf(activity).nextStartedActivity.getStringExtra("questionId"))
    }
}
