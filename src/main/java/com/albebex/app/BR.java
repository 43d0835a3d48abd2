package com.albebex.app;

/**
 * Ids of the data binding variables, as the data binding compiler numbers them: _all first, then
 * the variable names in alphabetical order (the same ids DataBinderMapperImpl's InnerBrLookup
 * names).
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int contentData = 2;

  public static final int listener = 3;

  public static final int options = 4;

  public static final int viewModel = 5;
}
