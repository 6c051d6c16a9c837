/*
 * Declares a final class with no fields or methods.
 */
package com.talvavan.pay.wx;

public final class WXPayUtils {
    
}
