/*
 * Builds TeacherDashBoardActivityViewModel from three repository providers. The providers are
 * stored and only resolved when get() runs. Each get() call pulls a dependency from every provider
 * and constructs a new view model, so nothing is cached in this class; any sharing of repositories
 * comes from the providers themselves. create() and the constructor are interchangeable, and
 * newInstance() serves callers that already hold resolved repositories.
 */
package com.albebex.app.ui.teacher.dashboard;

import com.albebex.app.data.repository.DownloadRepository;
import com.albebex.app.data.repository.TeacherDashBoardRepository;
import com.albebex.app.data.repository.UserRepository;

import javax.inject.Provider;

public final class TeacherDashBoardActivityViewModel_Factory implements Provider<TeacherDashBoardActivityViewModel> {
  private final Provider<TeacherDashBoardRepository> teacherDashboardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public TeacherDashBoardActivityViewModel_Factory(
      Provider<TeacherDashBoardRepository> teacherDashboardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.teacherDashboardRepositoryProvider = teacherDashboardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public TeacherDashBoardActivityViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order dashboard,
    // user, download. If an earlier provider throws, the later ones are never called.
    return newInstance(teacherDashboardRepositoryProvider.get(), userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static TeacherDashBoardActivityViewModel_Factory create(
      Provider<TeacherDashBoardRepository> teacherDashboardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new TeacherDashBoardActivityViewModel_Factory(teacherDashboardRepositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  public static TeacherDashBoardActivityViewModel newInstance(TeacherDashBoardRepository teacherDashboardRepository,
      UserRepository userRepository, DownloadRepository downloadRepository) {
    return new TeacherDashBoardActivityViewModel(teacherDashboardRepository, userRepository, downloadRepository);
  }
}
