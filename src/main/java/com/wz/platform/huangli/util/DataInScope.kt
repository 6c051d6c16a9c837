/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.wz.platform.huangli.util

object DataInScope
