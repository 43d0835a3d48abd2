/*
 * Supplies DetailedAnalysisViewModel objects through the javax.inject Provider interface, wrapping
 * a provider of MyPerformanceRepository that is read only when get is called.
 */
package com.albebex.app.ui.student.myperformance.detailedanalysis;

import com.albebex.app.data.repository.MyPerformanceRepository;

import javax.inject.Provider;

public final class DetailedAnalysisViewModel_Factory implements Provider<DetailedAnalysisViewModel> {

    private final Provider<MyPerformanceRepository> myPerformanceRepositoryProvider;

    public DetailedAnalysisViewModel_Factory(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
    }

    public static DetailedAnalysisViewModel_Factory create(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        return new DetailedAnalysisViewModel_Factory(myPerformanceRepositoryProvider);
    }

    /**
     * Lets a caller that already holds a repository skip the provider; get also goes through here,
     * so both routes build the view model the same way.
     */
    public static DetailedAnalysisViewModel newInstance(MyPerformanceRepository myPerformanceRepository) {
        return new DetailedAnalysisViewModel(myPerformanceRepository);
    }

    @Override
    public DetailedAnalysisViewModel get() {
        // Resolves the repository anew on every call and returns a fresh view model each time.
        return newInstance(myPerformanceRepositoryProvider.get());
    }
}
