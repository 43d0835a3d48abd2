/*
 * Fills the injected fields of a ChangeSSDialog from two providers. injectMembers first sets the
 * Android injector through the DaggerDialogFragment members injector, then writes the
 * ViewModelProvider.Factory into the dialog's mViewModelProvider field. Each provider is read once
 * per injectMembers call, so the values stored depend on whatever those providers return at that
 * time.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangeSSDialog_MembersInjector implements MembersInjector<ChangeSSDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelProvider;

  public ChangeSSDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ChangeSSDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelProvider) {
    return new ChangeSSDialog_MembersInjector(androidInjectorProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ChangeSSDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelProvider(instance, mViewModelProvider.get());
  }

  /**
   * The field is assigned directly, which is why the dialog's mViewModelProvider field must be
   * visible from this package.
   */
  public static void injectMViewModelProvider(ChangeSSDialog instance,
      ViewModelProvider.Factory mViewModelProvider) {
    instance.mViewModelProvider = mViewModelProvider;
  }
}
