package com.albebex.app.ui.signup;

import androidx.lifecycle.z_2;

import dagger.android.support.e_2;

import xa.a_2;

import ya.c_2;

/**
 * Fills the fields of a ForgotPasswordDialog from two stored sources.
 */
public final class ForgotPasswordDialog_MembersInjector implements a_2<ForgotPasswordDialog> {
  private final gb.a_2<c_2<Object>> androidInjectorProvider;

  private final gb.a_2<z_2.b_2> mViewModelProvider;

  public ForgotPasswordDialog_MembersInjector(
      gb.a_2<c_2<Object>> androidInjectorProvider,
      gb.a_2<z_2.b_2> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static a_2<ForgotPasswordDialog> create(
      gb.a_2<c_2<Object>> androidInjectorProvider,
      gb.a_2<z_2.b_2> mViewModelProvider) {
    return new ForgotPasswordDialog_MembersInjector(androidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    // The Android injector is set before the view model factory, and both sources are read again
    // on every injection.
    e_2.a(instance, androidInjectorProvider.get());
    injectMViewModelProvider(instance, mViewModelProvider.get());
  }

  /**
   * This writes the field directly, so mViewModelProvider in ForgotPasswordDialog must not be
   * private.
   */
  public static void injectMViewModelProvider(ForgotPasswordDialog instance,
      z_2.b_2 mViewModelProvider) {
    instance.mViewModelProvider = mViewModelProvider;
  }
}
