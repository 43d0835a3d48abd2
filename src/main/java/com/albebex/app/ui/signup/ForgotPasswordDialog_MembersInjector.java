/*
 * Fills the injectable fields of a ForgotPasswordDialog through Dagger's MembersInjector contract.
 * Two providers are captured at construction. injectMembers first hands the dispatching Android
 * injector to the DaggerDialogFragment base through that class's own members injector, then
 * assigns the ViewModelProvider.Factory field. The static injectMViewModelProvider sets that one
 * field without going through the providers.
 */
package com.albebex.app.ui.signup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialog_MembersInjector implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelProvider;

  public ForgotPasswordDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelProvider) {
    return new ForgotPasswordDialog_MembersInjector(androidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    // The base-class field is set before the subclass field. Both values come from get() calls
    // made at injection time, not at construction.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelProvider(instance, mViewModelProvider.get());
  }

  public static void injectMViewModelProvider(ForgotPasswordDialog instance,
      ViewModelProvider.Factory mViewModelProvider) {
    // Writes the field directly with no null check, so mViewModelProvider must be visible to this
    // package.
    instance.mViewModelProvider = mViewModelProvider;
  }
}
