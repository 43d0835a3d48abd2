package com.albebex.app.ui.homework.assign;

import com.albebex.app.data.repository.HomeworkRepository;
import com.albebex.app.data.repository.OfflineQuestionPaperRepository;

import gb.a_2;

/**
 * Builds QuestionSelectionViewModel from two repository providers. Each get() pulls the current
 * repositories from the providers and returns a new view model.
 */
public final class QuestionSelectionViewModel_Factory implements a_2 {

    private final a_2<HomeworkRepository> homeworkRepositoryProvider;
    private final a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider;

    public QuestionSelectionViewModel_Factory(a_2<HomeworkRepository> homeworkRepositoryProvider,
                                              a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        this.homeworkRepositoryProvider = homeworkRepositoryProvider;
        this.offlineQuestionPaperRepositoryProvider = offlineQuestionPaperRepositoryProvider;
    }

    public static QuestionSelectionViewModel_Factory create(

            a_2<HomeworkRepository> homeworkRepositoryProvider, a_2<OfflineQuestionPaperRepository> offlineQuestionPaperRepositoryProvider) {
        return new QuestionSelectionViewModel_Factory(homeworkRepositoryProvider, offlineQuestionPaperRepositoryProvider);
    }

    /**
     * Constructs the view model directly from repositories when no providers are involved.
     */
    public static QuestionSelectionViewModel newInstance(

            HomeworkRepository homeworkRepository, OfflineQuestionPaperRepository offlineQuestionPaperRepository) {
        return new QuestionSelectionViewModel(homeworkRepository, offlineQuestionPaperRepository);
    }

    @Override
    public QuestionSelectionViewModel get() {
        return newInstance(homeworkRepositoryProvider.get(), offlineQuestionPaperRepositoryProvider.get());
    }
}
