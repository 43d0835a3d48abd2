/*
 * Builds QuestionSelectionViewModel from two repository providers. Each get() call draws one
 * repository from each provider and passes both to the ViewModel constructor through newInstance.
 * The static create is a shortcut for the constructor.
 */
package com.albebex.app.ui.homework.assign;

import com.albebex.app.data.repository.HomeworkRepository;
import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import javax.inject.Provider;

public final class QuestionSelectionViewModel_Factory implements Provider<QuestionSelectionViewModel> {

    /**
     * Held as providers, not instances, so a repository is requested only when get() runs.
     */
    private final Provider<HomeworkRepository> homeworkRepositoryProvider;
    private final Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

    public QuestionSelectionViewModel_Factory(Provider<HomeworkRepository> homeworkRepositoryProvider,
                                              Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        this.homeworkRepositoryProvider = homeworkRepositoryProvider;
        this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
    }

    public static QuestionSelectionViewModel_Factory create(

            Provider<HomeworkRepository> homeworkRepositoryProvider, Provider<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        return new QuestionSelectionViewModel_Factory(homeworkRepositoryProvider, offlineQuestionPaperRepositoryProvider);
    }

    /**
     * Lets a caller that already holds both repositories build the ViewModel without providers.
     */
    public static QuestionSelectionViewModel newInstance(

            HomeworkRepository homeworkRepository, OfflineQuestionPaperRepository offlineQuestionPaperRepository) {
        return new QuestionSelectionViewModel(homeworkRepository, offlineQuestionPaperRepository);
    }

    @Override
    public QuestionSelectionViewModel get() {
        // Each call asks both providers again, so whether repositories are shared depends on those
        // providers.
        return newInstance(homeworkRepositoryProvider.get(), offlineQuestionPaperRepositoryProvider.get());
    }
}
