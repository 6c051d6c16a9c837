/*
 * Declares a singleton object that has no members or constants.
 */
package oms.mmc.fslp.shijing.constants

object ShiJingConstant
