/*
 * Drives VipGoodsFetchActivity, the redemption form started with a goods flag and a coupon code,
 * through its validation and its round trip to the back end. Each refusal shows as a toast, with
 * the name checked before the region. The coupon path fills name, phone, detail address and the
 * three region fields, confirms, presses OK in the confirmation dialog and reads the outcome text
 * from the result dialog. The coupon test also signs a user in and starts StandInServer, so its
 * finally block signs out and stops the server before the next test.
 */
package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.velviria.talvavan.login.LoginTestSupport;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import com.wz.platform.home.ui.activity.VipGoodsFetchActivity;

import mmc.image.GlideImageLoader;
import mmc.image.MMCImageLoader;
import oms.mmc.tools.OnlineData;
import oms.mmc.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.velviria.talvavan.login.core.LoginMsgHandler;

import standin.PayRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VipGoodsFetchActivityTest {

    @Before
    public void setUp() {
        // As the app's start does: the preferences store, the online settings and the image loader.
        SPUtils.getInstance();
        OnlineData.getInstance().init("10001");
        // Set in @Before so every activity built by the tests finds the loader already in place.
        MMCImageLoader.getInstance().setImageLoader(new GlideImageLoader());
    }

    @Test
    public void redemptionAsksForNameThenForTheRegion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipGoodsFetchActivity.class);
        // The last test uses tongqian, which the online config does not describe, to show that the
        // form opens either way.
        intent.putExtra("goodsFlag", "wudiqian");
        intent.putExtra("couponCode", "C-1");
        VipGoodsFetchActivity activity = Robolectric.buildActivity(VipGoodsFetchActivity.class, intent).setup().get();

        TextView confirm = activity.findViewById(R.id.VipGoodsFetchTvConfirm);
        confirm.performClick();
        // With every field empty, the first refusal is about the name, so the name is checked
        // before phone, address and region.
        assertEquals(activity.getString(R.string.goods_fetch_empty_name), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtName)).setText("Li");
        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtPhone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtDetailAddress)).setText("No. 1 Road");
        // Past the double-tap guard of the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        // A detail address alone is refused until a region is picked.
        assertEquals(activity.getString(R.string.goods_fetch_empty_address), ShadowToast.getTextOfLatestToast());
    }

    /** Only a coupon the back end issued to the user redeems, and only once. */
    @Test
    public void onlyAnIssuedCouponRedeemsAndOnlyOnce() throws Exception {
        // Only this test needs the server; the finally block stops it and signs out even when an
        // assertion fails, so later tests start with no server and no user.
        StandInServer.start(0);
        try {
            // PayRoutes is reset before any redemption so the outcomes below depend only on what
            // this test issues.
            PayRoutes.reset();
            // C-7 was never issued and no user is signed in, so the result dialog shows the
            // failure text.
            assertEquals(R.string.goods_fetch_result_fail, redeem("C-7"));
            // issued to the signed-in user the order goes out for
            LoginTestSupport.loginAs(RuntimeEnvironment.getApplication(), "13800000061");
            // The coupon is issued to getUserId2 of the user just signed in; the second argument
            // is passed as it stands.
            String coupon = PayRoutes.issueCoupon(LoginMsgHandler.getInstance().getUserId2(), "0726004");
            assertEquals(R.string.goods_fetch_result_success, redeem(coupon));
            // Redeeming the same coupon a second time fails, so a coupon is spent by its first
            // successful redemption.
            assertEquals(R.string.goods_fetch_result_fail, redeem(coupon));
        } finally {
            // Sign-out comes before stopping the server, so the login from loginAs does not carry
            // over into other tests in the same process.
            LoginMsgHandler.getInstance().clearLoginData(RuntimeEnvironment.getApplication());
            StandInServer.stop();
        }
    }

    /** Fills the form, confirms in the dialog and returns the string the result dialog shows. */
    private static int redeem(String coupon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipGoodsFetchActivity.class);
        intent.putExtra("goodsFlag", "wudiqian");
        intent.putExtra("couponCode", coupon);
        // Each call builds a fresh activity, so fields and region values never carry over from one
        // redemption to the next.
        VipGoodsFetchActivity activity = Robolectric.buildActivity(VipGoodsFetchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtName)).setText("Li");
        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtPhone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.VipGoodsFetchEtDetailAddress)).setText("No. 1 Road");
        // As a confirmed pick in the region dialog leaves them.
        ReflectionHelpers.setField(activity, "province", "Guangdong");
        ReflectionHelpers.setField(activity, "city", "Guangzhou");
        ReflectionHelpers.setField(activity, "district", "Tianhe");
        // This click passes validation because name, phone, address and all three region fields
        // are set; the idle that follows lets the confirmation dialog appear before it is looked
        // up.
        activity.findViewById(R.id.VipGoodsFetchTvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog at this point is the confirmation dialog, and its OK button sends the
        // redemption.
        ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsConfirmOk).performClick();

        // The answer is awaited in real time as well as looper time: each pass advances the main
        // looper 100 ms and sleeps 20 ms, giving up after 10 seconds of wall clock. Until the
        // answer arrives, the latest dialog is still the confirmation dialog, which has no result
        // view.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsResultText) == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked because redeem declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }
        // If the 10 seconds run out, this finds null and the next line fails with a
        // NullPointerException rather than an assertion.
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.vVipGoodsResultText);
        String text = result.getText().toString();
        // Any text other than the success string, an error message included, maps to
        // goods_fetch_result_fail, so callers compare resource ids and never raw text.
        return text.equals(activity.getString(R.string.goods_fetch_result_success))
                ? R.string.goods_fetch_result_success : R.string.goods_fetch_result_fail;
    }

    /** A coupon for goods the online config does not describe still opens the form, which asks for the name. */
    @Test
    public void goodsMissingFromTheConfigStillOpenTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipGoodsFetchActivity.class);
        intent.putExtra("goodsFlag", "tongqian");
        intent.putExtra("couponCode", "C-2");
        VipGoodsFetchActivity activity = Robolectric.buildActivity(VipGoodsFetchActivity.class, intent).setup().get();
        activity.findViewById(R.id.VipGoodsFetchTvConfirm).performClick();
        assertEquals(activity.getString(R.string.goods_fetch_empty_name), ShadowToast.getTextOfLatestToast());
    }
}
