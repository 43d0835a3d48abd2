/*
 * Supplies new SelectDueDateViewModel objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.albebex.app.ui.homework.selectDueDate;

import javax.inject.Provider;

public final class SelectDueDateViewModel_Factory
        implements Provider<SelectDueDateViewModel> {
    @Override
    public SelectDueDateViewModel get() {
        return newInstance();
    }

    public static SelectDueDateViewModel_Factory create() {
        // Returns the same factory on every call; the holder class builds it on first use.
        return InstanceHolder.INSTANCE;
    }

    public static SelectDueDateViewModel newInstance() {
        // Each call builds a separate view model.
        return new SelectDueDateViewModel();
    }

    private static final class InstanceHolder {
        private static final SelectDueDateViewModel_Factory INSTANCE = new SelectDueDateViewModel_Factory();
    }
}
