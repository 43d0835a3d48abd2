/*
 * Declares the StudentQuestionAnalysisFragment subcomponent and its Factory, plus an abstract
 * method that returns the Factory under the AndroidInjector.Factory type.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentQuestionAnalysisFragment {

    /**
     * Private constructor: nothing outside can instantiate or extend this abstract class.
     */
    private FragmentModule_ContributeStudentQuestionAnalysisFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentQuestionAnalysisFragmentSubcomponent.Factory builder);

    public interface StudentQuestionAnalysisFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
