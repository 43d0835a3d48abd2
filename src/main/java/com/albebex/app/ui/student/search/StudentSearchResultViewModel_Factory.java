/*
 * Supplies StudentSearchResultViewModel objects through javax.inject.Provider; get() pulls a
 * SearchDataRepository from the held provider and builds the view model via newInstance.
 */
package com.albebex.app.ui.student.search;

import com.albebex.app.data.repository.SearchDataRepository;

import javax.inject.Provider;

public final class StudentSearchResultViewModel_Factory implements Provider<StudentSearchResultViewModel> {
  /**
   * Read once per get() call, so each view model receives whatever repository the provider returns
   * at that moment.
   */
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public StudentSearchResultViewModel_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  public static StudentSearchResultViewModel_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new StudentSearchResultViewModel_Factory(searchDataRepositoryProvider);
  }

  public static StudentSearchResultViewModel newInstance(
      SearchDataRepository searchDataRepository) {
    return new StudentSearchResultViewModel(searchDataRepository);
  }

  @Override
  public StudentSearchResultViewModel get() {
    // A new view model is built every time; nothing is cached here.
    return newInstance(searchDataRepositoryProvider.get());
  }
}
