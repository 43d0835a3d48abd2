/*
 * Declares the UserMigrationPasswordFragment subcomponent, whose Factory creates an
 * AndroidInjector from an instance, and an abstract method exposing that Factory as
 * AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_UserMigratePasswordFragment {

    /**
     * Private constructor: nothing outside can instantiate or extend this abstract class.
     */
    private FragmentModule_UserMigratePasswordFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserMigrationPasswordFragmentSubcomponent.Factory builder);

    public interface UserMigrationPasswordFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
