/*
 * Builds TeacherAnswerKeyViewModel objects for dependency injection. It keeps a provider of
 * TeacherReviewWorkRepository, resolves it on each get() call, and passes the result to
 * newInstance, which calls the constructor.
 */
package com.albebex.app.ui.teacher.reviewwork;

import com.albebex.app.data.repository.TeacherReviewWorkRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeacherAnswerKeyViewModel_Factory implements Provider {
  private final Provider<TeacherReviewWorkRepository> teacherReviewWorkProvider;

  public TeacherAnswerKeyViewModel_Factory(
      Provider<TeacherReviewWorkRepository> teacherReviewWorkProvider) {
    this.teacherReviewWorkProvider = teacherReviewWorkProvider;
  }

  // Resolves the repository provider and returns a new view model each time; whether the
  // repository is shared depends on that provider.
  @Override
  public TeacherAnswerKeyViewModel get() {
    return newInstance(teacherReviewWorkProvider.get());
  }

  public static TeacherAnswerKeyViewModel_Factory create(
      Provider<TeacherReviewWorkRepository> teacherReviewWorkProvider) {
    return new TeacherAnswerKeyViewModel_Factory(teacherReviewWorkProvider);
  }

  // Builds the view model directly from a repository already in hand.
  public static TeacherAnswerKeyViewModel newInstance(
      TeacherReviewWorkRepository teacherReviewWork) {
    return new TeacherAnswerKeyViewModel(teacherReviewWork);
  }
}
