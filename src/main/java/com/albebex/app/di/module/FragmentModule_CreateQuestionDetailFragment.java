/*
 * Pairs a CreateQuestionDetailFragment subcomponent with an abstract method that accepts its
 * Factory and returns it typed as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_CreateQuestionDetailFragment {

    private FragmentModule_CreateQuestionDetailFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQuestionDetailFragmentSubcomponent.Factory builder);

    public interface CreateQuestionDetailFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            /**
             * Given the instance, returns the raw AndroidInjector that injects it.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
