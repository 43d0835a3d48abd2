/*
 * Builds ChapterDetailViewModel objects on demand for any code that holds a javax.inject Provider,
 * taking the repository from a stored provider.
 */
package com.albebex.app.ui.homework.chapterdetail;

import com.albebex.app.data.repository.HomeworkRepository;

import javax.inject.Provider;

public final class ChapterDetailViewModel_Factory implements Provider<ChapterDetailViewModel> {
  private final Provider<HomeworkRepository> homeworkRepositoryProvider;

  public ChapterDetailViewModel_Factory(Provider<HomeworkRepository> homeworkRepositoryProvider) {
    this.homeworkRepositoryProvider = homeworkRepositoryProvider;
  }

  @Override
  public ChapterDetailViewModel get() {
    // Each get() returns a fresh view model and fetches the repository anew, so the factory itself
    // keeps no view model.
    return newInstance(homeworkRepositoryProvider.get());
  }

  public static ChapterDetailViewModel_Factory create(
      Provider<HomeworkRepository> homeworkRepositoryProvider) {
    return new ChapterDetailViewModel_Factory(homeworkRepositoryProvider);
  }

  /**
   * Static path for callers that already have the repository.
   */
  public static ChapterDetailViewModel newInstance(HomeworkRepository homeworkRepository) {
    return new ChapterDetailViewModel(homeworkRepository);
  }
}
