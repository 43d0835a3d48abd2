/*
 * Builds FullScreenVideoViewModel objects for dependency injection through a Provider typed to
 * that view model. Each get() call resolves the LibraryRepository provider and passes the result
 * to newInstance, which calls the constructor.
 */
package com.albebex.app.ui.video;

import com.albebex.app.data.repository.LibraryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullScreenVideoViewModel_Factory implements Provider<FullScreenVideoViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public FullScreenVideoViewModel_Factory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  // Returns a new view model each time; the repository is resolved only at this point.
  @Override
  public FullScreenVideoViewModel get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static FullScreenVideoViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new FullScreenVideoViewModel_Factory(libraryRepositoryProvider);
  }

  // Direct construction that needs no provider.
  public static FullScreenVideoViewModel newInstance(LibraryRepository libraryRepository) {
    return new FullScreenVideoViewModel(libraryRepository);
  }
}
