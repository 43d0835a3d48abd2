/*
 * Supplies AllPendingWorkViewModel objects through javax.inject.Provider: get() fetches a
 * StudentDashBoardRepository from the held provider and hands it to newInstance, which runs the
 * constructor.
 */
package com.albebex.app.ui.student.pendingwork;

import com.albebex.app.data.repository.StudentDashBoardRepository;

import javax.inject.Provider;

public final class AllPendingWorkViewModel_Factory implements Provider<AllPendingWorkViewModel> {
  private final Provider<StudentDashBoardRepository> studentDashBoardActivityProvider;

  public AllPendingWorkViewModel_Factory(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    this.studentDashBoardActivityProvider = studentDashBoardActivityProvider;
  }

  public static AllPendingWorkViewModel_Factory create(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider) {
    return new AllPendingWorkViewModel_Factory(studentDashBoardActivityProvider);
  }

  public static AllPendingWorkViewModel newInstance(
      StudentDashBoardRepository studentDashBoardActivity) {
    return new AllPendingWorkViewModel(studentDashBoardActivity);
  }

  @Override
  public AllPendingWorkViewModel get() {
    // Each call builds a fresh view model and asks the repository provider again, so whether
    // instances share a repository depends on that provider.
    return newInstance(studentDashBoardActivityProvider.get());
  }
}
