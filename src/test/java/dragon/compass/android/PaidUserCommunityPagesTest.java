package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.melterio.sdk.code.ui.chat.ChatActivity;
import com.melterio.sdk.util.LoginHelper;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.PayTipDialog;
import com.talvavan.pay.model.PayParams;
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoPayActivity;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoPayFragment;
import com.velviria.chatroom.code.dialog.BaseOrderServerDialog;
import com.wz.platform.base.status.CompassToolManager;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.home.manager.DialogCheckManager;
import com.wz.platform.home.util.HomeStorage;

import dragon.compass.android.ui.activity.XLHomeActivity;

import oms.mmc.bcview.navigation.BCNavigation;
import oms.mmc.fastdialog.check.BaseMultiDialogManager;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.PayRoutes;
import standin.StandInServer;

/** A paid user's start brings up the community and MelteRio SDKs: their pages open from the app's own entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XLCompassApplication.class)
public class PaidUserCommunityPagesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // as a new process: other tests' tab taps showed it
        forgetServiceTabPopup();
    }

    @After
    public void tearDown() {
        AppStartSupport.endPaidUser();
        StandInServer.stop();
        // The first start's wait for the compass callbacks is not the next test's.
        CompassToolManager.Companion.setFirstCallback(null);
        CompassToolManager.Companion.setSecondCallback(null);
        CompassToolManager.Companion.setDefaultCallback(null);
        shadowOf(Looper.getMainLooper()).idle();
        forgetServiceTabPopup();
    }

    /** The 服务 tab's pop-up comes once a day and once a process (its checks kept under its tag). */
    private static void forgetServiceTabPopup() {
        HomeStorage.getInstance().setLastShowBountyGuideDialogTime(0L);
        DialogCheckManager.getInstance().resetDialogState();
        BaseMultiDialogManager.resetBuilder("wz_home_service");
    }

    /** The order dialog's 充值 (its startChargeForResult) opens the yuanbao pay page, where paying ends unpaid. */
    @Test
    public void rechargeOpensTheYuanbaoPageWhichEndsUnpaid() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000311");
        BaseOrderServerDialog order = new BaseOrderServerDialog(home, 10f) {
            @Override
            public void requestPayParams(Function1<? super Function1<? super Boolean, Unit>, Unit> payResult,
                                         Function1<? super PayParams, Unit> payParams) {
            }
        };
        drain(home);
        order.startChargeForResult(home, null);
        Intent intent = nextStarted(home);
        assertEquals(YuanBaoPayActivity.class.getName(), intent.getComponent().getClassName());
        YuanBaoPayActivity page = Robolectric.buildActivity(YuanBaoPayActivity.class, intent).setup().get();
        YuanBaoPayFragment fragment = (YuanBaoPayFragment) page.getSupportFragmentManager()
                .findFragmentById(com.talvavan.pay.R.id.pay_container);
        assertNotNull(fragment);
        ListView channels = fragment.getView().findViewById(com.velviria.bountycommunity.R.id.pay_list_view);
        PayTestSupport.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        fragment.getView().findViewById(com.velviria.bountycommunity.R.id.pay_confirm_btn).performClick();
        // The pay stand-in answers cancelled: the page tips so (the home's own dialogs may show over it).
        PayTestSupport.waitFor(() -> cancelTip() != null);
        TextView tip = cancelTip().findViewById(com.talvavan.pay.R.id.pay_tip_message);
        assertEquals(page.getString(com.talvavan.pay.R.string.pay_cancel_tip), tip.getText().toString());
    }

    /** The 服务 tab's pop-up recommends a teacher: its 去咨询 creates the room and opens the chat page with it, which sets up. */
    @Test
    public void serviceTabsTeacherDialogOpensTheChatRoom() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000311");
        // The home logs the user into MelteRio with the app's session.
        PayTestSupport.waitFor(() -> !LoginHelper.INSTANCE.getToken().isEmpty());
        Dialog dialog = serviceTabPopup(home, com.wz.platform.home.R.id.vTeacherNameTv);
        PayTestSupport.waitFor(() -> {
            TextView name = dialog.findViewById(com.wz.platform.home.R.id.vTeacherNameTv);
            return name.getText().length() > 0;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        drain(home);
        dialog.findViewById(com.wz.platform.home.R.id.vGoToChat).performClick();
        Intent chat = nextStarted(home);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertFalse(chat.getStringExtra(ChatActivity.KEY_ROOM_ID).isEmpty());
        assertFalse(chat.getStringExtra(ChatActivity.KEY_USER_ID).isEmpty());
        // The page connects to the room and shows its teacher; leaving it closes the room's socket.
        ActivityController<ChatActivity> page = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        TextView helpCount = page.get().findViewById(com.melterio.sdk.R.id.tv_help_count);
        PayTestSupport.waitFor(() -> helpCount.getText().length() > 0);
        page.pause().stop().destroy();
    }

    /** A user holding an unused ask coupon gets the 服务 tab's other pop-up: three recommended questions to ask. */
    @Test
    public void serviceTabAsksACouponHolderToAsk() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000312");
        PayRoutes.issueCoupon(LoginMsgHandler.getInstance().getUserId2(), "0726008");
        Dialog dialog = serviceTabPopup(home, com.wz.platform.home.R.id.vRecommendQuestion1Tv);
        TextView third = dialog.findViewById(com.wz.platform.home.R.id.vRecommendQuestion3Tv);
        PayTestSupport.waitFor(third::hasOnClickListeners);
        assertNotEquals(((TextView) dialog.findViewById(com.wz.platform.home.R.id.vRecommendQuestion1Tv)).getText().toString(),
                third.getText().toString());
    }

    /** Taps the 服务 tab and returns its pop-up, the shown dialog holding that view. */
    private static Dialog serviceTabPopup(XLHomeActivity home, int viewId) {
        BCNavigation bar = home.findViewById(R.id.vBCNavigation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        bar.getChildAt(1).performClick();
        Dialog[] shown = new Dialog[1];
        PayTestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    private static Dialog cancelTip() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PayTipDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** What the start itself opened is not the tap's. */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        PayTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
