/*
 * Supplies CheckoutRepository instances built around a TopScorerService. The service provider is
 * not called until get, which asks it for a service and passes that service to the repository
 * constructor.
 */
package com.albebex.app.ui.marketplace;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class CheckoutRepository_Factory implements Provider<CheckoutRepository> {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public CheckoutRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public CheckoutRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the given provider.
   */
  public static CheckoutRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new CheckoutRepository_Factory(topScorerServiceProvider);
  }

  public static CheckoutRepository newInstance(TopScorerService topScorerService) {
    return new CheckoutRepository(topScorerService);
  }
}
