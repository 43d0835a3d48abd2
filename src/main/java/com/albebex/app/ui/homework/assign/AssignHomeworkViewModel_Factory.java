/*
 * Supplies AssignHomeworkViewModel instances through the Provider interface from two repository
 * providers held in final fields. Each get() call asks the homework provider first and the offline
 * question paper provider second, then passes both results to newInstance, which builds a new view
 * model. Whether the repositories are shared between calls depends on those providers, not on this
 * class. create() builds the factory from the same two providers, and newInstance() builds a view
 * model directly from repositories.
 */
package com.albebex.app.ui.homework.assign;

import com.albebex.app.data.repository.HomeworkRepository;
import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AssignHomeworkViewModel_Factory implements Provider<AssignHomeworkViewModel> {
  private final Provider<HomeworkRepository> homeworkRepositoryProvider;

  private final Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

  public AssignHomeworkViewModel_Factory(
      Provider<HomeworkRepository> homeworkRepositoryProvider,
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
    this.homeworkRepositoryProvider = homeworkRepositoryProvider;
    this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
  }

  @Override
  public AssignHomeworkViewModel get() {
    return newInstance(homeworkRepositoryProvider.get(), offlineQuestionPaperRepositoryProvider.get());
  }

  public static AssignHomeworkViewModel_Factory create(
      Provider<HomeworkRepository> homeworkRepositoryProvider,
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
    return new AssignHomeworkViewModel_Factory(homeworkRepositoryProvider, offlineQuestionPaperRepositoryProvider);
  }

  public static AssignHomeworkViewModel newInstance(HomeworkRepository homeworkRepository,
      OfflineQuestionPaperRepository offlineQuestionPaperRepository) {
    return new AssignHomeworkViewModel(homeworkRepository, offlineQuestionPaperRepository);
  }
}
