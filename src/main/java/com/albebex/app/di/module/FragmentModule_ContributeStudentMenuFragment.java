/*
 * Declares the StudentMenuFragment injector subcomponent and an abstract method that hands back
 * its Factory typed as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentMenuFragment {

    private FragmentModule_ContributeStudentMenuFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentMenuFragmentSubcomponent.Factory builder);

    public interface StudentMenuFragmentSubcomponent extends AndroidInjector {

        /**
         * Raw override: the object to inject is typed only as Object.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
