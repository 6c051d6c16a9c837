/*
 * Declares an empty final class with no fields or methods.
 */
package com.velviria.cangbaoge.util;

public final class UtilsPlaceholder { }
