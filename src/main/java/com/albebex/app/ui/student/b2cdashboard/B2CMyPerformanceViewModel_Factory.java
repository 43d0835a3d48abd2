/*
 * Creates a B2CMyPerformanceViewModel from a MyPerformanceRepository provider. create and the
 * constructor only store the provider; get resolves it and delegates to newInstance.
 */
package com.albebex.app.ui.student.b2cdashboard;

import com.albebex.app.data.repository.MyPerformanceRepository;

import javax.inject.Provider;

public final class B2CMyPerformanceViewModel_Factory implements Provider {
  private final Provider<MyPerformanceRepository> myPerformanceRepositoryProvider;

  public B2CMyPerformanceViewModel_Factory(
      Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
    this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
  }

  public static B2CMyPerformanceViewModel_Factory create(
      Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
    return new B2CMyPerformanceViewModel_Factory(myPerformanceRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already have the repository.
   */
  public static B2CMyPerformanceViewModel newInstance(
      MyPerformanceRepository myPerformanceRepository) {
    return new B2CMyPerformanceViewModel(myPerformanceRepository);
  }

  @Override
  public B2CMyPerformanceViewModel get() {
    // A new view model is built on every call; a null provider surfaces here as a
    // NullPointerException.
    return newInstance(myPerformanceRepositoryProvider.get());
  }
}
