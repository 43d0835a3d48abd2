/*
 * Holds the ParentDashboardFragment injector subcomponent and an abstract method that returns its
 * Factory typed as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_UserParentDashboardFragment {

    private FragmentModule_UserParentDashboardFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentDashboardFragmentSubcomponent.Factory builder);

    public interface ParentDashboardFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        /**
         * create takes the instance to inject and returns a raw AndroidInjector for it.
         */
        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
