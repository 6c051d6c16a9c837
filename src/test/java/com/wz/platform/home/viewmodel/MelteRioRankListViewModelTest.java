/*
 * Checks that MelteRioRankListViewModel loads the teacher ranking from StandInServer into its rank
 * list LiveData and maps rank positions to badge drawables. The SDK config and context are filled
 * in setUp, and the server is stopped in tearDown. The load is asynchronous, so the test polls the
 * main looper until the completion callback passed to loadTeacherRank has run.
 */
package com.wz.platform.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MelteRioRankListViewModelTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // the consult SDK's config and context, as its host fills them before MelteRioSdk.init
        com.melterio.sdk.MelteRioConfig config = com.melterio.sdk.MelteRioConfig.getInstance();
        config.setPackageName("dragon.compass.android");
        config.setServerAppId("test-app");
        com.melterio.sdk.extention.ContextProvider.Companion.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void loadsTheRankListAndGivesTopFiveBadges() throws Exception {
        MelteRioRankListViewModel model = new MelteRioRankListViewModel();
        AtomicBoolean finished = new AtomicBoolean();
        model.loadTeacherRank(() -> {
            finished.set(true);
            return kotlin.Unit.INSTANCE;
        });
        // Waits at most 10 s, running 100 ms of main-looper time and sleeping 20 ms per round; on
        // timeout the assertions below run on whatever has arrived.
        long end = System.currentTimeMillis() + 10000;
        while (!finished.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(model.getRankListData().getValue());
        // the stand-in ranks its six teachers
        assertEquals(6, model.getRankListData().getValue().getList().size());
        // Index 0, first place, maps to the first rank badge, while index 5, the sixth teacher,
        // gets -1, so only the top five positions have a badge.
        assertEquals(com.wz.platform.home.R.drawable.tz_rank_list_num_1, model.getRankBadgeResId(0));
        assertEquals(-1, model.getRankBadgeResId(5));
    }
}
