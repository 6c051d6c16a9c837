/*
 * Null-check properties for any value, including null receivers, and parsing of an HTML string
 * into a Spanned in legacy mode.
 */
@file:JvmName("AnyExtKt")

package oms.mmc.fast.base.ext

import android.text.Html
import android.text.Spanned

val Any?.isNull: Boolean
    get() = this == null

val Any?.isNotNull: Boolean
    get() = !this.isNull

fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
