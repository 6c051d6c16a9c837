/*
 * Declares an empty class with an empty companion object, which can act as a receiver for
 * companion extension members.
 */
package oms.mmc.fast.base.config

class FastConfig {
    companion object
}
