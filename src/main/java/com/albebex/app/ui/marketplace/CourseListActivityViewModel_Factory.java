/*
 * Supplies CourseListActivityViewModel instances built on a MarketplaceRepository. The provider is
 * stored at construction and called once per get, so each call yields a new view model whose
 * repository is whatever the provider returns at that moment.
 */
package com.albebex.app.ui.marketplace;

import com.albebex.app.data.repository.MarketplaceRepository;

import javax.inject.Provider;

public final class CourseListActivityViewModel_Factory implements Provider<CourseListActivityViewModel> {
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public CourseListActivityViewModel_Factory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public CourseListActivityViewModel get() {
    return newInstance(marketplaceRepositoryProvider.get());
  }

  public static CourseListActivityViewModel_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new CourseListActivityViewModel_Factory(marketplaceRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository already in hand, skipping the provider entirely.
   */
  public static CourseListActivityViewModel newInstance(
      MarketplaceRepository marketplaceRepository) {
    return new CourseListActivityViewModel(marketplaceRepository);
  }
}
