/*
 * Checks that CommonConfigAdViewModel, once bound to a list view and an adapter, registers the
 * MelteRio teacher card type on that adapter, and that a load started through onLoadData hands a
 * list to the data callback before the loaded callback fires. StandInServer is started and the
 * MelteRio SDK's config and context are filled in setUp, before any model is made, and the server
 * is stopped again in tearDown. The load finishes asynchronously, so the test keeps running the
 * main looper until the loaded flag is set or a deadline passes.
 */
package com.wz.platform.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wz.platform.home.bean.ConfigAdMelteRioTeacherItemBean;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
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
public class CommonConfigAdViewModelTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly started StandInServer, which tearDown stops again.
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
    public void loadingAsksEveryModuleThenHandsOverItsListAndNotifies() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FastListView listView = new FastListView(activity);
        // The list view is given its inner RecyclerView explicitly before it is bound to the
        // model.
        listView.setVRecyclerView(new RecyclerView(activity));
        RAdapter adapter = new RAdapter();
        CommonConfigAdViewModel model = new CommonConfigAdViewModel();
        model.bindCardAdapters(activity, listView, adapter);
        // the MelteRio helper's cards are registered through the view model
        assertTrue(adapter.getTypes().firstIndexOf(ConfigAdMelteRioTeacherItemBean.class) >= 0);

        AtomicReference<List<?>> handed = new AtomicReference<>();
        AtomicBoolean loaded = new AtomicBoolean();
        // The data callback only records the list it receives; its second argument, the size, is
        // ignored.
        model.setHandleDataCallback((list, size) -> {
            handed.set(list);
            return Unit.INSTANCE;
        });
        // loaded becomes true only when the data callback has already stored a list, so the wait
        // below also checks that the data arrives before the loaded signal.
        model.setOnDataLoaded(() -> {
            loaded.set(handed.get() != null);
            return Unit.INSTANCE;
        });
        // Page 1 is requested with a new SmartRefreshLayout made for this activity.
        model.onLoadData(new SmartRefreshLayout(activity), 1);
        // Polls for up to 20 s: each round runs 100 ms of main-looper time, then sleeps 20 ms of
        // real time so work on other threads can progress; on timeout the loop just ends and the
        // assertions below fail.
        long end = System.currentTimeMillis() + 20000;
        while (!loaded.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(loaded.get());
        assertNotNull(handed.get());
        // loadInitialList starts empty and no module result is put into the list
        assertEquals(0, handed.get().size());
    }
}
