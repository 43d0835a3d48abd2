/*
 * Provides LibraryViewPagerViewModel instances, each receiving a LibraryRepository obtained from
 * the stored provider at get() time. This factory and LibraryViewModel_Factory accept the same
 * Provider type, so they can share one LibraryRepository provider. Whether they then end up with
 * one repository depends on that provider.
 */
package com.albebex.app.ui.teacher.library;

import javax.inject.Provider;

public final class LibraryViewPagerViewModel_Factory implements Provider<LibraryViewPagerViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public LibraryViewPagerViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public LibraryViewPagerViewModel get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static LibraryViewPagerViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new LibraryViewPagerViewModel_Factory(libraryRepositoryProvider);
  }

  public static LibraryViewPagerViewModel newInstance(LibraryRepository libraryRepository) {
    return new LibraryViewPagerViewModel(libraryRepository);
  }
}
