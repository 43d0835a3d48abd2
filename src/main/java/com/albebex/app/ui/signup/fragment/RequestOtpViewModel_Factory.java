/*
 * Produces RequestOtpViewModel objects that depend only on the sign-up data repository. The stored
 * provider is consulted on every get() call, and newInstance does the actual construction, so a
 * caller that already holds a repository can bypass the provider.
 */
package com.albebex.app.ui.signup.fragment;

import com.albebex.app.data.repository.SignUpDataRepository;

import javax.inject.Provider;

public final class RequestOtpViewModel_Factory implements Provider<RequestOtpViewModel> {
  private final Provider<SignUpDataRepository> signUpDataRepositoryProvider;

  public RequestOtpViewModel_Factory(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider) {
    this.signUpDataRepositoryProvider = signUpDataRepositoryProvider;
  }

  @Override
  public RequestOtpViewModel get() {
    // No view model is reused between calls.
    return newInstance(signUpDataRepositoryProvider.get());
  }

  public static RequestOtpViewModel_Factory create(
      Provider<SignUpDataRepository> signUpDataRepositoryProvider) {
    return new RequestOtpViewModel_Factory(signUpDataRepositoryProvider);
  }

  public static RequestOtpViewModel newInstance(SignUpDataRepository signUpDataRepository) {
    return new RequestOtpViewModel(signUpDataRepository);
  }
}
