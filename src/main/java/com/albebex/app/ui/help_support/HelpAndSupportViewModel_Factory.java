/*
 * Supplies HelpAndSupportViewModel instances through the Provider interface. The constructor only
 * stores the repository provider; get() asks it for a repository on every call and passes that to
 * newInstance, which builds a new view model. create() builds the factory itself, and
 * newInstance() can build a view model directly from a repository without any provider.
 */
package com.albebex.app.ui.help_support;

import com.albebex.app.data.repository.HelpAndSupportRepository;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class HelpAndSupportViewModel_Factory implements Provider<HelpAndSupportViewModel> {
  private final Provider<HelpAndSupportRepository> helpAndSupportRepositoryProvider;

  public HelpAndSupportViewModel_Factory(
      Provider<HelpAndSupportRepository> helpAndSupportRepositoryProvider) {
    this.helpAndSupportRepositoryProvider = helpAndSupportRepositoryProvider;
  }

  @Override
  public HelpAndSupportViewModel get() {
    return newInstance(helpAndSupportRepositoryProvider.get());
  }

  public static HelpAndSupportViewModel_Factory create(
      Provider<HelpAndSupportRepository> helpAndSupportRepositoryProvider) {
    return new HelpAndSupportViewModel_Factory(helpAndSupportRepositoryProvider);
  }

  public static HelpAndSupportViewModel newInstance(
      HelpAndSupportRepository helpAndSupportRepository) {
    return new HelpAndSupportViewModel(helpAndSupportRepository);
  }
}
