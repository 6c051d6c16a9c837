/*
 * Drives ChatActivity and ChatSettingActivity under Robolectric against StandInServer, with fresh
 * config and context set before each test. Each test opens a chat by room and user id through open
 * and waits for the title the room's teacher fills in. It then acts through the real views and
 * checks the list, hint, dialog or result. waitFor bridges asynchronous replies by idling the main
 * looper between short sleeps, and send types and posts one message. reward and rewardListeners
 * work directly on the LiveDataBus reward channel. Room ids differ per test, so each starts from
 * its own room.
 */
package com.melterio.sdk.code.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.melterio.sdk.MelteRioConfig;
import com.melterio.sdk.R;
import com.melterio.sdk.code.bus.LiveDataBus;
import com.melterio.sdk.code.model.msg.RewardMsgModel;
import com.melterio.sdk.code.model.msg.TextMsgMsgModel;
import com.melterio.sdk.socket.model.BindPayOrderModel;
import com.melterio.sdk.extention.ContextProvider;
import com.melterio.sdk.widget.input.CEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import standin.PayRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        // the SDK's config and context, as its host fills them before MelteRioSdk.init
        MelteRioConfig.getInstance().setPackageName("dragon.compass.android");
        MelteRioConfig.getInstance().setServerAppId("test-app");
        ContextProvider.Companion.getInstance().init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Tries at most 250 times with a 20 ms sleep, so about five seconds plus idling time. It then
     * asserts the condition once more, so a timeout fails the test instead of passing silently.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start and resume with roomId and userId as
     * extras; callers close it with pause, stop and destroy.
     */
    private static ActivityController<ChatActivity> open(String roomId, String userId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatActivity.class)
                .putExtra("roomId", roomId).putExtra("userId", userId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    @Test
    public void sentTextShowsInTheListAndEmptyTextIsRefused() throws Exception {
        ActivityController<ChatActivity> controller = open("room1", "u1");
        ChatActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.title);
        // the room's teacher arrives over the socket
        waitFor(() -> "老师t_room1".contentEquals(title.getText()));

        CEditText edit = activity.findViewById(R.id.et_content);
        // The keyboard's send action is checked here as well as the button, with nothing typed
        // yet.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("还没输入内容哦", ShadowToast.getTextOfLatestToast());

        edit.setText("你好老师");
        activity.findViewById(R.id.tv_send).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        waitFor(() -> adapter.getItems().stream().anyMatch(it ->
                it instanceof TextMsgMsgModel && "你好老师".equals(((TextMsgMsgModel) it).getText())));
        // Index 0 is assumed to hold the sent message, and isMe marks it as the user's own.
        TextMsgMsgModel sent = (TextMsgMsgModel) adapter.getItems().get(0);
        assertTrue(sent.isMe());
        // measure(0, 0) is an UNSPECIFIED measure; the layout then binds the rows so the bubble
        // view can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView bubble = list.findViewById(R.id.tv_msg_text);
        assertEquals("你好老师", bubble.getText().toString());
        controller.pause().stop().destroy();
    }

    private static void send(ChatActivity activity, String text) throws InterruptedException {
        ((CEditText) activity.findViewById(R.id.et_content)).setText(text);
        Thread.sleep(500); // the send button takes one tap per 500 ms
        activity.findViewById(R.id.tv_send).performClick();
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // Returns only once the text is in the list, so successive sends go out one at a time.
        waitFor(() -> adapter.getItems().stream().anyMatch(it ->
                it instanceof TextMsgMsgModel && text.equals(((TextMsgMsgModel) it).getText())));
    }

    @Test
    public void inputLocksWhenTheFreeMessagesAreUsedUp() throws Exception {
        ActivityController<ChatActivity> controller = open("room2", "u2");
        ChatActivity activity = controller.get();
        CEditText edit = activity.findViewById(R.id.et_content);
        // The hint holding a 5 is read as the count of free messages, which the loop then uses up.
        waitFor(() -> edit.getHint() != null && edit.getHint().toString().contains("5"));
        for (int i = 1; i <= 5; i++) {
            send(activity, "问题" + i);
        }
        // The lock arrives asynchronously after the fifth send, hence the wait rather than a
        // direct check.
        waitFor(() -> !edit.isEnabled());
        assertEquals("免费消息已用完，下单后继续咨询", edit.getHint().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void pullingDownLoadsTheEarlierMessages() throws Exception {
        ActivityController<ChatActivity> first = open("room3", "u3");
        waitFor(() -> ((TextView) first.get().findViewById(R.id.title)).getText().length() > 0);
        send(first.get(), "上次的问题");
        // Closing the first chat before reopening the same room shows that earlier messages come
        // from the server, not from the old activity.
        first.pause().stop().destroy();

        ActivityController<ChatActivity> again = open("room3", "u3");
        ChatActivity activity = again.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // The reopened chat starts empty, and history appears only after a pull-down refresh.
        assertTrue(adapter.getItems().isEmpty());
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_view)).autoRefresh();
        waitFor(() -> adapter.getItems().stream().anyMatch(it ->
                it instanceof TextMsgMsgModel && "上次的问题".equals(((TextMsgMsgModel) it).getText())));
        again.pause().stop().destroy();
    }

    @Test
    public void orderNowListsTheTeachersServicesWithTheirPrices() throws Exception {
        ActivityController<ChatActivity> controller = open("room4", "u4");
        ChatActivity activity = controller.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        activity.findViewById(R.id.tv_orders_now).performClick();
        // The latest dialog may be null or still empty while the service list loads, so both are
        // part of the condition.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_service_price)).getText().length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView price = dialog.findViewById(R.id.tv_service_price);
        // the first service is chosen; its discounted price comes with the struck-through original
        assertEquals("需支付：99 元 129 元", price.getText().toString());

        // Laying out the dialog's list with an UNSPECIFIED measure creates its rows, so
        // getChildAt(1), the second service, can be tapped.
        RecyclerView services = dialog.findViewById(R.id.recyclerView);
        services.measure(0, 0);
        services.layout(0, 0, 1080, 1920);
        services.getChildAt(1).performClick();
        // The second service shows a single price with no original beside it.
        waitFor(() -> "需支付：199 元".equals(price.getText().toString()));
        controller.pause().stop().destroy();
    }

    /** A reward posted to the chat shows as 打赏订单 only for an order that is paid. */
    @Test
    public void aRewardShowsOnlyForAPaidOrder() throws Exception {
        ActivityController<ChatActivity> controller = open("room6", "u6");
        ChatActivity activity = controller.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        // t_room6-1 is passed as a service id, and orderService fixes teacher_uid to t_room6, so
        // this call fits this room only.
        String orderId = orderService("t_room6-1");
        reward(orderId);
        // the reward went to the room before this text, so it would show by the time the text does
        send(activity, "谢谢老师");
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // noneMatch covers the whole list, so no reward item of any kind may be present.
        assertTrue(adapter.getItems().stream().noneMatch(it -> it instanceof RewardMsgModel));

        // Once the server marks the order paid, posting the same order id again must add a reward
        // item.
        PayRoutes.markPaid(orderId);
        reward(orderId);
        waitFor(() -> adapter.getItems().stream().anyMatch(it -> it instanceof RewardMsgModel));
        controller.pause().stop().destroy();
        // the bus keeps its last order for the next chat page: leave it one that isn't paid
        reward("");
    }

    /** A closed chat stops listening for rewards, so the bus no longer holds on to it. */
    @Test
    public void aClosedChatStopsListeningForRewards() throws Exception {
        // Counts are compared relative to this starting value rather than as absolute numbers.
        int before = rewardListeners();
        ActivityController<ChatActivity> controller = open("room8", "u8");
        waitFor(() -> ((TextView) controller.get().findViewById(R.id.title)).getText().length() > 0);
        assertEquals(before + 1, rewardListeners());
        controller.pause().stop().destroy();
        // destroy alone must remove the observer, bringing the count back to its starting value.
        assertEquals(before, rewardListeners());
    }

    /** How many observers the reward bus has; chats left open by other cases count too. */
    private static int rewardListeners() throws Exception {
        // Reads LiveData's private mObservers field by reflection; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException and the test errors.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        int count = 0;
        // getLiveData with the same key and type is expected to return the channel the chat
        // observes, and counting iterates its observer map.
        for (Object ignored : (Iterable<?>) observers.get(
                LiveDataBus.Companion.getInstance().getLiveData("KET_REWARD_EVENT", BindPayOrderModel.class))) {
            count++;
        }
        return count;
    }

    private static void reward(String orderId) {
        BindPayOrderModel order = new BindPayOrderModel();
        order.setOrderId(orderId);
        // setValue dispatches to active observers synchronously and keeps the value for observers
        // that attach later.
        LiveDataBus.Companion.getInstance().getLiveData("KET_REWARD_EVENT", BindPayOrderModel.class).setValue(order);
    }

    /** Orders a teacher's service from the chat back end, as the order-now dialog does; returns the trade number. */
    private static String orderService(String serviceId) throws Exception {
        // The base URL comes from the standin.server system property, and the body is form-encoded
        // with confirm=1.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("standin.server") + "/v1/order/consultant").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("service_id=" + serviceId + "&teacher_uid=t_room6&confirm=1").getBytes(StandardCharsets.UTF_8));
        }
        // Reads data.outTradeNo from the JSON reply; an error status makes getInputStream throw,
        // failing the test.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("outTradeNo");
    }

    @Test
    public void deletingTheChatInItsSettingsClosesTheChat() throws Exception {
        ActivityController<ChatActivity> controller = open("room5", "u5");
        ChatActivity activity = controller.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        // The right header button opens the settings for a result, which the shadow records
        // instead of starting the activity.
        activity.findViewById(R.id.right).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChatSettingActivity.class.getName(), request.intent.getComponent().getClassName());

        // The settings screen is built from the recorded intent, so it receives what the chat
        // passed.
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, request.intent).setup().get();
        assertEquals("老师t_room5", ((TextView) settings.findViewById(R.id.tv_setting_name)).getText().toString());
        settings.findViewById(R.id.tv_delete_chat).performClick();
        waitFor(settings::isFinishing);
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("del", false));
        // Robolectric does not deliver the result by itself, so it is handed back manually; a del
        // flag of true makes the chat finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(settings).getResultCode(), result);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPinTheServerDidNotStoreIsUndone() throws Exception {
        ActivityController<ChatActivity> controller = open("room7", "u7");
        ChatActivity activity = controller.get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        activity.findViewById(R.id.right).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, request.intent).setup().get();
        CompoundButton top = settings.findViewById(R.id.switch_top);
        // Starting unchecked means the tap below is an attempt to pin.
        assertFalse(top.isChecked());

        StandInServer.stop(); // the back end can't be reached
        // The tap checks the switch at once, and the failed request must then uncheck it again.
        top.performClick();
        waitFor(() -> !top.isChecked());
        // The result intent must report isTop 0; -1 would mean the extra is absent.
        assertEquals(0, shadowOf(settings).getResultIntent().getIntExtra("isTop", -1));
        controller.pause().stop().destroy();
    }
}
