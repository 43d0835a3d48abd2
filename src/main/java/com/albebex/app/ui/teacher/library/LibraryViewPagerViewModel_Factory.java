package com.albebex.app.ui.teacher.library;

import gb.a_2;

/**
 * Takes a LibraryRepository source but no download source. Each get() creates a new pager view
 * model.
 */
public final class LibraryViewPagerViewModel_Factory implements a_2<LibraryViewPagerViewModel> {
  private final a_2<LibraryRepository> libraryRepositoryProvider;

  public LibraryViewPagerViewModel_Factory(a_2<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public LibraryViewPagerViewModel get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static LibraryViewPagerViewModel_Factory create(
      a_2<LibraryRepository> libraryRepositoryProvider) {
    return new LibraryViewPagerViewModel_Factory(libraryRepositoryProvider);
  }

  public static LibraryViewPagerViewModel newInstance(LibraryRepository libraryRepository) {
    return new LibraryViewPagerViewModel(libraryRepository);
  }
}
