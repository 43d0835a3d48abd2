/*
 * Builds LibraryRepository instances from a TopScorerService provider, resolving the service only
 * when get() runs. It implements Provider<LibraryRepository>, the type that both
 * LibraryViewModel_Factory and LibraryViewPagerViewModel_Factory take, so one instance of it can
 * serve both.
 */
package com.albebex.app.ui.teacher.library;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class LibraryRepository_Factory implements Provider<LibraryRepository> {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public LibraryRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public LibraryRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  public static LibraryRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new LibraryRepository_Factory(topScorerServiceProvider);
  }

  public static LibraryRepository newInstance(TopScorerService topScorerService) {
    return new LibraryRepository(topScorerService);
  }
}
