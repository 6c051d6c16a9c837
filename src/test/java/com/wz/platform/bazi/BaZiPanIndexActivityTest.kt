/*
 * Checks that opening BaZiPanIndexActivity with six archives in ArchiveManager's shared contact
 * list gives its BaZiIndexFragment's view model the first five as recent archives and sets
 * hasMore. The archives are put straight into the list before the activity is built, so the page
 * finds them during setup. The main looper is then drained before the view model is read.
 */
package com.wz.platform.bazi

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.bazi.ui.activity.BaZiPanIndexActivity
import com.wz.platform.bazi.ui.fragment.BaZiIndexFragment
import com.wz.platform.bazi.viewmodel.BaZiIndexViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaZiPanIndexActivityTest {

    // The archive list is process-wide: an earlier test may have left its archives in it.
    @Before
    @After
    fun clearArchives() {
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theIndexListsTheFirstFiveArchivesAndFlagsMore() {
        // six saved archives, as ArchiveManager.loadContacts leaves them
        (1..6).forEach { ArchiveManager.getInstance().contactArchives.add(ContactArchive("档案$it", 631152000000L + it * 86400000L, 1)) }
        val activity = Robolectric.buildActivity(BaZiPanIndexActivity::class.java).setup().get()
        // Runs the tasks posted to the main thread during setup, so the LiveData values read below
        // have been set.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BaZiIndexFragment>().first()
        val viewModel = ViewModelProvider(fragment)[BaZiIndexViewModel::class.java]
        // Six archives go in and five names come out, in insertion order: 档案6 is left off, and
        // hasMore reports that there are more.
        assertEquals(listOf("档案1", "档案2", "档案3", "档案4", "档案5"), viewModel.recentArchives.value!!.map { it.name })
        assertTrue(viewModel.hasMore.value!!)
    }
}
