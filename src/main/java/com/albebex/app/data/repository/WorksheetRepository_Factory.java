/*
 * Builds WorksheetRepository objects for a javax.inject provider graph, with TopScorerService as
 * the only dependency. get() asks the stored provider for a service and hands it to newInstance,
 * which runs the constructor; create wraps a provider in a new factory.
 */
package com.albebex.app.data.repository;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class WorksheetRepository_Factory implements Provider<WorksheetRepository> {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public WorksheetRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public WorksheetRepository get() {
    // No instance is kept, so each get() call yields a new repository.
    return newInstance(topScorerServiceProvider.get());
  }

  public static WorksheetRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new WorksheetRepository_Factory(topScorerServiceProvider);
  }

  public static WorksheetRepository newInstance(TopScorerService topScorerService) {
    return new WorksheetRepository(topScorerService);
  }
}
