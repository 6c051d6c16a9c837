/*
 * Declares CouponRule as a singleton object that has no members.
 */
package com.wz.platform.compass.settlement.constants

public object CouponRule
