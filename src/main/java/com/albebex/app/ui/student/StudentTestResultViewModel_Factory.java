/*
 * Builds a StudentTestResultViewModel from a single StudentDashBoardRepository provider, resolving
 * the repository only when get is called.
 */
package com.albebex.app.ui.student;

import com.albebex.app.data.repository.StudentDashBoardRepository;

import javax.inject.Provider;

public final class StudentTestResultViewModel_Factory implements Provider {
  private final Provider<StudentDashBoardRepository> rpProvider;

  public StudentTestResultViewModel_Factory(Provider<StudentDashBoardRepository> rpProvider) {
    this.rpProvider = rpProvider;
  }

  public static StudentTestResultViewModel_Factory create(
      Provider<StudentDashBoardRepository> rpProvider) {
    return new StudentTestResultViewModel_Factory(rpProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static StudentTestResultViewModel newInstance(StudentDashBoardRepository rp) {
    return new StudentTestResultViewModel(rp);
  }

  @Override
  public StudentTestResultViewModel get() {
    // Each call resolves the repository again and returns a new view model.
    return newInstance(rpProvider.get());
  }
}
