/*
 * Declares an empty final class with no members or behavior.
 */
package com.talvavan.pay.singlepay;

public final class PayPlaceholder {
}
