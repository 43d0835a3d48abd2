package com.albebex.app.ui.teacher.dashboard;

import com.albebex.app.data.repository.TeacherDashBoardRepository;

import gb.a_2;

/**
 * Stores only its source and does not read it until get(). Each get() constructs a fresh
 * TeacherDashboardViewModel.
 */
public final class TeacherDashboardViewModel_Factory implements a_2<TeacherDashboardViewModel> {
  private final a_2<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider;

  public TeacherDashboardViewModel_Factory(
      a_2<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    this.teacherDashBoardRepositoryProvider = teacherDashBoardRepositoryProvider;
  }

  @Override
  public TeacherDashboardViewModel get() {
    return newInstance(teacherDashBoardRepositoryProvider.get());
  }

  public static TeacherDashboardViewModel_Factory create(
      a_2<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    return new TeacherDashboardViewModel_Factory(teacherDashBoardRepositoryProvider);
  }

  /**
   * Takes an already-obtained repository and skips the stored field entirely.
   */
  public static TeacherDashboardViewModel newInstance(
      TeacherDashBoardRepository teacherDashBoardRepository) {
    return new TeacherDashboardViewModel(teacherDashBoardRepository);
  }
}
