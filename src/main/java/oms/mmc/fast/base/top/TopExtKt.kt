@file:JvmName("TopExtKt")

package oms.mmc.fast.base.top

import android.app.Activity

/**
 * Runs the block with both values when neither is null, and returns its result; otherwise null.
 */
inline fun <A : Any, B : Any, R> safeLet2(a: A?, b: B?, block: (A, B) -> R): R? {
    return if (a != null && b != null) block(a, b) else null
}

inline fun <A : Any, B : Any, C : Any, R> safeLet3(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? {
    return if (a != null && b != null && c != null) block(a, b, c) else null
}

inline fun <A : Any, B : Any, C : Any, D : Any, R> safeLet4(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? {
    return if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
}

inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? = safeLet2(a, b, block)

inline fun <A : Any, B : Any, R> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? = safeLet2(a, b, block)

/**
 * The receiver and both arguments must be non-null for the block to run.
 */
inline fun <A : Any, B : Any, C : Any, R> A?.letAllNotNull(b: B?, c: C?, block: (A, B, C) -> R): R? =
    safeLet3(this, b, c, block)

inline fun <A : Activity, D : Any, R> withActivityDialog(activity: A?, dialog: D?, block: (A, D) -> R): R? =
    safeLet2(activity, dialog, block)
