/*
 * Replaces a whole string with a single asterisk when masking is requested.
 */
package com.wz.platform.bazi.ext

fun String.maskText(mask: Boolean): String {
    return if (mask) "*" else this
}
