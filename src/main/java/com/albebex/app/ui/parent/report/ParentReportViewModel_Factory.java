/*
 * Builds ParentReportViewModel instances through a javax.inject Provider. The constructor stores a
 * provider of the dashboard repository, and each get() call pulls a repository from it and passes
 * it to newInstance. create is a static alias for the constructor, and newInstance lets a caller
 * that already holds a repository skip the provider.
 */
package com.albebex.app.ui.parent.report;

import com.albebex.app.ui.parent.ParentDashBoardRepository;

import javax.inject.Provider;

public final class ParentReportViewModel_Factory implements Provider<ParentReportViewModel> {
  private final Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider;

  public ParentReportViewModel_Factory(
      Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    this.parentDashBoardRepositoryProvider = parentDashBoardRepositoryProvider;
  }

  @Override
  public ParentReportViewModel get() {
    return newInstance(parentDashBoardRepositoryProvider.get());
  }

  public static ParentReportViewModel_Factory create(
      Provider<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    return new ParentReportViewModel_Factory(parentDashBoardRepositoryProvider);
  }

  public static ParentReportViewModel newInstance(
      ParentDashBoardRepository parentDashBoardRepository) {
    return new ParentReportViewModel(parentDashBoardRepository);
  }
}
