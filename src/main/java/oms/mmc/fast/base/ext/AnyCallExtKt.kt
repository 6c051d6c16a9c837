@file:JvmName("AnyCallExtKt")

package oms.mmc.fast.base.ext

// Function forms of the isNull / isNotNull properties in AnyExtKt.

fun Any?.isNull(): Boolean = this.isNull

fun Any?.isNotNull(): Boolean = this.isNotNull
