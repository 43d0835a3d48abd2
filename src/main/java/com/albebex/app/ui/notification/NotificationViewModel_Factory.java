/*
 * Supplies NotificationViewModel instances built around a NotificationRepository. The constructor
 * and create only keep the provider, and each get call queries it and forwards the result through
 * newInstance to the view model constructor.
 */
package com.albebex.app.ui.notification;

import com.albebex.app.data.repository.NotificationRepository;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Returns a new view model on every call, since nothing here caches it.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
