package oms.mmc.povider;

/**
 * The view provider that a {@link oms.mmc.multitype.TypePool} keeps for each registered item class.
 */
public abstract class ItemViewProvider {
}
