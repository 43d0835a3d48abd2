/*
 * Supplies ParentDashBoardRepository instances built on a TopScorerService, the same service type
 * that CheckoutRepository_Factory uses. The service is fetched from the stored provider only when
 * get runs, and is then passed to newInstance.
 */
package com.albebex.app.ui.parent;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class ParentDashBoardRepository_Factory implements Provider<ParentDashBoardRepository> {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public ParentDashBoardRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public ParentDashBoardRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  public static ParentDashBoardRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new ParentDashBoardRepository_Factory(topScorerServiceProvider);
  }

  /**
   * Builds the repository directly from a given service, bypassing the provider.
   */
  public static ParentDashBoardRepository newInstance(TopScorerService topScorerService) {
    return new ParentDashBoardRepository(topScorerService);
  }
}
