package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import gb.a_2;

/**
 * Builds the view model for signup step three from a sign-up data source and a user repository
 * source.
 */
public final class SignupActivationStepThreeViewModel_Factory implements a_2 {
  private final a_2<SignUpDataRepository> signUpDataRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SignupActivationStepThreeViewModel_Factory(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupActivationStepThreeViewModel get() {
    // Both sources are read again on every call, so two calls give two separate view models.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupActivationStepThreeViewModel_Factory create(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SignupActivationStepThreeViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameter order follows the SignupActivationStepThreeViewModel constructor.
   */
  public static SignupActivationStepThreeViewModel newInstance(
      SignUpDataRepository signUpDataRepository, UserRepository userRepository) {
    return new SignupActivationStepThreeViewModel(signUpDataRepository, userRepository);
  }
}
