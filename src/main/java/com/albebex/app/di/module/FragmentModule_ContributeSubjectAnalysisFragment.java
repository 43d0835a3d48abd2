/*
 * Declares the SubjectAnalysisFragment subcomponent and an abstract method that exposes its
 * Factory as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeSubjectAnalysisFragment {

    private FragmentModule_ContributeSubjectAnalysisFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubjectAnalysisFragmentSubcomponent.Factory builder);

    /**
     * No type argument on AndroidInjector, so inject and the Factory's create both take any
     * Object.
     */
    public interface SubjectAnalysisFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
