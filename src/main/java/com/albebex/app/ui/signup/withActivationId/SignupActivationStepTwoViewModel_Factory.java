package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import gb.a_2;

/**
 * Builds the view model for signup step two from a sign-up data source and a user repository
 * source.
 */
public final class SignupActivationStepTwoViewModel_Factory implements a_2 {
  private final a_2<SignUpDataRepository> signUpDataRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SignupActivationStepTwoViewModel_Factory(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupActivationStepTwoViewModel get() {
    // Both sources are read on every call, and each call creates an instance that is not shared.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupActivationStepTwoViewModel_Factory create(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SignupActivationStepTwoViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameter order follows the SignupActivationStepTwoViewModel constructor.
   */
  public static SignupActivationStepTwoViewModel newInstance(
      SignUpDataRepository signUpDataRepository, UserRepository userRepository) {
    return new SignupActivationStepTwoViewModel(signUpDataRepository, userRepository);
  }
}
