/*
 * Declares a TestContentFragment subcomponent, whose Factory creates an AndroidInjector from an
 * instance, and an abstract method returning that Factory as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeTestContentFragment {

    /**
     * Private, so this abstract class cannot be instantiated from outside.
     */
    private FragmentModule_ContributeTestContentFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestContentFragmentSubcomponent.Factory builder);

    public interface TestContentFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
