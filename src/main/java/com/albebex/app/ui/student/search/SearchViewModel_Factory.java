/*
 * Supplies SearchViewModel objects through javax.inject.Provider, resolving a SearchDataRepository
 * from the held provider on each get() and passing it to the constructor through newInstance.
 */
package com.albebex.app.ui.student.search;

import com.albebex.app.data.repository.SearchDataRepository;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  private final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public SearchViewModel_Factory(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  public static SearchViewModel_Factory create(
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new SearchViewModel_Factory(searchDataRepositoryProvider);
  }

  /**
   * Lets callers with a SearchDataRepository already in hand build the view model without any
   * provider.
   */
  public static SearchViewModel newInstance(SearchDataRepository searchDataRepository) {
    return new SearchViewModel(searchDataRepository);
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchDataRepositoryProvider.get());
  }
}
