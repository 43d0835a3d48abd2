/*
 * Supplies ForgotPasswordViewModel objects from two providers: one for the forgot-password
 * repository and one for the user repository. get() asks each provider for an instance on every
 * call and forwards both, in that order, to newInstance, which calls the view model constructor.
 * create wraps the constructor for static use.
 */
package com.albebex.app.ui.signup;

import com.albebex.app.data.repository.ForgotPasswordRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call builds a new view model and nothing is cached here, so any sharing of repositories
    // depends on how the providers themselves behave.
    return newInstance(forgotPasswordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordRepositoryProvider, userRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(
      ForgotPasswordRepository forgotPasswordRepository, UserRepository userRepository) {
    return new ForgotPasswordViewModel(forgotPasswordRepository, userRepository);
  }
}
