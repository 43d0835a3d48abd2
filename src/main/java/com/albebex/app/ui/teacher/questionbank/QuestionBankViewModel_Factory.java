/*
 * Builds QuestionBankViewModel objects for dependency injection. The single QuestionBankRepository
 * provider is resolved on each get() call, and the result is passed to newInstance. The repository
 * provider can itself be a QuestionBankRepository_Factory.
 */
package com.albebex.app.ui.teacher.questionbank;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionBankViewModel_Factory implements Provider {
  // Resolved lazily, so creating the factory builds no repository.
  private final Provider<QuestionBankRepository> questionBankRepositoryProvider;

  public QuestionBankViewModel_Factory(
      Provider<QuestionBankRepository> questionBankRepositoryProvider) {
    this.questionBankRepositoryProvider = questionBankRepositoryProvider;
  }

  // Creates a new view model on every call.
  @Override
  public QuestionBankViewModel get() {
    return newInstance(questionBankRepositoryProvider.get());
  }

  public static QuestionBankViewModel_Factory create(
      Provider<QuestionBankRepository> questionBankRepositoryProvider) {
    return new QuestionBankViewModel_Factory(questionBankRepositoryProvider);
  }

  public static QuestionBankViewModel newInstance(
      QuestionBankRepository questionBankRepository) {
    return new QuestionBankViewModel(questionBankRepository);
  }
}
