/*
 * Supplies RecommendationViewModel objects through javax.inject.Provider: get() resolves a
 * StudentDashBoardRepository from the held provider and constructs the view model via newInstance.
 */
package com.albebex.app.ui.student.recommendation;

import com.albebex.app.data.repository.StudentDashBoardRepository;

import javax.inject.Provider;

public final class RecommendationViewModel_Factory implements Provider<RecommendationViewModel> {
  /**
   * Source of the repository handed to each view model; if this provider were null, the failure
   * would only surface when get() first runs.
   */
  private final Provider<StudentDashBoardRepository> studentDashBoardActivityProvider;

  public RecommendationViewModel_Factory(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    this.studentDashBoardActivityProvider = studentDashBoardActivityProvider;
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get() is called.
   */
  public static RecommendationViewModel_Factory create(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    return new RecommendationViewModel_Factory(studentDashBoardActivityProvider);
  }

  public static RecommendationViewModel newInstance(
      StudentDashBoardRepository studentDashBoardActivity) {
    return new RecommendationViewModel(studentDashBoardActivity);
  }

  @Override
  public RecommendationViewModel get() {
    return newInstance(studentDashBoardActivityProvider.get());
  }
}
