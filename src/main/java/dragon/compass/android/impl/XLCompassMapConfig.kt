package dragon.compass.android.impl

/**
 * The compass app's map settings, handed to the compass module at start (CompassListManager keeps it).
 */
class XLCompassMapConfig
