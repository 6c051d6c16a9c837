package com.wz.platform.bazi.ui.fragment.hepan

/**
 * The lines of a split text without the empty ones (an empty text or a trailing newline leaves an
 * empty element after split).
 */
fun List<String>.withoutEmptyLines(): List<String> = filter { it.isNotEmpty() }
