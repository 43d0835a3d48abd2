/*
 * Constructs EvaluationRepository instances around a TopScorerService, resolving the service
 * provider inside get() rather than when the factory is built. Every get() returns a new
 * repository. EvaluationViewModel_Factory accepts a Provider of this type, so this factory can
 * feed it directly.
 */
package com.albebex.app.ui.teacher.evaluation;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class EvaluationRepository_Factory implements Provider<EvaluationRepository> {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public EvaluationRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public EvaluationRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  public static EvaluationRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new EvaluationRepository_Factory(topScorerServiceProvider);
  }

  public static EvaluationRepository newInstance(TopScorerService topScorerService) {
    return new EvaluationRepository(topScorerService);
  }
}
