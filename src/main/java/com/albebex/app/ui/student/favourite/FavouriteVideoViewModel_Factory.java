/*
 * Creates FavouriteVideoViewModel instances from a FavouriteRepository provider, deferring the
 * repository lookup until get.
 */
package com.albebex.app.ui.student.favourite;

import com.albebex.app.data.repository.FavouriteRepository;

import javax.inject.Provider;

public final class FavouriteVideoViewModel_Factory implements Provider {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public FavouriteVideoViewModel_Factory(
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  public static FavouriteVideoViewModel_Factory create(
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new FavouriteVideoViewModel_Factory(favouriteRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository the caller already holds, skipping the provider.
   */
  public static FavouriteVideoViewModel newInstance(FavouriteRepository rp) {
    return new FavouriteVideoViewModel(rp);
  }

  @Override
  public FavouriteVideoViewModel get() {
    // Resolves the repository on every call, then builds a new view model.
    return newInstance(favouriteRepositoryProvider.get());
  }
}
