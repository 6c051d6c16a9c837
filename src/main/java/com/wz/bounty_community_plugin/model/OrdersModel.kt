/*
 * Holds an order id and a user id as private strings, and equality compares both.
 */
package com.wz.bounty_community_plugin.model

data class OrdersModel(
    private val id: String,
    private val userId: String
)
