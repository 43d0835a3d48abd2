/*
 * Builds a ClassPerformanceStudentViewModel on each get() call, by taking a
 * ClassPerformanceRepository from the stored provider and handing it to the constructor. The
 * static create wraps a provider, and newInstance builds the view model directly from a repository
 * that is already available.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist;

import com.albebex.app.data.repository.ClassPerformanceRepository;

import javax.inject.Provider;

public final class ClassPerformanceStudentViewModel_Factory implements Provider<ClassPerformanceStudentViewModel> {
  private final Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider;

  public ClassPerformanceStudentViewModel_Factory(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    this.classPerformanceRepositoryProvider = classPerformanceRepositoryProvider;
  }

  @Override
  public ClassPerformanceStudentViewModel get() {
    // The provider is asked again on each call, so whether the repository is shared between view
    // models depends on how it is scoped.
    return newInstance(classPerformanceRepositoryProvider.get());
  }

  public static ClassPerformanceStudentViewModel_Factory create(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    return new ClassPerformanceStudentViewModel_Factory(classPerformanceRepositoryProvider);
  }

  public static ClassPerformanceStudentViewModel newInstance(
      ClassPerformanceRepository classPerformanceRepository) {
    return new ClassPerformanceStudentViewModel(classPerformanceRepository);
  }
}
