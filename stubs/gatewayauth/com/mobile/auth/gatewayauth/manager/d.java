// Stand-in for the gateway-auth SDK's manager class `d` (com.mobile.auth.gatewayauth; no registry
// serves it): only handed to the carrier request classes by the project's code.
package com.mobile.auth.gatewayauth.manager;

public class d {
}
