package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.melterio.sdk.code.bus.LiveDataBus;
import com.melterio.sdk.code.model.msg.RewardMsgModel;
import com.melterio.sdk.code.ui.chat.ChatActivity;
import com.melterio.sdk.code.ui.chat.RewardActivity;
import com.melterio.sdk.code.ui.teainfo.TeacherInfoActivity;
import com.melterio.sdk.socket.model.BindPayOrderModel;
import com.melterio.sdk.util.LoginHelper;
import com.talvavan.pay.PayTestSupport;
import com.talvavan.pay.PayTipDialog;
import com.talvavan.pay.model.PayParams;
import com.velviria.bountycommunity.CommunityIntentHelper;
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity;
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoPayActivity;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoPayFragment;
import com.velviria.chatroom.code.dialog.BaseOrderServerDialog;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.wz.platform.base.constant.ActionConfig;
import com.wz.platform.base.status.CompassToolManager;
import com.wz.platform.home.controler.FunctionJumpController;
import com.wz.platform.home.manager.DialogCheckManager;
import com.wz.platform.home.util.HomeStorage;
import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterActivity;
import com.wz.wz_bridge.WzFlutterBridge;

import dragon.compass.android.ui.activity.XLHomeActivity;

import io.flutter.embedding.engine.FlutterEngineCache;

