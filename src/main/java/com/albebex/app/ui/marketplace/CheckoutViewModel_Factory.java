/*
 * Supplies CheckoutViewModel instances, asking the stored CheckoutRepository provider for a
 * repository on each get and passing it to newInstance.
 */
package com.albebex.app.ui.marketplace;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Provider<CheckoutViewModel> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CheckoutViewModel_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // A new view model is built on every call, and reuse of the repository depends only on the
    // provider given at construction.
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutViewModel_Factory(checkoutRepositoryProvider);
  }

  public static CheckoutViewModel newInstance(CheckoutRepository checkoutRepository) {
    return new CheckoutViewModel(checkoutRepository);
  }
}
