package oms.mmc.util;

/**
 * 占位符 B
 */
public final class ReservedMarkerB {
}
