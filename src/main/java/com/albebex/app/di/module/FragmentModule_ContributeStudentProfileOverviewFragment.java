/*
 * Couples a StudentProfileOverviewFragment subcomponent with an abstract method that accepts the
 * subcomponent's Factory and returns it as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentProfileOverviewFragment {

    private FragmentModule_ContributeStudentProfileOverviewFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentProfileOverviewFragmentSubcomponent.Factory builder);

    public interface StudentProfileOverviewFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            /**
             * Builds the injector for the given instance, typed as a raw AndroidInjector.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
