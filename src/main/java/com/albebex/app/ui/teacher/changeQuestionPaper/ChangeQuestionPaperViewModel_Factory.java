/*
 * Builds a ChangeQuestionPaperViewModel on each get() call, by taking an
 * OfflineQuestionPaperRepository from the stored provider and passing it to the constructor. The
 * static create wraps a provider, and newInstance builds the view model directly from a repository
 * that is already at hand.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper;

import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import javax.inject.Provider;

public final class ChangeQuestionPaperViewModel_Factory implements Provider<ChangeQuestionPaperViewModel> {
  private final Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

  public ChangeQuestionPaperViewModel_Factory(
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
    this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
  }

  @Override
  public ChangeQuestionPaperViewModel get() {
    // No instance is kept, so each call returns a new view model, and the repository it gets
    // depends on how the provider scopes it.
    return newInstance(offlineQuestionPaperRepositoryProvider.get());
  }

  public static ChangeQuestionPaperViewModel_Factory create(
      Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
    return new ChangeQuestionPaperViewModel_Factory(offlineQuestionPaperRepositoryProvider);
  }

  public static ChangeQuestionPaperViewModel newInstance(
      OfflineQuestionPaperRepository offlineQuestionPaperRepository) {
    return new ChangeQuestionPaperViewModel(offlineQuestionPaperRepository);
  }
}
