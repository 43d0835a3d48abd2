/*
 * Builds a WorksheetViewModel from three repositories, each supplied through a javax.inject
 * provider. The constructor and create only store the providers, and nothing is fetched from them
 * until get is called. get asks each provider once, in the order worksheet, evaluation, offline
 * paper, and passes the results to newInstance. Each get call therefore builds a new view model,
 * and whether the repositories are shared between view models depends on the providers passed in.
 */
package com.albebex.app.ui.homework.worksheet;

import com.albebex.app.data.repository.WorksheetRepository;
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository;
import com.albebex.app.ui.teacher.evaluation.EvaluationRepository;

import javax.inject.Provider;

public final class WorksheetViewModel_Factory implements Provider<WorksheetViewModel> {
  private final Provider<WorksheetRepository> worksheetRepositoryProvider;

  private final Provider<EvaluationRepository> repositoryProvider;

  private final Provider<OfflinePaperRepository> offlinePaperRepositoryProvider;

  public WorksheetViewModel_Factory(Provider<WorksheetRepository> worksheetRepositoryProvider,
      Provider<EvaluationRepository> repositoryProvider,
      Provider<OfflinePaperRepository> offlinePaperRepositoryProvider) {
    this.worksheetRepositoryProvider = worksheetRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.offlinePaperRepositoryProvider = offlinePaperRepositoryProvider;
  }

  @Override
  public WorksheetViewModel get() {
    // Each provider's get runs on every call, so a provider that makes new objects gives each view
    // model fresh repositories.
    return newInstance(worksheetRepositoryProvider.get(), repositoryProvider.get(), offlinePaperRepositoryProvider.get());
  }

  public static WorksheetViewModel_Factory create(
      Provider<WorksheetRepository> worksheetRepositoryProvider,
      Provider<EvaluationRepository> repositoryProvider,
      Provider<OfflinePaperRepository> offlinePaperRepositoryProvider) {
    return new WorksheetViewModel_Factory(worksheetRepositoryProvider, repositoryProvider, offlinePaperRepositoryProvider);
  }

  public static WorksheetViewModel newInstance(WorksheetRepository worksheetRepository,
      EvaluationRepository repository, OfflinePaperRepository offlinePaperRepository) {
    return new WorksheetViewModel(worksheetRepository, repository, offlinePaperRepository);
  }
}
