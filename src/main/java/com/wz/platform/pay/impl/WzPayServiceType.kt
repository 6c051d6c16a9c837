/*
 * Service kinds matched against record services; only subscribe is checked for expiry.
 */
package com.wz.platform.pay.impl

enum class WzPayServiceType(val value: String) {
    permanent("permanent"),
    subscribe("subscribe"),
    consume("consume");
}
