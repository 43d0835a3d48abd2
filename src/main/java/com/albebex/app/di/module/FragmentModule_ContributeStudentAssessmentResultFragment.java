/*
 * Declares the StudentAssessmentResultFragment subcomponent, whose Factory creates an
 * AndroidInjector from an instance, and an abstract method exposing that Factory as
 * AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentAssessmentResultFragment {

    private FragmentModule_ContributeStudentAssessmentResultFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentAssessmentResultFragmentSubcomponent.Factory builder);

    public interface StudentAssessmentResultFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        /**
         * The Factory's create receives the object to inject and returns the injector for it.
         */
        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
