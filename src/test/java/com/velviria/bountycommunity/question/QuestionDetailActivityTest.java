/*
 * Tests QuestionDetailActivity against the server started by StandInServer. Questions, answers and
 * bounty asks are posted straight to its HTTP routes. The activity is then opened from a
 * questionId extra and checked for what it shows, how rewards are charged against the balance set
 * through ChatPayRoutes, and which dialog the answer bar opens for certified and uncertified
 * viewers. setUp resets CommunityRoutes, and tearDown stops the server, sets the community
 * identity back to 0 and clears login data, so none of that carries into the next test.
 */
package com.velviria.bountycommunity.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.PayTestSupport;
import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity;
import com.velviria.bountycommunity.utils.CommunityStorage;
import com.velviria.talvavan.login.LoginTestSupport;
import com.velviria.talvavan.login.core.LoginMsgHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import standin.ChatPayRoutes;
import standin.CommunityRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    /**
     * Base URL returned by StandInServer.start. Every helper request appends its path to it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and the returned address is kept for the
        // helpers.
        server = StandInServer.start(0);
        CommunityRoutes.reset();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // CommunityStorage.INSTANCE and LoginMsgHandler.getInstance() are shared objects, so the
        // identity and login that dialogOnAnswer sets would otherwise outlive this test.
        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
        LoginMsgHandler.getInstance().clearLoginData(RuntimeEnvironment.getApplication());
    }

    /**
     * A question asked on the back end opens from its id: the page shows its title and content, and
     * a viewer who is not the asker gets the answer bar.
     */
    @Test
    public void opensTheQuestionFromItsId() throws Exception {
        // Asked as u1 while no one is signed in, since tearDown clears login data after every
        // test.
        String questionId = ask("u1", "今年适合换工作吗", "想知道今年的事业运势", "1990-05-12 08:30");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("questionId", questionId);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.QuestionDetailRvData);
        // The question loads from the server after setup(), so the wait lasts until the adapter
        // exists and holds at least one item.
        PayTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand at 1080 by 4000 pixels so that RecyclerView
        // creates and binds its rows. findViewById below can only find row views that exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Looked up in the list, because title and content sit in a bound row rather than in the
        // activity's own layout.
        TextView title = list.findViewById(R.id.QuestionDetailQuestionTvTitle);
        TextView content = list.findViewById(R.id.QuestionDetailQuestionTvContent);
        assertEquals("今年适合换工作吗", title.getText().toString());
        assertEquals("想知道今年的事业运势", content.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.QuestionDetailBottomContentLlComment).getVisibility());
        assertTrue(activity.getDetailViewModel().getQuestionInfo() != null);
    }

    /**
     * Rewarding an answer from the page takes the yuanbao from the balance: with too few it is
     * refused and the answer gets nothing; after a top-up it is paid and shown on the answer. A
     * bounty asked without the yuanbao is refused too.
     */
    @Test
    public void aRewardIsPaidFromTheBalanceAndRefusedWhenItIsShort() throws Exception {
        String questionId = ask("u1", "今年适合换工作吗", "想知道今年的事业运势", "1990-05-12 08:30");
        // post reads the body through getInputStream, which HttpURLConnection makes throw on an
        // error status. So the refusal must arrive as a successful response whose JSON code is
        // 400.
        JSONObject refusedBounty = post("/question/ask", "user_id=u1&title=" + enc("悬赏") + "&reward=1000000000");
        assertEquals(400, refusedBounty.getInt("code"));
        // The answer is posted as u2, and its id is read from data.id of the response.
        String answerId = post("/question/comment/add", "user_id=u2&question_id=" + questionId + "&content=" + enc("宜守不宜攻"))
                .getJSONObject("data").getString("id");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("questionId", questionId);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        // The same 1000000000 as the refused bounty, and the test expects it to exceed the balance
        // until the top-up below.
        int amount = 1000000000;
        boolean[] done = new boolean[1];
        // rewardAnswer takes a Kotlin function, so the Java lambda returns Unit.INSTANCE. The test
        // expects it to run only once the reward is paid.
        activity.getDetailViewModel().rewardAnswer(activity, answerId, amount, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        // the refusal goes to the page, not to the reward's callback
        PayTestSupport.waitFor(() -> "balance not enough".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!done[0]);
        // Without a reward key on the answer the server holds, nothing was paid.
        assertTrue(!answer(questionId).has("reward"));

        // Tops up by exactly the amount, so the second reward can be paid in full.
        ChatPayRoutes.addBalance(String.valueOf(amount));
        // Cleared so that the wait below ends only on the second call's callback.
        done[0] = false;
        activity.getDetailViewModel().rewardAnswer(activity, answerId, amount, () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        PayTestSupport.waitFor(() -> done[0]);
        assertEquals(amount, answer(questionId).getInt("reward"));
    }

    /**
     * Fetches the question's detail and returns comments[0]. Each test adds at most one answer, so
     * that is the answer being rewarded.
     */
    private JSONObject answer(String questionId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/question/detail?question_id=" + questionId).openConnection();
        // The body is decoded as UTF-8. If data.comments[0] is missing, a JSONException fails the
        // test.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getJSONArray("comments").getJSONObject(0);
    }

    /**
     * Posts a form body to path and returns the parsed JSON reply. Values in form must already be
     * encoded with enc.
     */
    private JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // try-with-resources closes the output stream before the response is read, which ends the
        // request body.
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The dialog a viewer (user identity) gets on tapping the answer bar, signed in with phone. */
    private static Dialog dialogOnAnswer(String questionId, String phone, boolean certificationPassed) throws Exception {
        // Signing in comes first, because getUserId2 on the next line must return the new user's
        // id for the certification to apply to them.
        LoginTestSupport.loginAs(RuntimeEnvironment.getApplication(), phone);
        CommunityRoutes.certify(LoginMsgHandler.getInstance().getUserId2(), certificationPassed);
        // Set before the activity is built, so the page starts with identity 0.
        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("questionId", questionId);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        // The bar is tapped only after the question info has loaded.
        PayTestSupport.waitFor(() -> activity.getDetailViewModel().getQuestionInfo() != null);
        activity.findViewById(R.id.QuestionDetailBottomContentLlComment).performClick();
        // Either dialog ends the wait. Which one appeared is left to the caller to check.
        PayTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (ShadowDialog.getLatestDialog().findViewById(R.id.ChangeIdentityTvConfirm) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.QuestionAnswerVerifyTipTvConfirm) != null));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A viewer whose certification as an answerer passed is offered the switch to the teacher identity; one whose
     * certification did not pass gets the verification tip.
     */
    @Test
    public void answeringFollowsTheUsersCertification() throws Exception {
        String questionId = ask("u1", "今年适合换工作吗", "想知道今年的事业运势", "1990-05-12 08:30");
        // Two different phones sign in as two users, so the second call's certification is set for
        // its own user.
        assertNotNull(dialogOnAnswer(questionId, "13900000051", true).findViewById(R.id.ChangeIdentityTvConfirm));
        assertNotNull(dialogOnAnswer(questionId, "13900000052", false).findViewById(R.id.QuestionAnswerVerifyTipTvConfirm));
    }

    /**
     * Posts a question as user with a fixed name, gender 1, in_writing 0 and the given birthday,
     * and returns data.question_id from the reply.
     */
    private String ask(String user, String title, String content, String birthday) throws Exception {
        String form = "user_id=" + enc(user) + "&title=" + enc(title) + "&content=" + enc(content)
                + "&in_writing=0&name=" + enc("张三") + "&gender=1&birthday=" + enc(birthday);
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/question/ask").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(body).getJSONObject("data").getString("question_id");
    }

    private static String enc(String s) throws Exception {
        // Form encoding in UTF-8 keeps the Chinese text, the space and the colon intact on the way
        // to the server; a space becomes a plus sign.
        return URLEncoder.encode(s, "UTF-8");
    }
}
