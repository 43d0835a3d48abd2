/*
 * Builds McqTestViewModel instances from an McqTestRepository provider, resolving the repository
 * only inside get.
 */
package com.albebex.app.ui.student.mcqtest;

import javax.inject.Provider;

public final class McqTestViewModel_Factory implements Provider {
  private final Provider<McqTestRepository> mcqTestRepositoryProvider;

  public McqTestViewModel_Factory(Provider<McqTestRepository> mcqTestRepositoryProvider) {
    this.mcqTestRepositoryProvider = mcqTestRepositoryProvider;
  }

  public static McqTestViewModel_Factory create(
      Provider<McqTestRepository> mcqTestRepositoryProvider) {
    return new McqTestViewModel_Factory(mcqTestRepositoryProvider);
  }

  public static McqTestViewModel newInstance(McqTestRepository mcqTestRepository) {
    return new McqTestViewModel(mcqTestRepository);
  }

  @Override
  public McqTestViewModel get() {
    // Each call fetches a repository from the provider and returns a new view model around it.
    return newInstance(mcqTestRepositoryProvider.get());
  }
}
