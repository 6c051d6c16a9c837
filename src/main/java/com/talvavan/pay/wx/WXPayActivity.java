/*
 * Makes a WeChat API object from the app id saved in preferences and lets it decode the intent
 * that started the activity. For a pay response, it sends the result code to the shared callback
 * and then closes. onNewIntent repeats the decoding when the activity is reused, so onResp may run
 * once per intent.
 */
package com.talvavan.pay.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oms.mmc.util.SPUtils;

/**
 * Receives WeChat's answer to a payment (WeChat opens the app's wxapi.WXPayEntryActivity) and
 * hands it to the callback registered in WXPayCallBackInstance: 0 paid, -2 cancelled by the user,
 * anything else an error. It shows nothing and closes at once.
 */
public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = (String) SPUtils.getValue(this, "talvavan_pay_wx_app_id", "");
        api = WXAPIFactory.createWXAPI(this, appId);
        // handleIntent returns false when the intent holds no WeChat message. The activity then
        // closes here, because onResp would never run to finish it.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types skip the callback but still reach finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            OnWXPayEntryaCallBack callBack = WXPayCallBackInstance.getInstance().getCallBack();
            // With no callback registered, the result is dropped.
            if (callBack != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    callBack.onSuccess(resp.errStr);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    callBack.onFailure(resp.errStr);
                } else {
                    callBack.onError(resp.errStr, String.valueOf(resp.errCode));
                }
            }
        }
        finish();
    }
}
