/*
 * A final class that declares no fields or methods of its own.
 */
package oms.mmc.fu.utils;

public final class UnusedPlaceholder {
}
