/*
 * Supplies MarketplaceActivityViewModel instances from a single MarketplaceRepository provider,
 * the same repository type that the course list factory in this package uses. get asks the
 * provider for a repository each time and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.albebex.app.ui.marketplace;

import com.albebex.app.data.repository.MarketplaceRepository;

import javax.inject.Provider;

public final class MarketplaceActivityViewModel_Factory implements Provider<MarketplaceActivityViewModel> {
  private final Provider<MarketplaceRepository> marketplaceRepositoryProvider;

  public MarketplaceActivityViewModel_Factory(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
  }

  @Override
  public MarketplaceActivityViewModel get() {
    return newInstance(marketplaceRepositoryProvider.get());
  }

  /**
   * Returns a new factory around the given provider, and does not call the provider.
   */
  public static MarketplaceActivityViewModel_Factory create(
      Provider<MarketplaceRepository> marketplaceRepositoryProvider) {
    return new MarketplaceActivityViewModel_Factory(marketplaceRepositoryProvider);
  }

  public static MarketplaceActivityViewModel newInstance(
      MarketplaceRepository marketplaceRepository) {
    return new MarketplaceActivityViewModel(marketplaceRepository);
  }
}
