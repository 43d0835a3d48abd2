/*
 * Holds the TeacherDashboardFragment injector subcomponent and an abstract method that returns its
 * Factory typed as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeTeacherDashboardFragment {

    private FragmentModule_ContributeTeacherDashboardFragment() {}

    /**
     * Has no body; it only declares that the subcomponent Factory serves as an
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherDashboardFragmentSubcomponent.Factory builder);

    public interface TeacherDashboardFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
