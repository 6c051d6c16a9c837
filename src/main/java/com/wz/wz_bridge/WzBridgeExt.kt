/*
 * Converts a method call's arguments into a string-keyed map, dropping entries whose key isn't a
 * String or whose value is null, and returns an empty map when the arguments aren't a map.
 */
package com.wz.wz_bridge

import io.flutter.plugin.common.MethodCall

fun MethodCall.toArgumentMap(): Map<String, Any> {
    val args = arguments
    val ret = if (args is Map<*, *>) {
        args.mapNotNull {
            val key = it.key
            val value = it.value
            (key as? String)?.let { k -> value?.let { v -> k to v } }
        }.toMap()
    } else {
        emptyMap()
    }
    return ret
}
