/*
 * Declares the CreateQuestionFragment subcomponent and an abstract method exposing its Factory as
 * an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_CreateQuestionFragment {

    /**
     * Private constructor: this abstract holder cannot be instantiated or extended from outside.
     */
    private FragmentModule_CreateQuestionFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQuestionFragmentSubcomponent.Factory builder);

    public interface CreateQuestionFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
