/*
 * Builds QuestionBankRepository objects from a provider of TopScorerService. get() resolves the
 * service and passes it to newInstance, which calls the repository constructor.
 */
package com.albebex.app.ui.teacher.questionbank;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionBankRepository_Factory implements Provider {
  private final Provider<TopScorerService> topScorerServiceProvider;

  public QuestionBankRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
    this.topScorerServiceProvider = topScorerServiceProvider;
  }

  // Resolves the service provider and creates a new repository on every call.
  @Override
  public QuestionBankRepository get() {
    return newInstance(topScorerServiceProvider.get());
  }

  public static QuestionBankRepository_Factory create(
      Provider<TopScorerService> topScorerServiceProvider) {
    return new QuestionBankRepository_Factory(topScorerServiceProvider);
  }

  // Direct construction that needs no provider.
  public static QuestionBankRepository newInstance(TopScorerService topScorerService) {
    return new QuestionBankRepository(topScorerService);
  }
}
