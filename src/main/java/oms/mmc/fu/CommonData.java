package oms.mmc.fu;

/**
 * Marks the charm module's pages and drawings as parts of the module.
 */
public interface CommonData {
}
