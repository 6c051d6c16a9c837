/*
 * Holds global, mutable player settings in a singleton; every component reads and writes the same
 * values, so a change affects all later readers.
 */
package oms.mmc.fastvideoplayer.core

import kotlin.jvm.JvmField

object VideoConfig {
    @JvmField
    var isDebug: Boolean = false

    @JvmField
    var isLooping: Boolean = false

    @JvmField
    var isMuted: Boolean = false

    @JvmField
    var isFullscreen: Boolean = false

    @JvmField
    var isAutoRotate: Boolean = false

    @JvmField
    var defaultPlayerType: Int = -1

    @JvmField
    var enableProgressBar: Boolean = true

    @JvmField
    var enableGesture: Boolean = true

    @JvmField
    var enableSpeedControl: Boolean = true

    @JvmField
    var enableBrightness: Boolean = true

    @JvmField
    var enableVolume: Boolean = true

    @JvmField
    var enableControls: Boolean = true

    @JvmField
    var enableReplay: Boolean = true

    @JvmField
    var enableLock: Boolean = true

    @JvmField
    var enableShare: Boolean = true

    @JvmField
    var enableAutoNext: Boolean = true
}
