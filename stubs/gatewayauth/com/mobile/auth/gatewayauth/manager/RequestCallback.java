// Stand-in for the gateway-auth SDK's RequestCallback (com.mobile.auth.gatewayauth; no registry
// serves it): how a carrier request's outcome is handed back.
package com.mobile.auth.gatewayauth.manager;

public interface RequestCallback<S, F> {
    void onFailed(F failure);
}
