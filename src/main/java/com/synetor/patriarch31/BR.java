package com.synetor.patriarch31;

/**
 * Binding variable ids of this module's layouts; the values are the ids DataBinderMapperImpl
 * names in its BR lookup.
 */
public class BR {
  /**
   * setVariable compares against these ids. ActivityClsTutorBindingImpl checks the literal 2,
   * which must stay equal to viewModel.
   */
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;

  public static final int selectedPictureVM = 3;
}
