/*
 * Supplies SwitchProfileViewModel objects through javax.inject.Provider, combining a
 * SwitchProfileRepository and a UserRepository, each drawn from its own provider when get() runs
 * and passed to the constructor via newInstance.
 */
package com.albebex.app.ui.switchprofile;

import com.albebex.app.data.repository.SwitchProfileRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SwitchProfileViewModel_Factory implements Provider<SwitchProfileViewModel> {
  private final Provider<SwitchProfileRepository> switchProfileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SwitchProfileViewModel_Factory(
      Provider<SwitchProfileRepository> switchProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.switchProfileRepositoryProvider = switchProfileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Stores both providers unresolved; neither repository is requested until get() is called.
   */
  public static SwitchProfileViewModel_Factory create(
      Provider<SwitchProfileRepository> switchProfileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SwitchProfileViewModel_Factory(switchProfileRepositoryProvider, userRepositoryProvider);
  }

  public static SwitchProfileViewModel newInstance(
      SwitchProfileRepository switchProfileRepository, UserRepository userRepository) {
    return new SwitchProfileViewModel(switchProfileRepository, userRepository);
  }

  @Override
  public SwitchProfileViewModel get() {
    // Java evaluates these arguments left to right, so the switch-profile provider is queried
    // before the user provider; every call results in a new view model.
    return newInstance(switchProfileRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
