/*
 * Data holder with a nullable id and an integer range defaulting to zero.
 */
package com.melterio.sdk.code.model.http

/**
 * 优惠券/奖品
 */
class PrizeModel {
    var id: String? = null
    var range: Int = 0
}
