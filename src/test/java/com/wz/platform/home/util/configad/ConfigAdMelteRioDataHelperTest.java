/*
 * Binds a teacher card and a question card through ConfigAdMelteRioDataHelper into a RecyclerView
 * and checks what taps on them do. After bindAdapter has the activity, a FastListView and the
 * adapter that holds both beans, a tap on the category text loads that category's teachers from
 * StandInServer into the teacher card. A repeat tap after the server has stopped is served from a
 * cache, and a tap on refresh bumps the question card's refresh flag. Both beans are fields, so
 * each test reads the very objects the helper updates.
 */
package com.wz.platform.home.util.configad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.home.R;
import com.wz.platform.home.bean.ConfigAdMelteRioShanCeQuestionListBean;
import com.wz.platform.home.bean.ConfigAdMelteRioTeacherItemBean;

import java.time.Duration;
import java.util.Arrays;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.FastListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigAdMelteRioDataHelperTest {

    private FragmentActivity activity;
    private RecyclerView list;
    /**
     * Position 0 in the adapter; the tests read its teacher list directly to see what was loaded.
     */
    private final ConfigAdMelteRioTeacherItemBean teacherCard = new ConfigAdMelteRioTeacherItemBean();
    /**
     * Position 1 in the adapter; the refresh test reads its flag directly.
     */
    private final ConfigAdMelteRioShanCeQuestionListBean questionCard = new ConfigAdMelteRioShanCeQuestionListBean();

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // the consult SDK's config and context, as its host fills them before MelteRioSdk.init
        com.melterio.sdk.MelteRioConfig config = com.melterio.sdk.MelteRioConfig.getInstance();
        config.setPackageName("dragon.compass.android");
        config.setServerAppId("test-app");
        com.melterio.sdk.extention.ContextProvider.Companion.getInstance().init(RuntimeEnvironment.getApplication());

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the card is bound, so the card already has a selected category when vCateTv
        // is tapped.
        teacherCard.setSelectedCateId("3");
        RAdapter adapter = new RAdapter(Arrays.asList(teacherCard, questionCard));
        // A separate FastListView goes to bindAdapter, while the rows under test come from the
        // RecyclerView built next.
        new ConfigAdMelteRioDataHelper().bindAdapter(activity, new FastListView(activity), adapter);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the rows lay out, so findViewHolderForAdapterPosition finds them.
        idle();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a view inside the row bound at a position; it throws a NullPointerException when that
     * row has no view holder, for example before layout.
     */
    private TextView rowText(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void waitForTeachers() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Polls until the teacher list is set or ten seconds pass; a list still null after the
        // timeout fails the caller's assertions.
        while (teacherCard.getTeacherList() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A last idle lets the row rebind with the loaded teachers before its text is read.
        idle();
    }

    @Test
    public void selectingTheCategoryLoadsItsTeachersIntoTheCard() throws Exception {
        rowText(0, R.id.vCateTv).performClick();
        waitForTeachers();
        // first page of three teachers of the stand-in's roster
        assertEquals(3, teacherCard.getTeacherList().getList().size());
        // The three names are joined with 、 in the order the roster returns them.
        assertEquals("明心老师、清风老师、玄一老师", rowText(0, R.id.vTeacherNamesTv).getText().toString());
    }

    @Test
    public void aCategoryLoadedOnceIsServedFromTheCacheWithoutTheServer() throws Exception {
        rowText(0, R.id.vCateTv).performClick();
        waitForTeachers();
        // With the server stopped and the loaded list cleared from the card, a second load can
        // only come from the helper's cache.
        StandInServer.stop();
        teacherCard.setTeacherList(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rowText(0, R.id.vCateTv).performClick();
        // A plain idle is enough here, with no real-time wait, because a cached answer needs no
        // network round trip.
        idle();
        // The same three teachers as the first load, so the cache holds the whole first page.
        assertEquals(3, teacherCard.getTeacherList().getList().size());
    }

    @Test
    public void changeQuestionsBumpsTheQuestionCardsRefreshFlag() {
        // Row 1 is the question card; its refresh text is what changes the questions.
        rowText(1, R.id.vRefreshTv).performClick();
        idle();
        assertEquals(1, questionCard.getRefreshFlag());
        // The row shows the flag as text, so the card is rebound after the bump and not only the
        // bean changed.
        assertEquals("1", rowText(1, R.id.vRefreshFlagTv).getText().toString());
    }
}
