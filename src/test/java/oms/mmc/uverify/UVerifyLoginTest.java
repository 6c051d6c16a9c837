/*
 * Configures UVerifyLogin on the test application and starts a login with a null second argument.
 * The first message passed to onError must be the fixed failure text.
 */
package oms.mmc.uverify;

import static com.talvavan.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UVerifyLoginTest {

    @Test
    public void unavailableVerifyReportsTheFixedMessageSoTheCallerFallsBack() {
        Application app = RuntimeEnvironment.getApplication();
        UVerifyLogin.configure(app, false, "app", "secret", false);
        List<String> errors = new ArrayList<>();
        new UVerifyLogin(app).startLogin(app, null, new UVerifyLogin.OnLoginCallback() {
            @Override
            public void onLoginSuccess(String token, String json) {
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        });
        // waitFor polls until a message has been added, so the error can arrive after startLogin
        // returns.
        waitFor(() -> !errors.isEmpty());
        assertEquals("手机号获取失败", errors.get(0));
    }
}
