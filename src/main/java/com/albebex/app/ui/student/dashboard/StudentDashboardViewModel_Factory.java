/*
 * Builds a StudentDashboardViewModel from a StudentDashBoardRepository provider. The repository is
 * fetched lazily inside get, so constructing the factory creates no repository.
 */
package com.albebex.app.ui.student.dashboard;

import com.albebex.app.data.repository.StudentDashBoardRepository;

import javax.inject.Provider;

public final class StudentDashboardViewModel_Factory implements Provider {
  /**
   * Despite its name, this provides the repository, not an activity.
   */
  private final Provider<StudentDashBoardRepository> studentDashBoardActivityProvider;

  public StudentDashboardViewModel_Factory(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    this.studentDashBoardActivityProvider = studentDashBoardActivityProvider;
  }

  public static StudentDashboardViewModel_Factory create(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    return new StudentDashboardViewModel_Factory(studentDashBoardActivityProvider);
  }

  public static StudentDashboardViewModel newInstance(
      StudentDashBoardRepository studentDashBoardActivityProvider) {
    return new StudentDashboardViewModel(studentDashBoardActivityProvider);
  }

  @Override
  public StudentDashboardViewModel get() {
    // Returns a new view model on each call, built from whatever instance the provider yields.
    return newInstance(studentDashBoardActivityProvider.get());
  }
}
