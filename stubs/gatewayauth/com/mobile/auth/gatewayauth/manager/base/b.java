// Stand-in for the gateway-auth SDK's failure result `base.b` (com.mobile.auth.gatewayauth; no
// registry serves it).
package com.mobile.auth.gatewayauth.manager.base;

public class b {
    private final String code;
    private final String message;

    public b(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
