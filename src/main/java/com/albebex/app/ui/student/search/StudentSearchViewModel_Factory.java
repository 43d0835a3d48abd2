/*
 * Supplies StudentSearchViewModel objects through javax.inject.Provider, taking a
 * SearchDataRepository from the held provider in get() and passing it to newInstance, which calls
 * the constructor.
 */
package com.albebex.app.ui.student.search;

import com.albebex.app.data.repository.SearchDataRepository;

import javax.inject.Provider;

public final class StudentSearchViewModel_Factory implements Provider<StudentSearchViewModel> {
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;


  public StudentSearchViewModel_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the provider without resolving it.
   */
  public static StudentSearchViewModel_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new StudentSearchViewModel_Factory(searchDataRepositoryProvider);
  }

  public static StudentSearchViewModel newInstance(SearchDataRepository searchDataRepository) {
    return new StudentSearchViewModel(searchDataRepository);
  }

  @Override
  public StudentSearchViewModel get() {
    // Each call yields a distinct view model instance.
    return newInstance(searchDataRepositoryProvider.get());
  }
}
