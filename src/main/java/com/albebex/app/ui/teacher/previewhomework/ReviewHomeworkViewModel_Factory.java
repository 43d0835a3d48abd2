/*
 * Builds ReviewHomeworkViewModel objects for dependency injection. It stores a provider for the
 * teacher review-work repository and one for the offline paper repository, resolves both on each
 * get() call, and passes them to newInstance, which runs the constructor.
 */
package com.albebex.app.ui.teacher.previewhomework;

import com.albebex.app.data.repository.TeacherReviewWorkRepository;
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewHomeworkViewModel_Factory implements Provider {
  // Supplies the TeacherReviewWorkRepository that goes first to the view model constructor.
  private final Provider<TeacherReviewWorkRepository> reviewHomeworkRepositoryProvider;

  private final Provider<OfflinePaperRepository> offlinePaperRepositoryProvider;

  public ReviewHomeworkViewModel_Factory(
      Provider<TeacherReviewWorkRepository> reviewHomeworkRepositoryProvider,
      Provider<OfflinePaperRepository> offlinePaperRepositoryProvider) {
    this.reviewHomeworkRepositoryProvider = reviewHomeworkRepositoryProvider;
    this.offlinePaperRepositoryProvider = offlinePaperRepositoryProvider;
  }

  // Resolves both providers in field order and returns a new view model each time it is called.
  @Override
  public ReviewHomeworkViewModel get() {
    return newInstance(reviewHomeworkRepositoryProvider.get(), offlinePaperRepositoryProvider.get());
  }

  public static ReviewHomeworkViewModel_Factory create(
      Provider<TeacherReviewWorkRepository> reviewHomeworkRepositoryProvider,
      Provider<OfflinePaperRepository> offlinePaperRepositoryProvider) {
    return new ReviewHomeworkViewModel_Factory(reviewHomeworkRepositoryProvider, offlinePaperRepositoryProvider);
  }

  // Calls the constructor directly, so it can be used without any providers.
  public static ReviewHomeworkViewModel newInstance(TeacherReviewWorkRepository reviewHomeworkRepository,
      OfflinePaperRepository offlinePaperRepository) {
    return new ReviewHomeworkViewModel(reviewHomeworkRepository, offlinePaperRepository);
  }
}
