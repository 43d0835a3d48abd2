/*
 * Holds the CreateQuestionTopicSelectionFragment injector subcomponent and its Factory, with an
 * abstract method that returns that Factory as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_CreateQuestionTopicSelectionFragment {

    private FragmentModule_CreateQuestionTopicSelectionFragment() {}

    /**
     * Bodiless; its parameter ties the method to the subcomponent's Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateQuestionTopicSelectionFragmentSubcomponent.Factory builder);

    public interface CreateQuestionTopicSelectionFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
