/*
 * Pairs a StudentAssessmentDetailFragment injector subcomponent with an abstract method that
 * accepts its Factory and returns it as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentAssessmentDetailFragment {

    /**
     * Private constructor: this abstract holder cannot be instantiated or subclassed from outside.
     */
    private FragmentModule_ContributeStudentAssessmentDetailFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentAssessmentDetailFragmentSubcomponent.Factory builder);

    public interface StudentAssessmentDetailFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
