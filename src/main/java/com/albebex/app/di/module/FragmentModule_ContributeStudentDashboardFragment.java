/*
 * Declares an injector subcomponent for StudentDashboardFragment and an abstract method that maps
 * its Factory onto AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentDashboardFragment {

    private FragmentModule_ContributeStudentDashboardFragment() {}

    /**
     * Abstract with no body: it only states that the subcomponent's Factory stands in for an
     * AndroidInjector.Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentDashboardFragmentSubcomponent.Factory builder);

    public interface StudentDashboardFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
