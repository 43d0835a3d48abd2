/*
 * Creates EmailNotificationRepository objects backed by a TopScorerService, which it obtains from
 * the stored provider each time get() runs. Because it implements Provider itself, it can be
 * handed to EmailNotificationBoardViewModel_Factory, forming a chain from service to repository to
 * view model.
 */
package com.albebex.app.ui.teacher.emailnotification;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class EmailNotificationRepository_Factory implements Provider<EmailNotificationRepository> {
  private final Provider<TopScorerService> apiProvider;

  public EmailNotificationRepository_Factory(Provider<TopScorerService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailNotificationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static EmailNotificationRepository_Factory create(
      Provider<TopScorerService> apiProvider) {
    return new EmailNotificationRepository_Factory(apiProvider);
  }

  public static EmailNotificationRepository newInstance(TopScorerService api) {
    return new EmailNotificationRepository(api);
  }
}
