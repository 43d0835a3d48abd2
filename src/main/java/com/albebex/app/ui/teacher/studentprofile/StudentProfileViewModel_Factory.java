/*
 * Builds StudentProfileViewModel objects for dependency injection. It keeps a provider of
 * ClassPerformanceRepository, resolves it each time get() is called, and hands the result to
 * newInstance, which runs the constructor. Because the dependency is held as a provider, creating
 * the factory builds no repository.
 */
package com.albebex.app.ui.teacher.studentprofile;

import com.albebex.app.data.repository.ClassPerformanceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentProfileViewModel_Factory implements Provider {
  private final Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider;

  public StudentProfileViewModel_Factory(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    this.classPerformanceRepositoryProvider = classPerformanceRepositoryProvider;
  }

  // Returns a new view model on every call; whether the repository instance is shared depends on
  // the provider supplied.
  @Override
  public StudentProfileViewModel get() {
    return newInstance(classPerformanceRepositoryProvider.get());
  }

  public static StudentProfileViewModel_Factory create(
      Provider<ClassPerformanceRepository> classPerformanceRepositoryProvider) {
    return new StudentProfileViewModel_Factory(classPerformanceRepositoryProvider);
  }

  // Constructs the view model directly and needs no provider.
  public static StudentProfileViewModel newInstance(
      ClassPerformanceRepository classPerformanceRepository) {
    return new StudentProfileViewModel(classPerformanceRepository);
  }
}
