package com.albebex.app.ui.teacher.emailnotification;

import com.albebex.app.data.remote.api.TopScorerService;

import gb.a_2;

/**
 * Each get() reads the service field once and wraps the result in a new
 * EmailNotificationRepository. Nothing is cached between calls.
 */
public final class EmailNotificationRepository_Factory implements a_2<EmailNotificationRepository> {
  private final a_2<TopScorerService> apiProvider;

  public EmailNotificationRepository_Factory(a_2<TopScorerService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailNotificationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static EmailNotificationRepository_Factory create(
      a_2<TopScorerService> apiProvider) {
    return new EmailNotificationRepository_Factory(apiProvider);
  }

  public static EmailNotificationRepository newInstance(TopScorerService api) {
    return new EmailNotificationRepository(api);
  }
}
