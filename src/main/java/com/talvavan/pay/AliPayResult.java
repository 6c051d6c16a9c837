package com.talvavan.pay;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns; its "resultStatus" says how the payment ended.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
