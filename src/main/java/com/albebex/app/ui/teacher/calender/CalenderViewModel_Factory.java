/*
 * Builds a CalenderViewModel each time get() is called, by taking a CalenderRepository from the
 * stored provider and passing it to the constructor. The static create and newInstance methods
 * offer the same two steps without an instance.
 */
package com.albebex.app.ui.teacher.calender;

import com.albebex.app.data.repository.CalenderRepository;

import javax.inject.Provider;

public final class CalenderViewModel_Factory implements Provider<CalenderViewModel> {
  private final Provider<CalenderRepository> calenderRepositoryProvider;

  public CalenderViewModel_Factory(Provider<CalenderRepository> calenderRepositoryProvider) {
    this.calenderRepositoryProvider = calenderRepositoryProvider;
  }

  @Override
  public CalenderViewModel get() {
    // Nothing is cached here, so every call asks the provider again and returns a new view model;
    // any sharing depends on the provider passed in.
    return newInstance(calenderRepositoryProvider.get());
  }

  public static CalenderViewModel_Factory create(
      Provider<CalenderRepository> calenderRepositoryProvider) {
    return new CalenderViewModel_Factory(calenderRepositoryProvider);
  }

  public static CalenderViewModel newInstance(CalenderRepository calenderRepository) {
    return new CalenderViewModel(calenderRepository);
  }
}
