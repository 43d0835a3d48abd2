/*
 * Bundles the StudentHomeworkTabFragment subcomponent, whose Factory turns an instance into an
 * AndroidInjector, with an abstract method returning that Factory as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeStudentHomeworkTabFragment {

    /**
     * Private, so no instance of this abstract class can be made from outside.
     */
    private FragmentModule_ContributeStudentHomeworkTabFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentHomeworkTabFragmentSubcomponent.Factory builder);

    public interface StudentHomeworkTabFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
