package oms.mmc.util;

/**
 * 占位符 D
 */
public final class ReservedMarkerD {
}
