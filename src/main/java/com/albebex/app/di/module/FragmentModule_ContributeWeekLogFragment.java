/*
 * Declares the WeekLogFragment injector subcomponent and an abstract method that takes its Factory
 * and returns it as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeWeekLogFragment {

    private FragmentModule_ContributeWeekLogFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeekLogFragmentSubcomponent.Factory builder);

    public interface WeekLogFragmentSubcomponent extends AndroidInjector {

        /**
         * Raw override: the instance to inject is typed only as Object.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
