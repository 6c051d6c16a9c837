/*
 * Holds one shared MultiTypePool, created when the class loads.
 */
package oms.mmc.multitype;

/**
 * 全局的{@link TypePool}。
 */
public class GlobalMultiTypePool {

    private static MultiTypePool pool = new MultiTypePool();

}
