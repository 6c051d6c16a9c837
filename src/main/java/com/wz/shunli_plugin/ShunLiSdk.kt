/*
 * Declares an empty singleton object with no members or state.
 */
package com.wz.shunli_plugin

object ShunLiSdk {
}
