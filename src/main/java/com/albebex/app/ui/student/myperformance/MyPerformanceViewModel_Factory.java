/*
 * Builds MyPerformanceViewModel objects on demand through the javax.inject Provider interface. get
 * asks the stored repository provider for a MyPerformanceRepository and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.albebex.app.ui.student.myperformance;

import com.albebex.app.data.repository.MyPerformanceRepository;

import javax.inject.Provider;

public final class MyPerformanceViewModel_Factory implements Provider<MyPerformanceViewModel> {

    /**
     * A provider is kept instead of a repository, so no repository is requested until get runs.
     */
    private final Provider<MyPerformanceRepository> myPerformanceRepositoryProvider;


    public MyPerformanceViewModel_Factory(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        this.myPerformanceRepositoryProvider = myPerformanceRepositoryProvider;
    }

    public static MyPerformanceViewModel_Factory create(Provider<MyPerformanceRepository> myPerformanceRepositoryProvider) {
        return new MyPerformanceViewModel_Factory(myPerformanceRepositoryProvider);
    }

    public static MyPerformanceViewModel newInstance(MyPerformanceRepository myPerformanceRepository) {
        return new MyPerformanceViewModel(myPerformanceRepository);
    }

    @Override
    public MyPerformanceViewModel get() {
        // Each call asks the provider again and returns a new view model; nothing is cached here.
        return newInstance(myPerformanceRepositoryProvider.get());
    }
}
