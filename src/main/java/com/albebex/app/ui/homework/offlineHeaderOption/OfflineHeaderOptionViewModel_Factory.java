/*
 * Supplies OfflineHeaderOptionViewModel objects through the javax.inject Provider interface,
 * storing a provider of OfflineQuestionPaperRepository, not a repository.
 */
package com.albebex.app.ui.homework.offlineHeaderOption;

import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import javax.inject.Provider;

public final class OfflineHeaderOptionViewModel_Factory implements Provider<OfflineHeaderOptionViewModel> {
    private final Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

    public OfflineHeaderOptionViewModel_Factory(Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
    }

    @Override
    public OfflineHeaderOptionViewModel get() {
        // Looks up the repository each time and returns a new view model on every call.
        return newInstance(offlineQuestionPaperRepositoryProvider.get());
    }

    public static OfflineHeaderOptionViewModel_Factory create(
            Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        // Builds a new factory around the given provider on each call.
        return new OfflineHeaderOptionViewModel_Factory(offlineQuestionPaperRepositoryProvider);
    }

    /**
     * Builds the view model straight from a repository that is already in hand.
     */
    public static OfflineHeaderOptionViewModel newInstance(OfflineQuestionPaperRepository repository) {
        return new OfflineHeaderOptionViewModel(repository);
    }
}
