/*
 * Declares an empty singleton object with no state or methods.
 */
package oms.mmc.bcview.manager

object BCDragManager
