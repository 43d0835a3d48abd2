/*
 * Creates AssignChapterListViewModel objects through the javax.inject Provider interface, drawing
 * the HomeworkRepository from a provider passed in at construction.
 */
package com.albebex.app.ui.homework.chapterlist;

import com.albebex.app.data.repository.HomeworkRepository;

import javax.inject.Provider;

public final class AssignChapterListViewModel_Factory implements Provider<AssignChapterListViewModel> {
  private final Provider<HomeworkRepository> homeworkRepositoryProvider;

  public AssignChapterListViewModel_Factory(
      Provider<HomeworkRepository> homeworkRepositoryProvider) {
    this.homeworkRepositoryProvider = homeworkRepositoryProvider;
  }

  @Override
  public AssignChapterListViewModel get() {
    // The repository is looked up at this moment, not when the factory is built, and every call
    // yields a new view model.
    return newInstance(homeworkRepositoryProvider.get());
  }

  public static AssignChapterListViewModel_Factory create(
      Provider<HomeworkRepository> homeworkRepositoryProvider) {
    // Equivalent to calling the constructor, kept as a static entry point.
    return new AssignChapterListViewModel_Factory(homeworkRepositoryProvider);
  }

  public static AssignChapterListViewModel newInstance(HomeworkRepository homeworkRepository) {
    return new AssignChapterListViewModel(homeworkRepository);
  }
}
