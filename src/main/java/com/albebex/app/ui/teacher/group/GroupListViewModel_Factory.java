/*
 * Creates GroupListViewModel instances, each wired to a GroupListRepository fetched from the
 * stored provider at the moment get() is called. The constructor keeps the provider without
 * resolving it, so building the factory does not require the repository to exist yet.
 * newInstance() bypasses the provider entirely.
 */
package com.albebex.app.ui.teacher.group;

import com.albebex.app.data.repository.GroupListRepository;

import javax.inject.Provider;

public final class GroupListViewModel_Factory implements Provider<GroupListViewModel> {
  private final Provider<GroupListRepository> groupListRepositoryProvider;

  public GroupListViewModel_Factory(Provider<GroupListRepository> groupListRepositoryProvider) {
    this.groupListRepositoryProvider = groupListRepositoryProvider;
  }

  @Override
  public GroupListViewModel get() {
    return newInstance(groupListRepositoryProvider.get());
  }

  public static GroupListViewModel_Factory create(
      Provider<GroupListRepository> groupListRepositoryProvider) {
    return new GroupListViewModel_Factory(groupListRepositoryProvider);
  }

  public static GroupListViewModel newInstance(GroupListRepository groupListRepository) {
    return new GroupListViewModel(groupListRepository);
  }
}
