/*
 * Supplies view models for the first activation sign-up step, each built from a sign-up data
 * repository and a user repository. The constructor or create saves both providers. Each get()
 * resolves them again and passes them to newInstance, which calls the
 * SignupActivationStepOneViewModel constructor.
 */
package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.data.repository.SignUpDataRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignupActivationStepOneViewModel_Factory implements Provider<SignupActivationStepOneViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupActivationStepOneViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupActivationStepOneViewModel get() {
    // Both providers are resolved before construction begins, so a provider that throws leaves no
    // half-built view model. Two get() calls produce two distinct view models.
    return newInstance(signUpDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignupActivationStepOneViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupActivationStepOneViewModel_Factory(signUpDataRepositoryProvider, userRepositoryProvider);
  }

  public static SignupActivationStepOneViewModel newInstance(
      SignUpDataRepository signUpDataRepository, UserRepository userRepository) {
    return new SignupActivationStepOneViewModel(signUpDataRepository, userRepository);
  }
}
