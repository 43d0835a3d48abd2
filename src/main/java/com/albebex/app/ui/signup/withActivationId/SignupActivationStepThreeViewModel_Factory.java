/*
 * Creates view models for the third activation sign-up step from a sign-up data repository and a
 * user repository. get() resolves both stored providers on each call and forwards them to
 * newInstance. create is a static equivalent of the constructor.
 */
package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignupActivationStepThreeViewModel_Factory implements Provider<SignupActivationStepThreeViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupActivationStepThreeViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupActivationStepThreeViewModel get() {
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupActivationStepThreeViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupActivationStepThreeViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Used directly when the repositories are already resolved. It adds no checks, so null arguments
   * reach the view model constructor unchanged.
   */
  public static SignupActivationStepThreeViewModel newInstance(
      SignUpDataRepository signUpDataRepository, UserRepository userRepository) {
    return new SignupActivationStepThreeViewModel(signUpDataRepository, userRepository);
  }
}
