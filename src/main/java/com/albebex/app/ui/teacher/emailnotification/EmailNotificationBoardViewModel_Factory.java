/*
 * Produces EmailNotificationBoardViewModel objects from a provider of EmailNotificationRepository,
 * looking up the repository when get() is called rather than at construction. Each get() creates a
 * new view model, and whether the repository is shared depends on the provider passed in.
 * EmailNotificationRepository_Factory matches that provider type.
 */
package com.albebex.app.ui.teacher.emailnotification;

import javax.inject.Provider;

public final class EmailNotificationBoardViewModel_Factory implements Provider<EmailNotificationBoardViewModel> {
  private final Provider<EmailNotificationRepository> emailNotificationRepositoryProvider;

  public EmailNotificationBoardViewModel_Factory(
      Provider<EmailNotificationRepository> emailNotificationRepositoryProvider) {
    this.emailNotificationRepositoryProvider = emailNotificationRepositoryProvider;
  }

  @Override
  public EmailNotificationBoardViewModel get() {
    return newInstance(emailNotificationRepositoryProvider.get());
  }

  public static EmailNotificationBoardViewModel_Factory create(
      Provider<EmailNotificationRepository> emailNotificationRepositoryProvider) {
    return new EmailNotificationBoardViewModel_Factory(emailNotificationRepositoryProvider);
  }

  public static EmailNotificationBoardViewModel newInstance(
      EmailNotificationRepository emailNotificationRepository) {
    return new EmailNotificationBoardViewModel(emailNotificationRepository);
  }
}
