/*
 * Checks the login session kept by the LoginMsgHandler singleton: a saved token and user info make
 * it logged in, a token counted as expired ends that, and logout clears the stored token and
 * broadcasts the change. save writes the JSON straight through the handler's own save methods, so
 * no network login is needed.
 */
package com.velviria.talvavan.login.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velviria.talvavan.login.helper.LoginDatabase;
import com.velviria.talvavan.login.http.JsonResolveUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginMsgHandlerTest {
    private Application app;
    /**
     * The handler is a singleton, so its session outlives each test; setUp clears it first.
     */
    private final LoginMsgHandler handler = LoginMsgHandler.getInstance();

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        handler.clearLoginData(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void save(long loginTime) {
        // login_time is in milliseconds from the clock, while expire_time is in seconds, which is
        // why the shift below multiplies by 1000.
        String token = "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"expire_time\":7200,\"login_time\":" + loginTime + "}";
        String user = "{\"user_id\":\"42\",\"phone\":\"13800138000\"}";
        handler.saveToken(app, token, JsonResolveUtil.parseToken(token));
        handler.saveUserInfo(app, user, JsonResolveUtil.parseUserInfo(user));
    }

    @Test
    public void sessionCountsUntilAnHourBeforeExpiryAndEndsWithLogout() {
        assertFalse(handler.isLoggedIn());
        assertNull(handler.getUserId2());

        save(System.currentTimeMillis());
        // Later saves take effect without another init, as the expiry check below shows.
        handler.init(app, false);
        assertTrue(handler.isLoggedIn());
        assertEquals("42", handler.getUserId2());
        assertEquals("13800138000", handler.getPhone2());
        assertEquals("t1", LoginMsgHandler.getInstance().getAccessToken2());

        // 7200 s tokens count for one hour only
        save(System.currentTimeMillis() - 3601 * 1000L);
        // Worked case: a login 3601 s ago is past the 3600 s limit, so the token counts as expired
        // although 7200 s have not passed, and isLoggedIn follows it.
        assertTrue(handler.isTokenExpired());
        assertFalse(handler.isLoggedIn());

        save(System.currentTimeMillis());
        handler.logout(app);
        assertFalse(handler.isLoggedIn());
        assertEquals("", LoginDatabase.readToken(app));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("mmc.talvavan.login.action", last.getAction());
        assertEquals(2, last.getIntExtra("talvavan_login_type", 0));
    }
}
