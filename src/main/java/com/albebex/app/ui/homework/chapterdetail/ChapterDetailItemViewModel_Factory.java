/*
 * Supplies ChapterDetailItemViewModel objects through the javax.inject Provider interface, keeping
 * a provider for the repository rather than a repository itself.
 */
package com.albebex.app.ui.homework.chapterdetail;

import com.albebex.app.data.repository.HomeworkRepository;

import javax.inject.Provider;

public final class ChapterDetailItemViewModel_Factory implements Provider<ChapterDetailItemViewModel> {
  private final Provider<HomeworkRepository> homeworkRepositoryProvider;

  public ChapterDetailItemViewModel_Factory(Provider<HomeworkRepository> homeworkRepositoryProvider) {
    this.homeworkRepositoryProvider = homeworkRepositoryProvider;
  }

  @Override
  public ChapterDetailItemViewModel get() {
    // Asks the repository provider again on each call and builds a new view model every time;
    // whether the repository is shared depends on that provider.
    return newInstance(homeworkRepositoryProvider.get());
  }

  public static ChapterDetailItemViewModel_Factory create(
      Provider<HomeworkRepository> homeworkRepositoryProvider) {
    return new ChapterDetailItemViewModel_Factory(homeworkRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static ChapterDetailItemViewModel newInstance(HomeworkRepository homeworkRepository) {
    return new ChapterDetailItemViewModel(homeworkRepository);
  }
}
