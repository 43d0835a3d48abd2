/*
 * Builds SignupFragmentViewModel objects from providers of the sign-up data repository and the
 * user repository. The constructor and create only store the providers. Nothing is resolved until
 * get(), which fetches both repositories and hands them to newInstance for the constructor call.
 */
package com.albebex.app.ui.signup.fragment;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignupFragmentViewModel_Factory implements Provider<SignupFragmentViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupFragmentViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupFragmentViewModel get() {
    // The providers are read here rather than in the constructor, so creating the factory never
    // triggers the creation of a repository.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupFragmentViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupFragmentViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  public static SignupFragmentViewModel newInstance(SignUpDataRepository signUpDataRepository,
      UserRepository userRepository) {
    return new SignupFragmentViewModel(signUpDataRepository, userRepository);
  }
}
