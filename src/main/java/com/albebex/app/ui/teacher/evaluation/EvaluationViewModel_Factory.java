/*
 * Yields a new EvaluationViewModel on each get() by asking the stored EvaluationRepository
 * provider for a repository and passing it to newInstance(). The static create() and newInstance()
 * methods let callers build either the factory or the view model without an existing factory
 * instance.
 */
package com.albebex.app.ui.teacher.evaluation;

import javax.inject.Provider;

public final class EvaluationViewModel_Factory implements Provider<EvaluationViewModel> {
  private final Provider<EvaluationRepository> repositoryProvider;

  public EvaluationViewModel_Factory(Provider<EvaluationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      Provider<EvaluationRepository> repositoryProvider) {
    return new EvaluationViewModel_Factory(repositoryProvider);
  }

  public static EvaluationViewModel newInstance(EvaluationRepository repository) {
    return new EvaluationViewModel(repository);
  }
}