import oms.mmc.activityprovider.ActivityProvider;
import oms.mmc.bcview.navigation.BCNavigation;
import oms.mmc.fastdialog.check.BaseMultiDialogManager;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ChatPayRoutes;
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
        // the next start's bridge has no Dart side
        FlutterEngineCache.getInstance().put("com.wz/bridge_engine", null);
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

    /**
     * The chat's 打赏: an amount the back end refuses is told on the reward page, which stays; an amount is ordered
     * unpaid at its price and handed to the app's pay page, and the reward shows in the chat once its order is paid,
     * an unpaid one never.
     */
    @Test
    public void chatRewardIsPaidOnThePayPageAndShowsOncePaid() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000312");
        PayTestSupport.waitFor(() -> !LoginHelper.INSTANCE.getToken().isEmpty());
        ActivityController<ChatActivity> chat = chatWith(home, "teacher2");

        RewardActivity refused = rewardPage(chat.get(), "0");
        PayTestSupport.waitFor(() -> "请填写打赏金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        String paid = rewardOrder(chat.get(), "18");
        String unpaid = rewardOrder(chat.get(), "66");
        assertEquals(18.0, new JSONObject(LoginTestSupport.post("/pay/order", "order_id", paid)).getDouble("amount"), 0.001);
        assertEquals(66.0, new JSONObject(LoginTestSupport.post("/pay/order", "order_id", unpaid)).getDouble("amount"), 0.001);
        MultiTypeAdapter messages = (MultiTypeAdapter) ((RecyclerView) chat.get().findViewById(com.melterio.sdk.R.id.recycler_view)).getAdapter();
        assertEquals(0, messages.getItems().stream().filter(it -> it instanceof RewardMsgModel).count());

        PayRoutes.markPaid(paid);
        // the room posts it with the page's next command (its heartbeat, every 6 s)
        PayTestSupport.waitFor(() -> messages.getItems().stream().anyMatch(it -> it instanceof RewardMsgModel));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Object[] rewards = messages.getItems().stream().filter(it -> it instanceof RewardMsgModel).toArray();
        assertEquals(1, rewards.length);
        assertEquals("打赏订单 " + paid, ((RewardMsgModel) rewards[0]).getText());
        chat.pause().stop().destroy();
        // the bus keeps its last order for the next chat page: leave it one that isn't paid
        LiveDataBus.Companion.getInstance().getLiveData("KET_REWARD_EVENT", BindPayOrderModel.class).setValue(new BindPayOrderModel());
    }

    /**
     * A tap on the chat's teacher avatar opens the page of the room's teacher, named as the room's header names them; a
     * teacher the back end has not is told so.
     */
    @Test
    public void teacherAvatarOpensTheRoomsTeacherPage() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000313");
        PayTestSupport.waitFor(() -> !LoginHelper.INSTANCE.getToken().isEmpty());
        TeacherInfoActivity first = teacherPage(home, "teacher1", "明心老师");
        TextView name = first.findViewById(com.melterio.sdk.R.id.tv_teacher_name);
        PayTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("明心老师", name.getText().toString());
        assertEquals("从业12年", ((TextView) first.findViewById(com.melterio.sdk.R.id.tv_teacher_year)).getText().toString());

        TeacherInfoActivity second = teacherPage(home, "teacher3", "玄一老师");
        TextView secondName = second.findViewById(com.melterio.sdk.R.id.tv_teacher_name);
        PayTestSupport.waitFor(() -> secondName.getText().length() > 0);
        assertEquals("玄一老师", secondName.getText().toString());
        assertEquals("风水 | 罗盘", ((TextView) second.findViewById(com.melterio.sdk.R.id.tv_teacher_tags)).getText().toString());

        TeacherInfoActivity unknown = teacherPage(home, "teacher9", "老师teacher9");
        PayTestSupport.waitFor(() -> "老师不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) unknown.findViewById(com.melterio.sdk.R.id.tv_teacher_name)).getText().toString());
    }

    /**
     * The asker rewards an answer on the question page: with the yuanbao short the page says the back end's refusal
     * and takes nothing; after a top-up the reward is paid to the answer.
     */
    @Test
    public void answerRewardRefusalIsShownOnTheQuestionPage() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000314");
        String asker = LoginMsgHandler.getInstance().getUserId2();
        String questionId = new JSONObject(LoginTestSupport.post("/question/ask", "user_id", asker, "title", "今年适合换工作吗"))
                .getJSONObject("data").getString("question_id");
        String answerId = new JSONObject(LoginTestSupport.post("/question/comment/add", "user_id", "answerer1",
                "question_id", questionId, "content", "宜守不宜攻")).getJSONObject("data").getString("id");
        drain(home);
        CommunityIntentHelper.INSTANCE.openQuestionDetail(home, questionId, false);
        QuestionDetailActivity page = Robolectric.buildActivity(QuestionDetailActivity.class, nextStarted(home)).setup().get();

        rewardAnswer(page);
        PayTestSupport.waitFor(() -> "balance not enough".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer(questionId).has("reward"));

        ChatPayRoutes.addBalance("10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rewardAnswer(page);
        PayTestSupport.waitFor(() -> {
            try {
                return answer(questionId).has("reward");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(10, answer(questionId).getInt("reward"));
        assertEquals(answerId, answer(questionId).getString("id"));
    }

    /**
     * The asker's 追问 on an answer opens the chat room with its teacher, where a tap on the teacher's avatar (which the
     * host leaves) opens that teacher's homepage, the host's Flutter page.
     */
    @Test
    public void chatRoomTeacherAvatarOpensTheTeachersHomepage() throws Exception {
        FakeDart dart = hostDart();
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000317");
        QuestionDetailActivity page = questionAnsweredBy(home, "teacher1", "teacher3");
        for (String teacher : new String[]{"teacher1", "teacher3"}) {
            Activity chat = askAppend(page, teacher);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            chat.findViewById(com.velviria.chatroom.R.id.vChatRoomTeaAvatar).performClick();
            assertEquals(WzFlutterActivity.class.getName(), nextStarted(chat).getComponent().getClassName());
            Map<?, ?> navigate = (Map<?, ?>) dart.last("navigateTo").arguments;
            assertEquals("/user/teacherHomepage", navigate.get("pageName"));
            assertEquals(Collections.singletonMap("teacher_id", teacher), navigate.get("arguments"));
        }
    }

    /**
     * The asker's 追问 chat room: without a paid consult of the teacher the free count falls with each message to none,
     * then the input locks and the no-free-chat tip shows; with a paid consult of the teacher (paid by the test's own
     * markPaid) the user sends more and is not limited.
     */
    @Test
    public void chatRoomFreeMessagesRunOutUnlessAConsultIsPaid() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000318");
        String consult = new JSONObject(LoginTestSupport.post("/consult/order/create", "user_id", LoginMsgHandler.getInstance().getUserId2(),
                "service_id", "teacher3-1")).getJSONObject("data").getString("order_id");
        PayRoutes.markPaid(consult);
        QuestionDetailActivity page = questionAnsweredBy(home, "teacher1", "teacher3");

        Activity free = askAppend(page, "teacher1");
        EditText input = free.findViewById(com.velviria.chatroom.R.id.et_content);
        for (int left = 5; left > 0; left--) {
            String hint = free.getString(com.velviria.chatroom.R.string.chat_chat_free_left_count, String.valueOf(left));
            PayTestSupport.waitFor(() -> hint.equals(String.valueOf(input.getHint())));
            assertTrue(input.isEnabled());
            sendText(free, "问题" + left);
        }
        String none = free.getString(com.velviria.chatroom.R.string.chat_none_chat_free);
        PayTestSupport.waitFor(() -> none.equals(String.valueOf(input.getHint())));
        assertFalse(input.isEnabled());
        ViewGroup tip = free.findViewById(com.velviria.chatroom.R.id.vChatBottomFloatRemindContainer);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getChildAt(0) instanceof ComposeView);

        Activity paid = askAppend(page, "teacher3");
        EditText paidInput = paid.findViewById(com.velviria.chatroom.R.id.et_content);
        String unlimited = paid.getString(com.velviria.chatroom.R.string.chat_ask_room_input_tip);
        for (int sent = 1; sent <= 7; sent++) {
            PayTestSupport.waitFor(() -> unlimited.equals(String.valueOf(paidInput.getHint())));
            assertTrue(paidInput.isEnabled());
            sendText(paid, "问题" + sent);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(unlimited, String.valueOf(paidInput.getHint()));
        assertTrue(paidInput.isEnabled());
        assertEquals(View.GONE, ((View) paid.findViewById(com.velviria.chatroom.R.id.vChatBottomFloatRemindContainer)).getVisibility());
    }

    /** A question of the signed-in user answered by those teachers, on its page. */
    private static QuestionDetailActivity questionAnsweredBy(XLHomeActivity home, String... teachers) throws Exception {
        String questionId = new JSONObject(LoginTestSupport.post("/question/ask", "user_id", LoginMsgHandler.getInstance().getUserId2(),
                "title", "明年宜搬家吗")).getJSONObject("data").getString("question_id");
        for (String teacher : teachers) {
            LoginTestSupport.post("/question/comment/add", "user_id", teacher, "nickname", teacher, "question_id", questionId, "content", "宜");
        }
        drain(home);
        CommunityIntentHelper.INSTANCE.openQuestionDetail(home, questionId, false);
        return Robolectric.buildActivity(QuestionDetailActivity.class, nextStarted(home)).setup().get();
    }

    /** The 追问 on the teacher's answer: the chat room it opens, once the teacher's info shows. */
    private static Activity askAppend(QuestionDetailActivity page, String teacher) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        answerRow(page, teacher).findViewById(com.velviria.bountycommunity.R.id.QuestionDetailCommentTvAsk).performClick();
        Activity chat = Robolectric.buildActivity(com.velviria.chatroom.code.ui.chat.ChatActivity.class, nextStarted(page)).setup().get();
        TextView helpCount = chat.findViewById(com.velviria.chatroom.R.id.vChatRoomHelpCount);
        PayTestSupport.waitFor(() -> helpCount.getText().length() > 0);
        return chat;
    }

    /** Types the text in the chat room's input and taps send. */
    private static void sendText(Activity chat, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((EditText) chat.findViewById(com.velviria.chatroom.R.id.et_content)).setText(text);
        chat.findViewById(com.velviria.chatroom.R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The process start's part before the application: the manifest's activity record, and the host's Dart side on a
     * fresh bridge engine, which the start then binds the bridge to.
     */
    private static FakeDart hostDart() {
        Robolectric.setupContentProvider(ActivityProvider.Installer.class);
        FlutterEngineCache.getInstance().put("com.wz/bridge_engine", null);
        FakeDart dart = new FakeDart();
        WzFlutterBridge.getOrCreateEngine(RuntimeEnvironment.getApplication()).getDartExecutor().addDartListener(dart);
        return dart;
    }

    /** The question page's row of the answer by that name, laid out. */
    private static View answerRow(QuestionDetailActivity page, String name) {
        RecyclerView list = page.findViewById(com.velviria.bountycommunity.R.id.QuestionDetailRvData);
        View[] row = new View[1];
        PayTestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            View text = AppStartSupport.findText(list, name);
            row[0] = text == null ? null : list.findContainingItemView(text);
            return row[0] != null;
        });
        return row[0];
    }

    /** The answer row's 打赏 and the reward dialog's confirm (its first amount). */
    private static void rewardAnswer(QuestionDetailActivity page) {
        RecyclerView list = page.findViewById(com.velviria.bountycommunity.R.id.QuestionDetailRvData);
        PayTestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            View reward = list.findViewById(com.velviria.bountycommunity.R.id.QuestionDetailCommentTvReward);
            return reward != null && reward.getVisibility() == View.VISIBLE;
        });
        list.findViewById(com.velviria.bountycommunity.R.id.QuestionDetailCommentTvReward).performClick();
        PayTestSupport.waitFor(() -> rewardConfirm() != null);
        rewardConfirm().performClick();
    }

    private static View rewardConfirm() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View confirm = dialog.isShowing() ? dialog.findViewById(com.velviria.bountycommunity.R.id.QuestionRewardDialogTvConfirm) : null;
            if (confirm != null) return confirm;
        }
        return null;
    }

    private static JSONObject answer(String questionId) throws Exception {
        return new JSONObject(LoginTestSupport.post("/question/detail", "question_id", questionId))
                .getJSONObject("data").getJSONArray("comments").getJSONObject(0);
    }

    /** The home's teacher_detail action opens the chat with that teacher; returned once the room's teacher shows. */
    private static ActivityController<ChatActivity> chatWith(XLHomeActivity home, String teacher) {
        drain(home);
        FunctionJumpController.Companion.getInstance().jumpByAction(home, ActionConfig.TEACHER_DETAIL, teacher);
        ActivityController<ChatActivity> page = Robolectric.buildActivity(ChatActivity.class, nextStarted(home)).setup();
        TextView helpCount = page.get().findViewById(com.melterio.sdk.R.id.tv_help_count);
        PayTestSupport.waitFor(() -> helpCount.getText().length() > 0);
        return page;
    }

    /** The chat's 打赏 opens the reward page, where the amount is typed and submitted. */
    private static RewardActivity rewardPage(ChatActivity chat, String amount) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chat.findViewById(com.melterio.sdk.R.id.btn_expression).performClick();
        Intent intent = nextStarted(chat);
        assertEquals(RewardActivity.class.getName(), intent.getComponent().getClassName());
        RewardActivity page = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
        ((EditText) page.findViewById(com.melterio.sdk.R.id.et_reward_amount)).setText(amount);
        page.findViewById(com.melterio.sdk.R.id.tv_reward_submit).performClick();
        return page;
    }

    /** A reward the back end orders: the page hands its order to the app's pay page and closes; the order's id. */
    private static String rewardOrder(ChatActivity chat, String amount) {
        RewardActivity page = rewardPage(chat, amount);
        PayTestSupport.waitFor(page::isFinishing);
        Intent pay = nextStarted(page);
        PayParams params = (PayParams) pay.getSerializableExtra("com_velviria_pay_intent_params");
        assertTrue(params.getOrderId().startsWith("SO"));
        return params.getOrderId();
    }

    /** The chat with the teacher, its header naming them so, then a tap on its avatar: the teacher page it opens. */
    private static TeacherInfoActivity teacherPage(XLHomeActivity home, String teacher, String header) {
        ActivityController<ChatActivity> chat = chatWith(home, teacher);
        TextView title = chat.get().findViewById(com.melterio.sdk.R.id.title);
        PayTestSupport.waitFor(() -> title.getText().length() > 0);
        assertEquals(header, title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chat.get().findViewById(com.melterio.sdk.R.id.iv_avatar).performClick();
        Intent intent = nextStarted(chat.get());
        assertEquals(TeacherInfoActivity.class.getName(), intent.getComponent().getClassName());
        chat.pause().stop().destroy();
        return Robolectric.buildActivity(TeacherInfoActivity.class, intent).setup().get();
    }

    /** A user holding an unused ask coupon gets the 服务 tab's other pop-up: three recommended questions to ask. */
    @Test
    public void serviceTabAsksACouponHolderToAsk() throws Exception {
        XLHomeActivity home = AppStartSupport.startAsPaidUser("13900000316");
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
