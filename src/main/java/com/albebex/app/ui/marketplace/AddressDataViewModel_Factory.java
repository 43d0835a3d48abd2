/*
 * Supplies AddressDataViewModel instances, each built from the address data repository that the
 * stored provider returns at the moment get is called.
 */
package com.albebex.app.ui.marketplace;

import com.albebex.app.data.repository.AddressDataRepository;

import javax.inject.Provider;

public final class AddressDataViewModel_Factory implements Provider<AddressDataViewModel> {
  private final Provider<AddressDataRepository> addressDataRepositoryProvider;

  public AddressDataViewModel_Factory(
      Provider<AddressDataRepository> addressDataRepositoryProvider) {
    this.addressDataRepositoryProvider = addressDataRepositoryProvider;
  }

  @Override
  public AddressDataViewModel get() {
    return newInstance(addressDataRepositoryProvider.get());
  }

  public static AddressDataViewModel_Factory create(
      Provider<AddressDataRepository> addressDataRepositoryProvider) {
    return new AddressDataViewModel_Factory(addressDataRepositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, and get also goes through this single
   * construction path.
   */
  public static AddressDataViewModel newInstance(
      AddressDataRepository addressDataRepository) {
    return new AddressDataViewModel(addressDataRepository);
  }
}
