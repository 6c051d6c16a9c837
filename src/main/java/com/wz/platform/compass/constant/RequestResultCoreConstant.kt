/*
 * Declares an empty singleton object holding no constants or behavior.
 */
package com.wz.platform.compass.constant

object RequestResultCoreConstant
