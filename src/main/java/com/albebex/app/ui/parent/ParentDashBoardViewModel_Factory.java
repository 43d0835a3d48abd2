/*
 * Supplies ParentDashBoardViewModel instances built from a library repository, a user repository
 * and a parent dashboard repository. The three providers are kept from the constructor or create
 * and queried only in get, in the order library, user, dashboard, and the results go to
 * newInstance in that same order. The dashboard repository provider can be a
 * ParentDashBoardRepository_Factory, which wraps a TopScorerService, so a single get may run that
 * factory's get as well.
 */
package com.albebex.app.ui.parent;

import com.albebex.app.data.repository.UserRepository;
import com.albebex.app.ui.teacher.library.LibraryRepository;

import javax.inject.Provider;

public final class ParentDashBoardViewModel_Factory implements Provider<ParentDashBoardViewModel> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider;

  public ParentDashBoardViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parentDashBoardRepositoryProvider = parentDashBoardRepositoryProvider;
  }

  @Override
  public ParentDashBoardViewModel get() {
    // The values must reach newInstance in the view model constructor's parameter order, but since
    // the three repository types differ, a swapped argument would not compile.
    return newInstance(libraryRepositoryProvider.get(), userRepositoryProvider.get(), parentDashBoardRepositoryProvider.get());
  }

  public static ParentDashBoardViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    return new ParentDashBoardViewModel_Factory(libraryRepositoryProvider, userRepositoryProvider, parentDashBoardRepositoryProvider);
  }

  public static ParentDashBoardViewModel newInstance(LibraryRepository libraryRepository,
      UserRepository userRepository, ParentDashBoardRepository parentDashBoardRepository) {
    return new ParentDashBoardViewModel(libraryRepository, userRepository, parentDashBoardRepository);
  }
}
