/*
 * Creates SignupViewModel objects from a provider of the sign-up data repository and a provider of
 * the user repository. get() resolves both providers on each call and passes the results to
 * newInstance. newInstance is also the entry point when both repositories are already at hand, and
 * create is a static shortcut to the constructor.
 */
package com.albebex.app.ui.signup;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Provider<SignupViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // The argument order matches the SignupViewModel constructor: the sign-up data repository
    // comes first and the user repository second.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  public static SignupViewModel newInstance(SignUpDataRepository signUpDataRepository,
      UserRepository userRepository) {
    return new SignupViewModel(signUpDataRepository, userRepository);
  }
}
