/*
 * Pairs by name with ActivityBuilder.bindARDashboardActivity, declaring a subcomponent whose
 * Factory is typed as a plain AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindARDashboardActivity {
    private ActivityBuilder_BindARDashboardActivity() {}

    /**
     * Its signature takes the nested Factory and yields the wider AndroidInjector.Factory<?> type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ARDashboardActivitySubcomponent.Factory builder);

    public interface ARDashboardActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
