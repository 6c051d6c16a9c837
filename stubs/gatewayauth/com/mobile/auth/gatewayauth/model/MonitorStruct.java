// Stand-in for the gateway-auth SDK's MonitorStruct (com.mobile.auth.gatewayauth; no registry
// serves it): the record kept about one carrier request.
package com.mobile.auth.gatewayauth.model;

import java.util.HashMap;
import java.util.Map;

public class MonitorStruct {
    private final Map<String, String> apiParams = new HashMap<>();
    private String sessionId;
    private String requestId;
    private long startTime;
    private String action;
    private String vendorKey;
    private String vendorSubKey;
    private String networkType;
    private boolean success;
    private String carrierFailedResultData;

    public void putApiParam(String key, String value) {
        apiParams.put(key, value);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public void setVendorSubKey(String vendorSubKey) {
        this.vendorSubKey = vendorSubKey;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }
}
