/*
 * Declares an empty singleton object with no members in this package.
 */
package com.melterio.sdk.code.bus

object BusAction
