package oms.mmc.util;

/**
 * 占位符 A
 */
public final class ReservedMarkerA {
}
