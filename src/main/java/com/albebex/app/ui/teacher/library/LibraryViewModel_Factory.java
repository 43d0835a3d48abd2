/*
 * Assembles LibraryViewModel from two providers, one for LibraryRepository and one for
 * DownloadRepository. The constructor stores both, and they are resolved only inside get(). Each
 * get() call asks both providers once and returns a new view model, with no caching in this class.
 */
package com.albebex.app.ui.teacher.library;

import com.albebex.app.data.repository.DownloadRepository;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Provider<LibraryViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public LibraryViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Arguments are evaluated left to right, so the library repository is requested before the
    // download repository. If the first provider throws, the second is never called.
    return newInstance(libraryRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new LibraryViewModel_Factory(libraryRepositoryProvider, downloadRepositoryProvider);
  }

  public static LibraryViewModel newInstance(LibraryRepository libraryRepository,
      DownloadRepository downloadRepository) {
    return new LibraryViewModel(libraryRepository, downloadRepository);
  }
}
