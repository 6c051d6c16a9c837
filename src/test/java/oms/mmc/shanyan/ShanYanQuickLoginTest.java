/*
 * Configures one-key login with a test app id and a default UI config, then opens the quick dialog
 * on an activity. It checks that when no phone number can be had, the user is sent on to
 * LoginDisplayActivity showing LoginFragment and is still not logged in.
 */
package oms.mmc.shanyan;

import static com.talvavan.pay.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.velviria.talvavan.login.core.DefaultLoginMsgClickImpl;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import com.velviria.talvavan.login.ui.ShanYanQuickDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShanYanQuickLoginTest {

    @Test
    public void unavailableOneKeyLoginFallsBackToTheLoginPage() {
        Application app = RuntimeEnvironment.getApplication();
        LoginMsgHandler.getInstance().setMsgClickListener(new DefaultLoginMsgClickImpl());
        ShanYanLogin.getInstance().setAppId("test_app").setUiConfig(new ShanYanUIConfig.Builder().build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShanYanQuickDialogHelper.showQuickDialog(activity);
        // waitFor polls until the failure toast appears, marking the end of the one-key attempt;
        // only then is the started activity read.
        waitFor(() -> "手机号获取失败".equals(ShadowToast.getTextOfLatestToast()));

        // getNextStartedActivity takes the oldest intent the activity has started that has not yet
        // been read, here the fallback login page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginDisplayActivity.class.getName(), next.getComponent().getClassName());
        // The page to show travels as a Class object in the display_fragment_clazz extra.
        assertEquals(LoginFragment.class, next.getSerializableExtra("display_fragment_clazz"));
        assertFalse(LoginMsgHandler.getInstance().isLoggedIn());
    }
}
