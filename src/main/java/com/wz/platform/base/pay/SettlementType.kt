/*
 * Declares an empty singleton object with no members.
 */
package com.wz.platform.base.pay

object SettlementType {

}
