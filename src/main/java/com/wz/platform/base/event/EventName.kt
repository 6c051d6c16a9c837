/*
 * Declares the EventName object, which currently holds no members.
 */
package com.wz.platform.base.event

object EventName {
}
