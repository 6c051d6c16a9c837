/*
 * Robolectric test of an RAdapter-backed invite list that mixes a title row with teacher rows. It
 * registers ItemInviteTitleViewBinder and ItemInviteAskViewBinder with recording callbacks and
 * hosts the RecyclerView in a real activity. A forced 1080x1920 measure and layout, followed by a
 * main-looper idle, binds all three rows as children 0 to 2 before their views are read. It checks
 * that the title hides its invite-all control and that the already-invited teacher's button is
 * disabled and shows the invited text. Clicking the open teacher's button reports that teacher's
 * name with adapter position 2 and leaves the invite-all count at 0.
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
import com.velviria.bountycommunity.bean.InviteTitleBean
import com.velviria.bountycommunity.bean.TeacherInviteBean
import oms.mmc.fast.multitype.RAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemInviteAskViewBinderTest {

    @Test
    fun onlyTeachersNotYetInvitedCanBeInvited() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Records each invite callback as a (name, position) pair, so the test can show which row
        // fired and that only one did.
        val invited = mutableListOf<Pair<String?, Int>>()
        // Counts invite-all callbacks, so the last assertion can show that a teacher's button does
        // not trigger it.
        var inviteAll = 0
        val adapter = RAdapter()
        adapter.register(InviteTitleBean::class.java, ItemInviteTitleViewBinder { inviteAll++ })
        adapter.register(TeacherInviteBean::class.java, ItemInviteAskViewBinder(activity) { bean, pos -> invited.add(bean.name to pos) })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        adapter.setData(listOf(
            InviteTitleBean().apply { title = "推荐导师"; showInviteAll = false },
            TeacherInviteBean().apply { name = "甲"; introduction = "八字"; isInvited = true },
            TeacherInviteBean().apply { name = "乙"; introduction = "紫微" }
        ))
        // RecyclerView creates its children only during layout, so this explicit measure and
        // layout is what makes getChildAt(0..2) non-null. The test relies on all three rows
        // fitting in 1920 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.vInviteTeacherInviteAll).visibility)
        // Child indexes match adapter positions here only because the list is unscrolled and every
        // row is laid out.
        val done = list.getChildAt(1).findViewById<TextView>(R.id.vInviteBtn)
        val open = list.getChildAt(2).findViewById<TextView>(R.id.vInviteBtn)
        // isInvited set to true on the bean is what disables this button and gives it the invited
        // text.
        assertFalse(done.isEnabled)
        assertEquals(activity.getString(R.string.community_has_invite), done.text.toString())
        assertTrue(open.isEnabled)
        assertEquals("紫微", list.getChildAt(2).findViewById<TextView>(R.id.vIntroductionTV).text.toString())

        // performClick runs the button's click listener synchronously, so the invited list is
        // already filled on the next line.
        open.performClick()
        assertEquals(listOf<Pair<String?, Int>>("乙" to 2), invited)
        assertEquals(0, inviteAll)
    }
}
