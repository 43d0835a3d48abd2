package com.albebex.app.ui.parent.report;

import com.albebex.app.ui.parent.ParentDashBoardRepository;

import gb.a_2;

/**
 * Builds a ParentReportViewModel from one stored repository source.
 */
public final class ParentReportViewModel_Factory implements a_2 {
  private final a_2<ParentDashBoardRepository> parentDashBoardRepositoryProvider;

  public ParentReportViewModel_Factory(
      a_2<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    this.parentDashBoardRepositoryProvider = parentDashBoardRepositoryProvider;
  }

  @Override
  public ParentReportViewModel get() {
    // Nothing is cached here, so every call reads the source again and returns a new view model.
    return newInstance(parentDashBoardRepositoryProvider.get());
  }

  public static ParentReportViewModel_Factory create(
      a_2<ParentDashBoardRepository> parentDashBoardRepositoryProvider) {
    return new ParentReportViewModel_Factory(parentDashBoardRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static ParentReportViewModel newInstance(
      ParentDashBoardRepository parentDashBoardRepository) {
    return new ParentReportViewModel(parentDashBoardRepository);
  }
}
