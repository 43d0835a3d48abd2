package com.albebex.app.ui.homework.offlineHeaderOption;

import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import gb.a_2;

/**
 * Creates OfflineHeaderOptionViewModel objects from a question-paper repository provider; it keeps
 * no instance itself.
 */
public final class OfflineHeaderOptionViewModel_Factory implements a_2<OfflineHeaderOptionViewModel> {
    private final a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

    public OfflineHeaderOptionViewModel_Factory(a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
    }

    @Override
    public OfflineHeaderOptionViewModel get() {
        // Asks the provider again on every call, so each get() builds a new ViewModel instead of
        // reusing one.
        return newInstance(offlineQuestionPaperRepositoryProvider.get());
    }

    public static OfflineHeaderOptionViewModel_Factory create(
            a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        return new OfflineHeaderOptionViewModel_Factory(offlineQuestionPaperRepositoryProvider);
    }

    public static OfflineHeaderOptionViewModel newInstance(OfflineQuestionPaperRepository repository) {
        // newInstance lets a caller that already holds a repository skip the provider.
        return new OfflineHeaderOptionViewModel(repository);
    }
}
