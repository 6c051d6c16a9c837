package oms.mmc.fast;

/**
 * Variable ids of the fast base layouts. The values are the app-wide ids of the same variables
 * (viewModel 22, adapter 3, itemDecoration 10), so a config bound through these ids reaches the
 * app's own bindings too.
 */
public class BR {
  public static final int _all = 0;

  public static final int layoutBindingId = 22;

  public static final int sizeBindingId = 10;

  public static final int vmBindingId = 3;
}
