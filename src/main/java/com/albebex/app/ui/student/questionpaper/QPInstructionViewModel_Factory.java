/*
 * Supplies QPInstructionViewModel objects through javax.inject.Provider, resolving a QPRepository
 * from the held provider each time get() runs and passing it to the constructor via newInstance.
 */
package com.albebex.app.ui.student.questionpaper;

import com.albebex.app.data.repository.QPRepository;

import javax.inject.Provider;

public final class QPInstructionViewModel_Factory implements Provider<QPInstructionViewModel> {
  private final Provider<QPRepository> qpRepositoryProvider;

  public QPInstructionViewModel_Factory(Provider<QPRepository> qpRepositoryProvider) {
    this.qpRepositoryProvider = qpRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, used to wrap an existing QPRepository
   * provider.
   */
  public static QPInstructionViewModel_Factory create(
      Provider<QPRepository> qpRepositoryProvider) {
    return new QPInstructionViewModel_Factory(qpRepositoryProvider);
  }

  public static QPInstructionViewModel newInstance(QPRepository qpRepository) {
    return new QPInstructionViewModel(qpRepository);
  }

  @Override
  public QPInstructionViewModel get() {
    return newInstance(qpRepositoryProvider.get());
  }
}
