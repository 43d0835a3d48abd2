/*
 * Supplies OfflinePaperViewModel objects through the javax.inject Provider interface, taking an
 * OfflinePaperRepository from the stored provider at each get call.
 */
package com.albebex.app.ui.student.offlinepaper;

import javax.inject.Provider;

public final class OfflinePaperViewModel_Factory implements Provider<OfflinePaperViewModel> {

    private final Provider<OfflinePaperRepository> repositoryProvider;

    public OfflinePaperViewModel_Factory(Provider<OfflinePaperRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OfflinePaperViewModel_Factory create(Provider<OfflinePaperRepository> repositoryProvider) {
        return new OfflinePaperViewModel_Factory(repositoryProvider);
    }

    public static OfflinePaperViewModel newInstance(OfflinePaperRepository offlinePaperRepository) {
        return new OfflinePaperViewModel(offlinePaperRepository);
    }

    @Override
    public OfflinePaperViewModel get() {
        // A new view model is built per call, with whatever repository the provider returns at
        // that moment.
        return newInstance(repositoryProvider.get());
    }
}
