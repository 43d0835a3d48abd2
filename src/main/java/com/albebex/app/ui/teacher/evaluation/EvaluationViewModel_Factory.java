package com.albebex.app.ui.teacher.evaluation;

import gb.a_2;

/**
 * get() always returns a new EvaluationViewModel. Whether the repository behind it is shared
 * depends on the stored field's get().
 */
public final class EvaluationViewModel_Factory implements a_2<EvaluationViewModel> {
  private final a_2<EvaluationRepository> repositoryProvider;

  public EvaluationViewModel_Factory(a_2<EvaluationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      a_2<EvaluationRepository> repositoryProvider) {
    return new EvaluationViewModel_Factory(repositoryProvider);
  }

  public static EvaluationViewModel newInstance(EvaluationRepository repository) {
    return new EvaluationViewModel(repository);
  }
}
