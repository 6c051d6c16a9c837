/*
 * Declares an empty singleton object with no members or state.
 */
package com.melterio.sdk.util.keyboard

object SoftKeyBoardUtil
