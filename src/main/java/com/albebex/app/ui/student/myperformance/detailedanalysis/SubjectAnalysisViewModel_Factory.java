/*
 * Turns a provider of MyPerformanceRepository into a provider of SubjectAnalysisViewModel: get
 * pulls a repository from the stored provider and hands it to newInstance, which wraps the
 * constructor.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis;

import com.albebex.app.data.repository.MyPerformanceRepository;

import javax.inject.Provider;

public final class SubjectAnalysisViewModel_Factory implements Provider<SubjectAnalysisViewModel> {

    private final Provider<MyPerformanceRepository> myPerformanceRepositoryProvider;

    public SubjectAnalysisViewModel_Factory(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
    }

    /**
     * Does the same as the public constructor; it only wraps new.
     */
    public static SubjectAnalysisViewModel_Factory create(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        return new SubjectAnalysisViewModel_Factory(myPerformanceRepositoryProvider);
    }

    public static SubjectAnalysisViewModel newInstance(MyPerformanceRepository myPerformanceRepository) {
        return new SubjectAnalysisViewModel(myPerformanceRepository);
    }

    @Override
    public SubjectAnalysisViewModel get() {
        // No instance is kept between calls, so two calls give two separate view models.
        return newInstance(myPerformanceRepositoryProvider.get());
    }
}
