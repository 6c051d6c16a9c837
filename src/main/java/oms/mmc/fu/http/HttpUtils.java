/*
 * Declares a final class with no members, so it adds no behavior.
 */
package oms.mmc.fu.http;

public final class HttpUtils {
}
