/*
 * Feeds WeChat pay responses straight into the app's WXPayEntryActivity and checks that each
 * reaches the callback registered with WXPayCallBackInstance for the pay page. payResp builds a
 * BaseResp that reports the pay command type with a chosen error code. Before each test, SPUtils'
 * static mmkv field is replaced with a store from MMKV.mmkvWithID.
 */
package com.talvavan.pay.wx;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mmkv.MMKV;

import dragon.compass.android.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import oms.mmc.util.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    @Before
    public void setUp() {
        // Set by reflection before each test, so any use of SPUtils during the test goes to this
        // MMKV store.
        ReflectionHelpers.setStaticField(SPUtils.class, "mmkv", MMKV.mmkvWithID("pay-test", 1));
    }

    private static BaseResp payResp(int errCode) {
        // An anonymous subclass supplies getType and checkArgs. toBundle and fromBundle stay empty
        // because the response is handed to onResp directly and never passes through a Bundle.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }

            @Override
            public boolean checkArgs() {
                return true;
            }

            @Override
            public void toBundle(Bundle bundle) {
            }

            @Override
            public void fromBundle(Bundle bundle) {
            }
        };
        // errCode is a public field, so it is set after construction.
        resp.errCode = errCode;
        return resp;
    }

    /**
     * WeChat's answer to a payment arrives in the app's WXPayEntryActivity and reaches the
     * callback of the page that started the payment: cancelled, paid or failed with its code.
     */
    @Test
    public void weChatAnswersReachTheRegisteredCallback() {
        FragmentActivity payPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final String[] result = new String[1];
        WXPayCallBackInstance.getInstance().register(payPage, new OnWXPayEntryaCallBack() {
            @Override
            public void onSuccess(String orderNo) {
                result[0] = "paid";
            }

            @Override
            public void onFailure(String orderNo) {
                // onFailure records "cancel", which is what the user-cancel answer below is
                // expected to produce.
                result[0] = "cancel";
            }

            @Override
            public void onError(String orderNo, String msg) {
                result[0] = "error " + msg;
            }
        });

        // Only create() is run. onResp is then called directly rather than through an intent from
        // WeChat.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        entry.onResp(payResp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("cancel", result[0]);

        // The same entry activity answers a second time, and the new result overwrites "cancel".
        // The expected message is the error code as text, so ERR_COMM gives "error " followed by
        // that code.
        entry.onResp(payResp(BaseResp.ErrCode.ERR_COMM));
        assertEquals("error " + BaseResp.ErrCode.ERR_COMM, result[0]);
    }
}
