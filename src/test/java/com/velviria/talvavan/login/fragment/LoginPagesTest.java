/*
 * Drives the login pages end to end against StandInServer. Each page is opened through
 * DefaultLoginMsgClickImpl or LoginDisplayActivity's start methods. startNext then picks up the
 * intent the app started and builds the activity from it, so the real opening path is exercised.
 * Views are filled and clicked as a user would, and results are read from toasts, from the login
 * state and from whether the page is finishing. waitFor is used wherever the outcome depends on a
 * server reply. Account setup that is not under test goes through loginAs and post, which talk to
 * the server directly.
 */
package com.velviria.talvavan.login.fragment;

import static com.velviria.talvavan.login.LoginTestSupport.loginAs;
import static com.velviria.talvavan.login.LoginTestSupport.post;
import static com.talvavan.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.core.DefaultLoginMsgClickImpl;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AccountRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPagesTest {
    private Application app;
    private final DefaultLoginMsgClickImpl click = new DefaultLoginMsgClickImpl();

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        OnlineData.getInstance().init("test_app");
        SPUtils.getInstance();
        // The login handler is a singleton, so leftover sessions are cleared and the click
        // implementation is set before each test.
        LoginMsgHandler.getInstance().clearLoginData(app);
        LoginMsgHandler.getInstance().setMsgClickListener(click);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private Activity startNext() {
        // Takes the next started intent; setup runs the activity through create, start and resume
        // so its views can be found and clicked.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LoginDisplayActivity.class, intent).setup().get();
    }

    private static boolean toastIs(String text) {
        // Comparing from the expected text means that no toast yet gives false rather than an
        // exception.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndCodeLoginShowsTheProfileThenLogsOut() {
        String phone = "13500135000";
        click.openLoginPage(app);
        Activity login = startNext();
        ((CheckBox) login.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        // With no phone typed, confirm fails at once with the phone hint, with no wait needed.
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        assertTrue(toastIs(app.getString(R.string.talvavan_login_hint_phone)));
        type(login, R.id.talvavan_login_phone_number_et, phone);
        login.findViewById(R.id.talvavan_login_virfy_number_btn).performClick();
        waitFor(() -> toastIs(app.getString(R.string.talvavan_login_hint_password_7)));
        // A code was sent but none has been typed, so confirm asks for it.
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        assertTrue(toastIs(app.getString(R.string.talvavan_login_hint_quick_number)));
        // A wrong code reaches the server and its error comes back as a toast; the right code from
        // AccountRoutes then logs in and closes the page.
        type(login, R.id.talvavan_login_virfy_number_et, "000000");
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> toastIs("验证码错误"));
        type(login, R.id.talvavan_login_virfy_number_et, AccountRoutes.codeFor(phone));
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> LoginMsgHandler.getInstance().isLoggedIn());
        assertTrue(login.isFinishing());

        click.openProfilePage(app, false);
        Activity profile = startNext();
        TextView phoneText = profile.findViewById(R.id.talvavan_profile_phone_layout)
                .findViewById(R.id.talvavan_profile_right_content_tv);
        // The profile masks the middle four digits, so 13500135000 shows as 135XXXX5000; waitFor
        // is needed because the text fills in after the page opens.
        waitFor(() -> "135XXXX5000".equals(phoneText.getText().toString()));
        profile.findViewById(R.id.talvavan_profile_quit_btn).performClick();
        assertFalse(LoginMsgHandler.getInstance().isLoggedIn());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void quitAfterAnAvatarChangeStillLogsOut() throws Exception {
        // loginAs sets up the session without the login page, so this test starts on the profile.
        loginAs(app, "13400134000");
        click.openProfilePage(app, false);
        LoginDisplayActivity profile = (LoginDisplayActivity) startNext();
        ProfileFragment page = (ProfileFragment) profile.getSupportFragmentManager()
                .findFragmentById(R.id.talvavan_login_display_container);
        File picture = File.createTempFile("avatar", ".jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // the crop screen hands back the picture
        page.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("ext_uri", picture.getAbsolutePath()));
        // Waiting for a non-empty avatar means the picked picture has been handled before quit is
        // pressed.
        waitFor(() -> page.userInfo.getAvatar() != null && !page.userInfo.getAvatar().isEmpty());

        profile.findViewById(R.id.talvavan_profile_quit_btn).performClick();
        assertFalse(LoginMsgHandler.getInstance().isLoggedIn());
        assertTrue(profile.isFinishing());
        picture.delete();
    }

    @Test
    public void codeFormSendsForeignNumbersWithZeroZeroAndCountryCode() throws Exception {
        click.openLoginPage(app);
        LoginDisplayActivity page = (LoginDisplayActivity) startNext();
        LoginFragment form = (LoginFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.talvavan_login_display_container);
        // Choosing list position 1 switches the area to +852, as the button then shows.
        form.onItemClick(null, null, 1, 1);
        Button area = page.findViewById(R.id.talvavan_login_phone_number_area_btn);
        assertEquals("+852", area.getText().toString());

        // Only the local digits are typed; the area code comes from the button.
        type(page, R.id.talvavan_login_phone_number_et, "91234567");
        ((CheckBox) page.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        Button send = page.findViewById(R.id.talvavan_login_virfy_number_btn);
        send.performClick();
        waitFor(() -> toastIs(app.getString(R.string.talvavan_login_hint_password_7)));
        assertFalse(send.isEnabled());
        // the server issued the code to the full number
        String answer = post("/account/login", "type", "code", "phone", "0085291234567",
                "code", AccountRoutes.codeFor("0085291234567"));
        // The full number is built as 00, then 852, then the typed 91234567; code 0 is the
        // server's success answer.
        assertEquals(0, new JSONObject(answer).getInt("code"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = "13900139000";
        // The account is registered straight through the server with password abc123, so only the
        // reset is done through the page.
        post("/account/sms/send", "phone", phone);
        post("/account/register", "phone", phone, "code", AccountRoutes.codeFor(phone), "password", "abc123");

        click.openForgetPage(app);
        Activity page = startNext();
        type(page, R.id.talvavan_login_phone_number_et, phone);
        page.findViewById(R.id.talvavan_login_virfy_number_btn).performClick();
        waitFor(() -> toastIs(app.getString(R.string.talvavan_login_hint_password_7)));
        type(page, R.id.talvavan_login_virfy_number_et, AccountRoutes.codeFor(phone));
        ((EditText) page.findViewById(R.id.talvavan_login_password_layout1).findViewById(R.id.talvavan_login_password_et)).setText("newpass1");
        // Both password fields share one id, so each is found inside its own layout.
        EditText repeat = page.findViewById(R.id.talvavan_login_password_layout2).findViewById(R.id.talvavan_login_password_et);
        repeat.setText("newpass2");
        page.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        // Mismatched passwords fail with no wait, so this check needs no server reply.
        assertTrue(toastIs(app.getString(R.string.talvavan_login_hint_password_10)));

        repeat.setText("newpass1");
        page.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(page::isFinishing);
        // Logging in with the new password shows the reset reached the server.
        String answer = post("/account/login", "type", "password", "account", phone, "password", "newpass1");
        assertEquals(0, new JSONObject(answer).getInt("code"));
    }

    @Test
    public void pastedPasswordWithASymbolIsFilteredAndCutTo18() {
        click.openForgetPage(app);
        Activity page = startNext();
        EditText password = page.findViewById(R.id.talvavan_login_password_layout1).findViewById(R.id.talvavan_login_password_et);
        password.setText("abcdefghij#klmnopqrst");
        // Worked case: the 21 pasted characters lose the # to leave 20 letters, then only the
        // first 18 are kept.
        assertEquals("abcdefghijklmnopqr", password.getText().toString());
    }

    @Test
    public void cancellationAgreementThenCodeEndsTheAccount() throws Exception {
        String phone = "13700137000";
        loginAs(app, phone);
        Bundle args = new Bundle();
        // The account to cancel is passed in as an extra, and the agreement text is expected to
        // contain it.
        args.putString("LOGOUT_ACCOUNT", phone);
        LoginDisplayActivity.startFragmentWithExtras(app, CancellationConfirmAgreementFragment.class, args);
        Activity agreement = startNext();
        TextView text = agreement.findViewById(R.id.talvavan_logout_agreement_tv);
        waitFor(() -> text.getText().toString().contains(phone));

        agreement.findViewById(R.id.talvavan_logout_confirm_tv).performClick();
        // The agreement opens the code step for a result, so its intent is taken from the
        // agreement's own started-for-result record and built by hand.
        Intent next = shadowOf(agreement).getNextStartedActivityForResult().intent;
        Activity confirm = Robolectric.buildActivity(LoginDisplayActivity.class, next).setup().get();
        confirm.findViewById(R.id.talvavan_logout_get_verification_code_bt).performClick();
        waitFor(() -> toastIs(app.getString(R.string.talvavan_login_hint_password_7)));
        type(confirm, R.id.talvavan_logout_verification_code_et, AccountRoutes.codeFor(phone));
        confirm.findViewById(R.id.talvavan_logout_confirm_tv).performClick();
        waitFor(confirm::isFinishing);
        // The code step reports success back through RESULT_OK, and the session has ended.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertFalse(LoginMsgHandler.getInstance().isLoggedIn());
    }

    @Test
    public void emailIsBoundWithTheCodeSentToIt() throws Exception {
        loginAs(app, "13600136000");
        LoginDisplayActivity.startFragment(app, BindEmailFragment.class);
        Activity page = startNext();
        // The email form reuses the phone and code field ids, so an address goes where a phone
        // number would.
        type(page, R.id.talvavan_login_phone_number_et, "me@mail.example");
        page.findViewById(R.id.talvavan_login_virfy_number_btn).performClick();
        waitFor(() -> toastIs("已发送验证码到邮件"));
        type(page, R.id.talvavan_login_virfy_number_et, "123456");
        page.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> toastIs("验证码错误"));
        // Codes are keyed by the address itself, the same way they are keyed by phone number.
        type(page, R.id.talvavan_login_virfy_number_et, AccountRoutes.codeFor("me@mail.example"));
        page.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> toastIs("邮箱绑定成功"));
    }
}
