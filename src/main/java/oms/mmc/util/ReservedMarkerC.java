package oms.mmc.util;

/**
 * 占位符 C
 */
public final class ReservedMarkerC {
}
