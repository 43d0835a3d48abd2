package com.albebex.app.ui.student.myperformance.detailedanalysis;

import com.albebex.app.data.repository.MyPerformanceRepository;

import gb.a_2;

/**
 * Builds a DetailedAnalysisViewModel from the repository source given to the constructor. The
 * factory keeps no view model of its own.
 */
public final class DetailedAnalysisViewModel_Factory implements a_2 {

    private final a_2<MyPerformanceRepository> myPerformanceRepositoryProvider;

    public DetailedAnalysisViewModel_Factory(a_2<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
    }

    public static DetailedAnalysisViewModel_Factory create(a_2<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        return new DetailedAnalysisViewModel_Factory(myPerformanceRepositoryProvider);
    }

    public static DetailedAnalysisViewModel newInstance(MyPerformanceRepository myPerformanceRepository) {
        return new DetailedAnalysisViewModel(myPerformanceRepository);
    }

    @Override
    public DetailedAnalysisViewModel get() {
        // Each call fetches the repository from the source again and constructs a new view model,
        // so nothing is cached here.
        return newInstance(myPerformanceRepositoryProvider.get());
    }
}
