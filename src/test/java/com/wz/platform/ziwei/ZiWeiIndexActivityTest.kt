/*
 * Puts six archives into the process-wide list and opens the index activity. It checks that the
 * fragment's view model exposes only the first five, in insertion order, and flags that there are
 * more.
 */
package com.wz.platform.ziwei

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.manager.ArchiveManager
import com.wz.platform.ziwei.ui.activity.ZiWeiIndexActivity
import com.wz.platform.ziwei.ui.fragment.ZiWeiIndexFragment
import com.wz.platform.ziwei.viewmodel.ZiWeiIndexViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZiWeiIndexActivityTest {

    // The archive list is process-wide: an earlier test may have left its archives in it.
    @Before
    @After
    fun clearArchives() {
        ArchiveManager.getInstance().contactArchives.clear()
    }

    @Test
    fun theIndexListsTheFirstFiveArchivesAndHasMoreWhenThereAreSix() {
        // All six share one birth time and gender, so only their names tell them apart.
        repeat(6) { ArchiveManager.getInstance().contactArchives.add(ContactArchive("档案$it", 631_152_000_000L, 1)) }
        val activity = Robolectric.buildActivity(ZiWeiIndexActivity::class.java).setup().get()
        // Runs the queued main-thread work so the view model's values are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZiWeiIndexFragment>().first()
        // Reads the view model stored for that fragment.
        val viewModel = ViewModelProvider(fragment)[ZiWeiIndexViewModel::class.java]
        assertEquals(listOf("档案0", "档案1", "档案2", "档案3", "档案4"), viewModel.getArchives().value!!.map { it.name })
        assertEquals(true, viewModel.getHasMore().value)
    }
}
