package com.albebex.app.ui.signup;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import gb.a_2;

/**
 * Builds a SignupViewModel from a sign-up data source and a user repository source.
 */
public final class SignupViewModel_Factory implements a_2 {
  private final a_2<SignUpDataRepository> signUpDataRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SignupViewModel_Factory(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // Each call reads both sources again and creates a separate view model; nothing is cached.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupViewModel_Factory create(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SignupViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameters are passed on in constructor order.
   */
  public static SignupViewModel newInstance(SignUpDataRepository signUpDataRepository,
      UserRepository userRepository) {
    return new SignupViewModel(signUpDataRepository, userRepository);
  }
}
