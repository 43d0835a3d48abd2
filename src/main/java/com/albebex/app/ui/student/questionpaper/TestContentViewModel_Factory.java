/*
 * Supplies TestContentViewModel objects through javax.inject.Provider, pulling a QPRepository from
 * the held provider on each get() and passing it to newInstance.
 */
package com.albebex.app.ui.student.questionpaper;

import com.albebex.app.data.repository.QPRepository;

import javax.inject.Provider;

public final class TestContentViewModel_Factory implements Provider<TestContentViewModel> {
  private final Provider<QPRepository> qpRepositoryProvider;

  public TestContentViewModel_Factory(Provider<QPRepository> qpRepositoryProvider) {
    this.qpRepositoryProvider = qpRepositoryProvider;
  }

  public static TestContentViewModel_Factory create(
      Provider<QPRepository> qpRepositoryProvider) {
    return new TestContentViewModel_Factory(qpRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a QPRepository; it bypasses the
   * provider entirely.
   */
  public static TestContentViewModel newInstance(QPRepository qpRepository) {
    return new TestContentViewModel(qpRepository);
  }

  @Override
  public TestContentViewModel get() {
    return newInstance(qpRepositoryProvider.get());
  }
}
