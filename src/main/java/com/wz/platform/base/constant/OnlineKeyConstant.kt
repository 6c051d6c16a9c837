/*
 * Declares the OnlineKeyConstant object, which currently holds no members.
 */
package com.wz.platform.base.constant

object OnlineKeyConstant {
}
