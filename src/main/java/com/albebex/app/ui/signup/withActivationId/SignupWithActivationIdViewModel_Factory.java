package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;

import gb.a_2;

/**
 * Builds a SignupWithActivationIdViewModel from one repository source.
 */
public final class SignupWithActivationIdViewModel_Factory implements a_2 {
  private final a_2<SignUpDataRepository> signUpDataRepositoryProvider;

  public SignupWithActivationIdViewModel_Factory(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
  }

  @Override
  public SignupWithActivationIdViewModel get() {
    // Each call reads the source again and returns a new view model, never a cached one.
    return newInstance(signUpDataRepositoryProvider.get());
  }

  public static SignupWithActivationIdViewModel_Factory create(
      a_2<SignUpDataRepository> signUpDataRepositoryProvider) {
    return new SignupWithActivationIdViewModel_Factory(signUpDataRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository.
   */
  public static SignupWithActivationIdViewModel newInstance(
      SignUpDataRepository signUpDataRepository) {
    return new SignupWithActivationIdViewModel(signUpDataRepository);
  }
}
