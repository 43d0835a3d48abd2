/*
 * Declares the ParentOtpFragment subcomponent and an abstract method that returns its Factory
 * typed as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ParentOtpFragment {

    private FragmentModule_ParentOtpFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentOtpFragmentSubcomponent.Factory builder);

    /**
     * Extends raw AndroidInjector, so inject and create accept any Object.
     */
    public interface ParentOtpFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
