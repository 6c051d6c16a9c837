/*
 * Tests HouseDescActivity in its locked and unlocked states. open() builds a fixed record and
 * starts the activity with "isUnlock" set either way. row() waits until the RecyclerView has bound
 * the requested adapter position. texts() gathers the visible text under a row so the assertions
 * can match labels however the layout nests them.
 */
package com.wz.platform.compass.modules.house

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.ui.HouseDescActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HouseDescActivityTest {

    @Before
    fun setUp() {
        standin.StandInServer.start(0)
    }

    @After
    fun tearDown() {
        standin.StandInServer.stop()
    }

    private fun open(unlocked: Boolean): HouseDescActivity {
        // what the add-record page sends after saving: a man born 1990 in a house sitting 子山 (坎宅)
        val record = HouseRecordModel().apply {
            name = "张三"
            isMale = true
            birthday = "19900512140000"
            zuoXiang = "子山"
            chaoXiang = "午向"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseDescActivity::class.java)
            .putExtra("recordModel", record).putExtra("isUnlock", unlocked)
        return Robolectric.buildActivity(HouseDescActivity::class.java, intent).setup().get()
    }

    private fun row(activity: HouseDescActivity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.vRecyclerView)
        var row: View? = null
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds of wall time, idling the main looper each round so posted
        // work can run; on timeout row stays null and row!! throws.
        while (row == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // findViewHolderForAdapterPosition only returns holders that are laid out, so the list
            // is measured and laid out at an exact 1080 by 20000 pixels, tall enough to bind row 3
            // at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            if (row == null) Thread.sleep(20)
        }
        return row!!
    }

    /**
     * Recurses through the tree, collecting each TextView that is itself VISIBLE; a parent's
     * visibility is not checked, so text inside a GONE group still counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Locked (not paid): the owner's life trigram shows, the problems are under the lock, and back is held by the retain dialog. */
    @Test
    fun lockedShowsOwnerAndLocksTheAnalysis() {
        val activity = open(false)
        assertTrue(texts(row(activity, 0)).contains("命卦：坎卦（东四命）"))
        val problems = row(activity, 3)
        assertEquals(View.VISIBLE, problems.findViewById<View>(R.id.vZhaiZhuFswtBlur).visibility)
        assertTrue(texts(problems).contains(activity.getString(R.string.house_desc_lock_tip)))
        // Back press while locked must not finish the activity.
        activity.onBackPressedSupport()
        assertFalse(activity.isFinishing)
    }

    /** Unlocked: the four bad positions of a 坎 house are listed with their stars. */
    @Test
    fun unlockedListsTheBadPositions() {
        val activity = open(true)
        val problems = row(activity, 3)
        assertEquals(View.GONE, problems.findViewById<View>(R.id.vZhaiZhuFswtBlur).visibility)
        val shown = texts(problems)
        // The message prints everything collected, so a failure shows what the row actually held.
        assertTrue(shown.toString(), shown.containsAll(listOf("西·祸害", "西北·六煞", "东北·五鬼", "西南·绝命")))
    }
}
