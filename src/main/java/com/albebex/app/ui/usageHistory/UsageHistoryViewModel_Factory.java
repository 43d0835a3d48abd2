/*
 * Builds UsageHistoryViewModel objects for dependency injection. Unlike the raw Provider
 * factories, this one implements Provider typed to UsageHistoryViewModel. Each get() call resolves
 * the TeacherDashBoardRepository provider and passes the result to newInstance.
 */
package com.albebex.app.ui.usageHistory;

import com.albebex.app.data.repository.TeacherDashBoardRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageHistoryViewModel_Factory implements Provider<UsageHistoryViewModel> {
  private final Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider;

  public UsageHistoryViewModel_Factory(
      Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    this.teacherDashBoardRepositoryProvider = teacherDashBoardRepositoryProvider;
  }

  // Creates a new view model on every call; whether the repository is shared depends on the
  // provider supplied.
  @Override
  public UsageHistoryViewModel get() {
    return newInstance(teacherDashBoardRepositoryProvider.get());
  }

  public static UsageHistoryViewModel_Factory create(
      Provider<TeacherDashBoardRepository> teacherDashBoardRepositoryProvider) {
    return new UsageHistoryViewModel_Factory(teacherDashBoardRepositoryProvider);
  }

  // Constructs the view model directly and needs no provider.
  public static UsageHistoryViewModel newInstance(
      TeacherDashBoardRepository teacherDashBoardRepository) {
    return new UsageHistoryViewModel(teacherDashBoardRepository);
  }
}
