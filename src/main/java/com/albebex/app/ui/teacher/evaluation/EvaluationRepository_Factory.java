package com.albebex.app.ui.teacher.evaluation;

import com.albebex.app.data.remote.api.TopScorerService;

import gb.a_2;

/**
 * Holds one service source that is read on every get() and never at construction.
 */
public final class EvaluationRepository_Factory implements a_2<EvaluationRepository> {
  private final a_2<TopScorerService> topScorerServiceProvider;

  public EvaluationRepository_Factory(a_2<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  @Override
  public EvaluationRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  /**
   * Does the same as calling the constructor directly.
   */
  public static EvaluationRepository_Factory create(
      a_2<TopScorerService> topScorerServiceProvider) {
    return new EvaluationRepository_Factory(topScorerServiceProvider);
  }

  public static EvaluationRepository newInstance(TopScorerService topScorerService) {
    return new EvaluationRepository(topScorerService);
  }
}
