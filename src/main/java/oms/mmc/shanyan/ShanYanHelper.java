/*
 * Declares an empty final holder class with no members or behavior.
 */
package oms.mmc.shanyan;

public final class ShanYanHelper {
}
