/*
 * Checks the login form validators: each returns true for acceptable input, and on rejection shows
 * a toast naming the problem, which is read back here through ShadowToast.
 */
package com.velviria.talvavan.login.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velviria.talvavan.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyUtilTest {

    @Test
    public void formChecksPassGoodInputAndNameTheProblemOtherwise() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(VerifyUtil.checkPhoneNumber(app, true, "13800000000"));
        // With the flag true, an eleven-digit number passes, but the same digits with a leading
        // plus and country code fail with their own hint.
        assertFalse(VerifyUtil.checkPhoneNumber(app, true, "+8613800000000"));
        assertEquals(app.getString(R.string.talvavan_login_hint_phone_3), ShadowToast.getTextOfLatestToast());
        assertTrue(VerifyUtil.checkPhoneNumber(app, false, "0085291234567"));
        // With the flag false, a long number starting with 00 passes, while a bare 00 fails with
        // the general phone hint.
        assertFalse(VerifyUtil.checkPhoneNumber(app, false, "00"));
        assertEquals(app.getString(R.string.talvavan_login_hint_phone), ShadowToast.getTextOfLatestToast());

        // Five characters fail where six pass.
        assertFalse(VerifyUtil.checkPasswordFormat(app, "abc12"));
        assertEquals(app.getString(R.string.talvavan_login_hint_password_9), ShadowToast.getTextOfLatestToast());
        assertTrue(VerifyUtil.checkPasswordFormat(app, "abc123"));
        assertFalse(VerifyUtil.checkPasswordConfirm(app, "abc123", "abc124"));
        assertEquals(app.getString(R.string.talvavan_login_hint_password_10), ShadowToast.getTextOfLatestToast());
        // An at sign is enough to pass, even with nothing after it; without one the address fails.
        assertTrue(VerifyUtil.checkEmailFormat(app, "a@"));
        assertFalse(VerifyUtil.checkEmailFormat(app, "a.b"));
    }
}
