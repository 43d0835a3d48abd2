/*
 * Supplies OfflinePaperRepository objects through the javax.inject Provider interface, built from
 * a TopScorerService drawn from the stored provider each time get runs.
 */
package com.albebex.app.ui.student.offlinepaper;

import com.albebex.app.data.remote.api.TopScorerService;

import javax.inject.Provider;

public final class OfflinePaperRepository_Factory implements Provider<OfflinePaperRepository> {

    private final Provider<TopScorerService> topScorerServiceProvider;

    public OfflinePaperRepository_Factory(Provider<TopScorerService> topScorerServiceProvider) {
        this.topScorerServiceProvider = topScorerServiceProvider;
    }

    public static OfflinePaperRepository_Factory create(Provider<TopScorerService> topScorerServiceProvider) {
        return new OfflinePaperRepository_Factory(topScorerServiceProvider);
    }

    public static OfflinePaperRepository newInstance(TopScorerService topScorerService) {
        return new OfflinePaperRepository(topScorerService);
    }

    @Override
    public OfflinePaperRepository get() {
        // The service is fetched per call, not when the factory is built, and a new repository is
        // returned every time.
        return newInstance(topScorerServiceProvider.get());
    }

}
