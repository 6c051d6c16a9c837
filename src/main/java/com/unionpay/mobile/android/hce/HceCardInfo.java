/*
 * Wraps one card record as a CardInfo, along with a token, CardService and ServiceConnection that
 * the caller supplies. The constructor reads num, name, type and instNum through
 * JsonUtil.getString and derives typeName from the type code using CardType. Every getter returns
 * its stored value unchanged.
 */
package com.unionpay.mobile.android.hce;

import android.content.ServiceConnection;

import com.unionpay.mobile.android.hce.service.CardService;
import com.unionpay.mobile.android.model.CardInfo;
import com.unionpay.mobile.android.utils.JsonUtil;

import org.json.JSONObject;

public final class HceCardInfo implements CardInfo {
    private String num;
    private String name;
    private String typeName;
    private String type;
    private String instNum;
    private String token;
    private ServiceConnection serviceConnection;
    private CardService service;

    public HceCardInfo(JSONObject cardInfo, String token, CardService service, ServiceConnection conn) {
        num = JsonUtil.getString(cardInfo, "num");
        name = JsonUtil.getString(cardInfo, "name");
        type = JsonUtil.getString(cardInfo, "type");
        // The same "type" key is read again for the comparison. Calling equals on the CardType
        // constants means a null code falls through to the else branch instead of throwing. For
        // example, "02" gives CREDIT_NAME, while "05" or a missing key gives "".
        String typeTmp = JsonUtil.getString(cardInfo, "type");
        if (CardType.DEBIT_CODE.equals(typeTmp)) {
            typeName = CardType.DEBIT_NAME;
        } else if (CardType.CREDIT_CODE.equals(typeTmp)) {
            typeName = CardType.CREDIT_NAME;
        } else if (CardType.QUASI_CREDIT_CODE.equals(typeTmp)) {
            typeName = CardType.QUASI_CREDIT_NAME;
        } else if (CardType.PREPAID_CODE.equals(typeTmp)) {
            typeName = CardType.PREPAID_NAME;
        } else {
            // An unknown code yields an empty string rather than null.
            typeName = "";
        }
        instNum = JsonUtil.getString(cardInfo, "instNum");
        // The token, service and connection are stored exactly as passed, with no null checks.
        this.token = token;
        this.service = service;
        serviceConnection = conn;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getNum() {
        return num;
    }

    @Override
    public final String getInstNum() {
        return instNum;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final String getTypeName() {
        return typeName;
    }

    public final String getToken() {
        return token;
    }

    public final CardService getService() {
        return service;
    }

    public final ServiceConnection getServiceConnection() {
        return serviceConnection;
    }
}
