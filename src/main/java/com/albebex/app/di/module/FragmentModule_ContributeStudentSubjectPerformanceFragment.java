/*
 * Pairs a StudentSubjectPerformanceFragment injector subcomponent with an abstract method whose
 * parameter is that subcomponent's Factory and whose result is AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentSubjectPerformanceFragment {

    private FragmentModule_ContributeStudentSubjectPerformanceFragment() {}

    /**
     * The wildcard return hides which instance type the Factory injects.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentSubjectPerformanceFragmentSubcomponent.Factory builder);

    public interface StudentSubjectPerformanceFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
