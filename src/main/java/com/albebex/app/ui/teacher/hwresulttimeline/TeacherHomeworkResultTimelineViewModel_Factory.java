/*
 * Supplies TeacherHomeworkResultTimelineViewModel objects that depend only on a
 * StudentAssessmentRepository. The constructor just stores the provider. The repository is
 * requested inside get(), once per call, and handed to newInstance(), so two get() calls give two
 * separate view models. Whether those view models share a repository depends on the provider.
 * create() mirrors the constructor for static use.
 */
package com.albebex.app.ui.teacher.hwresulttimeline;

import com.albebex.app.data.repository.StudentAssessmentRepository;

import javax.inject.Provider;

public final class TeacherHomeworkResultTimelineViewModel_Factory implements Provider<TeacherHomeworkResultTimelineViewModel> {
  private final Provider<StudentAssessmentRepository> studentAssessmentRepositoryProvider;

  public TeacherHomeworkResultTimelineViewModel_Factory(
      Provider<StudentAssessmentRepository> studentAssessmentRepositoryProvider) {
    this.studentAssessmentRepositoryProvider = studentAssessmentRepositoryProvider;
  }

  @Override
  public TeacherHomeworkResultTimelineViewModel get() {
    return newInstance(studentAssessmentRepositoryProvider.get());
  }

  public static TeacherHomeworkResultTimelineViewModel_Factory create(
      Provider<StudentAssessmentRepository> studentAssessmentRepositoryProvider) {
    return new TeacherHomeworkResultTimelineViewModel_Factory(studentAssessmentRepositoryProvider);
  }

  public static TeacherHomeworkResultTimelineViewModel newInstance(
      StudentAssessmentRepository studentAssessmentRepository) {
    return new TeacherHomeworkResultTimelineViewModel(studentAssessmentRepository);
  }
}
