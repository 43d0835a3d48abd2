/*
 * Pairs the UserMigrationOtpFragment subcomponent with an abstract method that accepts its Factory
 * and returns it as an AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_UserMigrateOtpFragment {

    private FragmentModule_UserMigrateOtpFragment() {}

    /**
     * Bodiless; the wildcard return type hides the instance type the Factory injects.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserMigrationOtpFragmentSubcomponent.Factory builder);

    public interface UserMigrationOtpFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
