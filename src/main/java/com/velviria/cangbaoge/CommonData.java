package com.velviria.cangbaoge;

/**
 * Marks the shop's pay controllers as parts of the shop module.
 */
public interface CommonData {
}
