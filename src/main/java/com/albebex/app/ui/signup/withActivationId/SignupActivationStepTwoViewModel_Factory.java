/*
 * Supplies view models for the second activation sign-up step. Providers for the sign-up data
 * repository and the user repository are held from construction. Every get() call resolves both
 * and passes them to newInstance, which runs the SignupActivationStepTwoViewModel constructor, and
 * create offers the same construction as a static call.
 */
package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignupActivationStepTwoViewModel_Factory implements Provider<SignupActivationStepTwoViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupActivationStepTwoViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupActivationStepTwoViewModel get() {
    // The sign-up data repository is resolved before the user repository, matching the
    // constructor's parameter order.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupActivationStepTwoViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupActivationStepTwoViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  public static SignupActivationStepTwoViewModel newInstance(
      SignUpDataRepository signUpDataRepository, UserRepository userRepository) {
    return new SignupActivationStepTwoViewModel(signUpDataRepository, userRepository);
  }
}
