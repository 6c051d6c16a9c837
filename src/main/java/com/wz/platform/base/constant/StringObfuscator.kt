/*
 * Declares a singleton object in this package that holds no members.
 */
package com.wz.platform.base.constant

object StringObfuscator {
}
