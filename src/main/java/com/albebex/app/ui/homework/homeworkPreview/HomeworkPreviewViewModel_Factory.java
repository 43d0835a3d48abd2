/*
 * Produces HomeworkPreviewViewModel objects for code that expects a javax.inject Provider, keeping
 * only the provider of the repository the view model needs.
 */
package com.albebex.app.ui.homework.homeworkPreview;

import com.albebex.app.data.repository.HomeworkRepository;

import javax.inject.Provider;

public final class HomeworkPreviewViewModel_Factory implements Provider<HomeworkPreviewViewModel> {
    private final Provider<HomeworkRepository> homeworkRepositoryProvider;

    public HomeworkPreviewViewModel_Factory(Provider<HomeworkRepository> homeworkRepositoryProvider) {
        this.homeworkRepositoryProvider = homeworkRepositoryProvider;
    }

    @Override
    public HomeworkPreviewViewModel get() {
        // Both steps happen on every call: the provider is asked for a repository, then a new view
        // model wraps it.
        return newInstance(homeworkRepositoryProvider.get());
    }

    public static HomeworkPreviewViewModel_Factory create(
            Provider<HomeworkRepository> homeworkRepositoryProvider) {
        return new HomeworkPreviewViewModel_Factory(homeworkRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository, without going through any provider.
     */
    public static HomeworkPreviewViewModel newInstance(HomeworkRepository homeworkRepository) {
        return new HomeworkPreviewViewModel(homeworkRepository);
    }
}
