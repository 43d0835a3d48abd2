/*
 * Provider that builds a new ARDashboardViewModel on every get, taking a UserRepository and a
 * DownloadRepository from its two providers at that moment. create wraps the providers, and
 * newInstance builds the view model from ready instances; get goes through newInstance.
 */
package com.albebex.app.ui.ar;

import com.albebex.app.data.repository.DownloadRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class ARDashboardViewModel_Factory implements Provider<ARDashboardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public ARDashboardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public ARDashboardViewModel get() {
    // The providers are queried on each call, so whether repositories are shared depends on how
    // those providers are scoped.
    return newInstance(userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static ARDashboardViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new ARDashboardViewModel_Factory(userRepositoryProvider, downloadRepositoryProvider);
  }

  public static ARDashboardViewModel newInstance(UserRepository userRepository,
      DownloadRepository downloadRepository) {
    return new ARDashboardViewModel(userRepository, downloadRepository);
  }
}
