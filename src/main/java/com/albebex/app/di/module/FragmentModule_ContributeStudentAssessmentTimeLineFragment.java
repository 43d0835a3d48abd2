/*
 * Holds the StudentAssessmentTimeLineFragment subcomponent and its Factory, plus an abstract
 * method returning that Factory as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentAssessmentTimeLineFragment {

    private FragmentModule_ContributeStudentAssessmentTimeLineFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentAssessmentTimeLineFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector without a type argument, so inject accepts any Object.
     */
    public interface StudentAssessmentTimeLineFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
