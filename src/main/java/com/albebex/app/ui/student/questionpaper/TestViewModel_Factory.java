/*
 * Supplies TestViewModel objects through javax.inject.Provider, with get() resolving a
 * QPRepository from the held provider and constructing the view model through newInstance.
 */
package com.albebex.app.ui.student.questionpaper;

import com.albebex.app.data.repository.QPRepository;

import javax.inject.Provider;

public final class TestViewModel_Factory implements Provider<TestViewModel> {
  private final Provider<QPRepository> qpRepositoryProvider;

  public TestViewModel_Factory(Provider<QPRepository> qpRepositoryProvider) {
    this.qpRepositoryProvider = qpRepositoryProvider;
  }

  public static TestViewModel_Factory create(Provider<QPRepository> qpRepositoryProvider) {
    return new TestViewModel_Factory(qpRepositoryProvider);
  }

  public static TestViewModel newInstance(QPRepository qpRepository) {
    return new TestViewModel(qpRepository);
  }

  @Override
  public TestViewModel get() {
    // Returns a new view model on every call; the provider is consulted each time rather than
    // cached here.
    return newInstance(qpRepositoryProvider.get());
  }
}
