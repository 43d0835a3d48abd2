/*
 * Supplies TeacherDashboardViewModel instances. On each get() call it resolves the stored
 * TeacherDashBoardRepository provider and passes the result to newInstance(), which also lets
 * callers build the view model from a repository they already hold. No instance is kept, so
 * repeated get() calls yield distinct view models.
 */
package com.albebex.app.ui.teacher.dashboard;

import com.albebex.app.data.repository.TeacherDashBoardRepository;

import javax.inject.Provider;

public final class TeacherDashboardViewModel_Factory implements Provider<TeacherDashboardViewModel> {
  private final Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider;

  public TeacherDashboardViewModel_Factory(
      Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    this.teacherDashBoardRepositoryProvider = teacherDashBoardRepositoryProvider;
  }

  @Override
  public TeacherDashboardViewModel get() {
    return newInstance(teacherDashBoardRepositoryProvider.get());
  }

  public static TeacherDashboardViewModel_Factory create(
      Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    return new TeacherDashboardViewModel_Factory(teacherDashBoardRepositoryProvider);
  }

  public static TeacherDashboardViewModel newInstance(
      TeacherDashBoardRepository teacherDashBoardRepository) {
    return new TeacherDashboardViewModel(teacherDashBoardRepository);
  }
}
