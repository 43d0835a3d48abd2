/*
 * Builds SignupWithActivationIdViewModel objects that need only the sign-up data repository. The
 * provider is stored at construction and resolved each time get() runs, with newInstance doing the
 * constructor call. create is a static wrapper around the constructor.
 */
package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;

import javax.inject.Provider;

public final class SignupWithActivationIdViewModel_Factory implements Provider<SignupWithActivationIdViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  public SignupWithActivationIdViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
  }

  @Override
  public SignupWithActivationIdViewModel get() {
    // Returns a new view model on every call rather than a shared one.
    return newInstance(signUpDataRepositoryProvider.get());
  }

  public static SignupWithActivationIdViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider) {
    return new SignupWithActivationIdViewModel_Factory(signUpDataRepositoryProvider);
  }

  public static SignupWithActivationIdViewModel newInstance(
      SignUpDataRepository signUpDataRepository) {
    return new SignupWithActivationIdViewModel(signUpDataRepository);
  }
}
