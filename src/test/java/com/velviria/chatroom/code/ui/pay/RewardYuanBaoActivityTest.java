/*
 * Drives the reward page end to end under Robolectric. The chat helper's openReward call starts
 * the page, which then loads six amounts and the teacher's name, and its pay button is tapped
 * twice. The first tap fails because the user holds no yuanbao, and the page stays open. After
 * ChatPayRoutes.addBalance("6") and two idle seconds, the second tap pays and the page finishes.
 * Each test runs between StandInServer.start and StandInServer.stop.
 */
package com.velviria.chatroom.code.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult;
import com.velviria.chatroom.databinding.ChatRoomActivityRewardYuanbaoBinding;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import oms.mmc.fast.base.util.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ChatPayRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RewardYuanBaoActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // The context provider keeps the first application it saw; each test has its own.
        ReflectionHelpers.setStaticField(ContextProvider.class, "sInstance", null);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Polls the condition up to 100 times, each time sleeping 50 ms and then running the main
     * looper's queued work, so it waits at most about 5 seconds. On timeout it returns quietly and
     * leaves the failure to the assertion that follows it.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The chat's reward button opens the page; a reward with no yuanbao fails, with enough it is paid and the page closes. */
    @Test
    public void rewardFromTheChat() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TeaConsultInfoResult info = new TeaConsultInfoResult();
        info.setUserId("teacher-reward");
        info.setNickname("导师甲");
        // Under Robolectric the started activity is only recorded, so the intent is taken from the
        // application shadow and the page is built from it by hand.
        CommunityIntentHelper.INSTANCE.openReward(info);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RewardYuanBaoActivity.class.getName(), intent.getComponent().getClassName());

        RewardYuanBaoActivity activity = Robolectric.buildActivity(RewardYuanBaoActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity's inflated layout is the first child of the content frame, and binding that
        // view gives typed access to the page's widgets.
        ChatRoomActivityRewardYuanbaoBinding binding = DataBindingUtil.bind(content.getChildAt(0));
        // The amounts list fills after the page is set up, so the test waits until the adapter
        // exists and holds all six items.
        waitFor(() -> binding.vRewardNumRecycleView.getAdapter() != null
                && binding.vRewardNumRecycleView.getAdapter().getItemCount() == 6);
        assertEquals(6, binding.vRewardNumRecycleView.getAdapter().getItemCount());
        assertEquals("导师甲", binding.vRewardTeaName.getText().toString());

        // the first amount (6 yuanbao) is selected; a new user holds none
        binding.vRewardTeaBtn.performClick();
        waitFor(() -> "打赏失败，请检查元宝余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("打赏失败，请检查元宝余额", ShadowToast.getTextOfLatestToast());
        // A failed reward leaves the page open, so the user can top up and try again.
        assertFalse(activity.isFinishing());

        // The balance is added before the second tap, so the next pay request finds exactly the 6
        // yuanbao the selected amount needs.
        ChatPayRoutes.addBalance("6");
        // the button ignores a second tap within its debounce time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.vRewardTeaBtn.performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
    }
}
