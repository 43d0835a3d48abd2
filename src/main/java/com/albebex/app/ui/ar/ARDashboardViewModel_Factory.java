package com.albebex.app.ui.ar;

import com.albebex.app.data.repository.DownloadRepository;
import com.albebex.app.data.repository.UserRepository;

import gb.a_2;

public final class ARDashboardViewModel_Factory implements a_2<ARDashboardViewModel> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<DownloadRepository> downloadRepositoryProvider;

  public ARDashboardViewModel_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<DownloadRepository> downloadRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public ARDashboardViewModel get() {
    // Every call builds a new ARDashboardViewModel and calls get() on each provider argument, user
    // repository first.
    return newInstance(userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static ARDashboardViewModel_Factory create(
      a_2<UserRepository> userRepositoryProvider,
      a_2<DownloadRepository> downloadRepositoryProvider) {
    return new ARDashboardViewModel_Factory(userRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories without going through the provider
   * arguments.
   */
  public static ARDashboardViewModel newInstance(UserRepository userRepository,
      DownloadRepository downloadRepository) {
    return new ARDashboardViewModel(userRepository, downloadRepository);
  }
}
