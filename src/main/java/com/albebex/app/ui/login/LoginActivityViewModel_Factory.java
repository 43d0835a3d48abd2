/*
 * Supplies LoginActivityViewModel instances built from a download repository and a user
 * repository, each read from its own javax.inject provider. The providers are stored at
 * construction and only queried in get, which passes the download repository first and the user
 * repository second to newInstance.
 */
package com.albebex.app.ui.login;

import com.albebex.app.data.repository.DownloadRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Provider<LoginActivityViewModel> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginActivityViewModel_Factory(Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    return newInstance(downloadRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginActivityViewModel_Factory(downloadRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes ready instances directly, so a caller that already holds both repositories can build the
   * view model without providers.
   */
  public static LoginActivityViewModel newInstance(DownloadRepository downloadRepository,
      UserRepository userRepository) {
    return new LoginActivityViewModel(downloadRepository, userRepository);
  }
}
