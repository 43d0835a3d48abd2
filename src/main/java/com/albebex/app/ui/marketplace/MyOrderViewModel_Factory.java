/*
 * Supplies MyOrderViewModel instances, each built on the order repository that the stored provider
 * returns at the time get runs.
 */
package com.albebex.app.ui.marketplace;

import com.albebex.app.data.repository.MyOrderRepository;

import javax.inject.Provider;

public final class MyOrderViewModel_Factory implements Provider<MyOrderViewModel> {
  private final Provider<MyOrderRepository> myOrderRepositoryProvider;

  public MyOrderViewModel_Factory(Provider<MyOrderRepository> myOrderRepositoryProvider) {
    this.myOrderRepositoryProvider = myOrderRepositoryProvider;
  }

  @Override
  public MyOrderViewModel get() {
    return newInstance(myOrderRepositoryProvider.get());
  }

  public static MyOrderViewModel_Factory create(
      Provider<MyOrderRepository> myOrderRepositoryProvider) {
    return new MyOrderViewModel_Factory(myOrderRepositoryProvider);
  }

  /**
   * The one place where the view model constructor is called; get uses it, and callers that
   * already hold a repository can call it too.
   */
  public static MyOrderViewModel newInstance(MyOrderRepository myOrderRepository) {
    return new MyOrderViewModel(myOrderRepository);
  }
}
