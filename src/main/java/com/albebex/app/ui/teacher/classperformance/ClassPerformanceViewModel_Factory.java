/*
 * Builds a ClassPerformanceViewModel on each get() call, using a ClassPerformanceRepository pulled
 * from the stored provider. The static create and newInstance split those steps so that callers
 * can wrap a provider or build straight from a repository.
 */
package com.albebex.app.ui.teacher.classperformance;

import com.albebex.app.data.repository.ClassPerformanceRepository;

import javax.inject.Provider;

public final class ClassPerformanceViewModel_Factory implements Provider<ClassPerformanceViewModel> {
  private final Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider;

  public ClassPerformanceViewModel_Factory(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    this.classPerformanceRepositoryProvider = classPerformanceRepositoryProvider;
  }

  @Override
  public ClassPerformanceViewModel get() {
    // Every call returns a new view model, because this factory holds only the provider and caches
    // nothing.
    return newInstance(classPerformanceRepositoryProvider.get());
  }

  public static ClassPerformanceViewModel_Factory create(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    return new ClassPerformanceViewModel_Factory(classPerformanceRepositoryProvider);
  }

  public static ClassPerformanceViewModel newInstance(
      ClassPerformanceRepository classPerformanceRepository) {
    return new ClassPerformanceViewModel(classPerformanceRepository);
  }
}
