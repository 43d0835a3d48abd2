/*
 * Creates McqTestRepository instances backed by a TopScorerService provider.
 * McqTestViewModel_Factory requests this same repository type from its own provider.
 */
package com.albebex.app.ui.student.mcqtest;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class McqTestRepository_Factory implements Provider {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public McqTestRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  public static McqTestRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new McqTestRepository_Factory(topScorerServiceProvider);
  }

  /**
   * Builds a repository directly around a service the caller already has.
   */
  public static McqTestRepository newInstance(TopScorerService topScorerService) {
    return new McqTestRepository(topScorerService);
  }

  @Override
  public McqTestRepository get() {
    // Each call resolves the service and wraps it in a new repository.
    return newInstance(topScorerServiceProvider.get());
  }
}
