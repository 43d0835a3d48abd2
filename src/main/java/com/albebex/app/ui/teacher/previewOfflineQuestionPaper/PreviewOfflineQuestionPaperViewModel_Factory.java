/*
 * Builds PreviewOfflineQuestionPaperViewModel objects for dependency injection through the
 * javax.inject Provider contract. The factory keeps one provider for each constructor dependency.
 * Each get() call resolves both providers and hands the results to newInstance, which calls the
 * view model constructor directly. The static create method wraps two providers in a new factory,
 * and newInstance can also be called with ready-made repositories and no providers.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper;

import com.albebex.app.data.repository.OfflineQuestionPaperRepository;
import com.albebex.app.data.repository.StudentHomeWorkRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewOfflineQuestionPaperViewModel_Factory implements Provider {
  // Held as providers rather than instances, so a repository is only resolved when get() runs.
  private final Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

  private final Provider<StudentHomeWorkRepository> studentHomeWorkRepositoryProvider;

  public PreviewOfflineQuestionPaperViewModel_Factory(
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider,
      Provider<StudentHomeWorkRepository> studentHomeWorkRepositoryProvider) {
    this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
    this.studentHomeWorkRepositoryProvider = studentHomeWorkRepositoryProvider;
  }

  // Resolves the offline question paper repository first and then the homework repository, and
  // builds a new view model on every call; whether repositories are shared depends on the
  // providers supplied.
  @Override
  public PreviewOfflineQuestionPaperViewModel get() {
    return newInstance(offlineQuestionPaperRepositoryProvider.get(), studentHomeWorkRepositoryProvider.get());
  }

  public static PreviewOfflineQuestionPaperViewModel_Factory create(
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider,
      Provider<StudentHomeWorkRepository> studentHomeWorkRepositoryProvider) {
    return new PreviewOfflineQuestionPaperViewModel_Factory(offlineQuestionPaperRepositoryProvider, studentHomeWorkRepositoryProvider);
  }

  // Argument order matches the view model constructor: offline question paper repository first,
  // then student homework repository.
  public static PreviewOfflineQuestionPaperViewModel newInstance(
      OfflineQuestionPaperRepository offlineQuestionPaperRepository,
      StudentHomeWorkRepository studentHomeWorkRepository) {
    return new PreviewOfflineQuestionPaperViewModel(offlineQuestionPaperRepository, studentHomeWorkRepository);
  }
}
