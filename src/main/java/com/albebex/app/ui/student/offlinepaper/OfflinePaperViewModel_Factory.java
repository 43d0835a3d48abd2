package com.albebex.app.ui.student.offlinepaper;

import gb.a_2;

/**
 * Builds an OfflinePaperViewModel from the OfflinePaperRepository source given to the constructor.
 */
public final class OfflinePaperViewModel_Factory implements a_2 {

    private final a_2<OfflinePaperRepository> repositoryProvider;

    public OfflinePaperViewModel_Factory(a_2<OfflinePaperRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OfflinePaperViewModel_Factory create(a_2<OfflinePaperRepository> repositoryProvider) {
        return new OfflinePaperViewModel_Factory(repositoryProvider);
    }

    public static OfflinePaperViewModel newInstance(OfflinePaperRepository offlinePaperRepository) {
        return new OfflinePaperViewModel(offlinePaperRepository);
    }

    @Override
    public OfflinePaperViewModel get() {
        // Each call fetches the repository again and constructs a new view model, so nothing is
        // cached here.
        return newInstance(repositoryProvider.get());
    }
}
