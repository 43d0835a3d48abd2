/*
 * Builds StudentDashBoardActivityViewModel instances from four javax.inject providers: a student
 * dashboard repository, a library repository, a download repository and a user repository. The
 * constructor and create only store the providers, so nothing is resolved until get. get pulls one
 * instance from each provider and passes them to newInstance in that fixed order.
 */
package com.albebex.app.ui.student;

import com.albebex.app.data.repository.DownloadRepository;
import com.albebex.app.data.repository.StudentDashBoardRepository;
import com.albebex.app.data.repository.UserRepository;
import com.albebex.app.ui.teacher.library.LibraryRepository;

import javax.inject.Provider;

public final class StudentDashBoardActivityViewModel_Factory implements Provider {
  /**
   * Supplies the StudentDashBoardRepository, which is passed first to the view model constructor.
   */
  private final Provider<StudentDashBoardRepository> studentDashBoardActivityProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StudentDashBoardActivityViewModel_Factory(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.studentDashBoardActivityProvider = studentDashBoardActivityProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It does no validation, so a null provider
   * only fails later, with a NullPointerException inside get.
   */
  public static StudentDashBoardActivityViewModel_Factory create(
      Provider<StudentDashBoardRepository> studentDashBoardActivityProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StudentDashBoardActivityViewModel_Factory(studentDashBoardActivityProvider, libraryRepositoryProvider, downloadRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs a view model directly from repositories the caller already holds, without using the
   * providers. The arguments must follow the constructor order: dashboard, library, download,
   * user.
   */
  public static StudentDashBoardActivityViewModel newInstance(
      StudentDashBoardRepository studentDashBoardActivityProvider,
      LibraryRepository libraryRepositoryProvider, DownloadRepository downloadRepositoryProvider,
      UserRepository userRepositoryProvider) {
    return new StudentDashBoardActivityViewModel(studentDashBoardActivityProvider, libraryRepositoryProvider, downloadRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public StudentDashBoardActivityViewModel get() {
    // Calls get on every provider each time, so every call yields a new view model. Whether the
    // four repositories are shared between view models depends on what each provider returns.
    return newInstance(studentDashBoardActivityProvider.get(), libraryRepositoryProvider.get(), downloadRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
