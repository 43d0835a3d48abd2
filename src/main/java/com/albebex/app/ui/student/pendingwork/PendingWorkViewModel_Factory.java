/*
 * Supplies PendingWorkViewModel objects through javax.inject.Provider, taking the single
 * StudentDashBoardRepository dependency from a held provider each time get() runs.
 */
package com.albebex.app.ui.student.pendingwork;

import com.albebex.app.data.repository.StudentDashBoardRepository;

import javax.inject.Provider;

public final class PendingWorkViewModel_Factory implements Provider<PendingWorkViewModel> {
  /**
   * Yields the StudentDashBoardRepository passed to every new view model; it is only read inside
   * get().
   */
  private final Provider<StudentDashBoardRepository> studentDashBoardActivityProvider;

  public PendingWorkViewModel_Factory(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    this.studentDashBoardActivityProvider = studentDashBoardActivityProvider;
  }

  public static PendingWorkViewModel_Factory create(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    return new PendingWorkViewModel_Factory(studentDashBoardActivityProvider);
  }

  /**
   * Builds a view model from a repository already in hand, skipping the provider; get() also
   * routes through here.
   */
  public static PendingWorkViewModel newInstance(
      StudentDashBoardRepository studentDashBoardActivity) {
    return new PendingWorkViewModel(studentDashBoardActivity);
  }

  @Override
  public PendingWorkViewModel get() {
    return newInstance(studentDashBoardActivityProvider.get());
  }
}
