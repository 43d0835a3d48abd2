/*
 * Supplies TakeHomeWorkActivityViewModel objects through javax.inject.Provider, holding two
 * providers, one for StudentHomeWorkRepository and one for OfflinePaperRepository. get() resolves
 * both and hands them to newInstance in constructor order.
 */
package com.albebex.app.ui.student.takehomework;

import com.albebex.app.data.repository.StudentHomeWorkRepository;
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository;

import javax.inject.Provider;

public final class TakeHomeWorkActivityViewModel_Factory implements Provider<TakeHomeWorkActivityViewModel> {
  private final Provider<StudentHomeWorkRepository> studenthomeworkRepositoryProvider;

  /**
   * Supplies the OfflinePaperRepository passed as the view model's second constructor argument.
   */
  private final Provider<OfflinePaperRepository> repositoryProvider;

  public TakeHomeWorkActivityViewModel_Factory(
      Provider<StudentHomeWorkRepository> studenthomeworkRepositoryProvider,
      Provider<OfflinePaperRepository> repositoryProvider) {
    this.studenthomeworkRepositoryProvider = studenthomeworkRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static TakeHomeWorkActivityViewModel_Factory create(
      Provider<StudentHomeWorkRepository> studenthomeworkRepositoryProvider,
      Provider<OfflinePaperRepository> repositoryProvider) {
    return new TakeHomeWorkActivityViewModel_Factory(studenthomeworkRepositoryProvider, repositoryProvider);
  }

  public static TakeHomeWorkActivityViewModel newInstance(
      StudentHomeWorkRepository studenthomeworkRepository,
      OfflinePaperRepository offlinePaperRepository) {
    // Argument order matters: the homework repository goes first and the offline paper repository
    // second, matching the constructor's parameters.
    return new TakeHomeWorkActivityViewModel(studenthomeworkRepository, offlinePaperRepository);
  }

  @Override
  public TakeHomeWorkActivityViewModel get() {
    // The homework provider is asked before the offline paper provider, since Java evaluates
    // arguments left to right.
    return newInstance(studenthomeworkRepositoryProvider.get(), repositoryProvider.get());
  }
}
