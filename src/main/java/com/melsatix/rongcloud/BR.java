package com.melsatix.rongcloud;

/**
 * Binding variable ids of this module; the values are the ones every module of the app uses.
 */
public class BR {
  /**
   * Id 0 signals that every property changed.
   */
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
