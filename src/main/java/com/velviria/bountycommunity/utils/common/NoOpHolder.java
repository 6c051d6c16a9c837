/*
 * Final class with no members, holding no state or behaviour.
 */
package com.velviria.bountycommunity.utils.common;

public final class NoOpHolder {
}
