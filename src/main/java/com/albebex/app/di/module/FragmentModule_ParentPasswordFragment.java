/*
 * Declares the ParentPasswordFragment injector subcomponent and an abstract method that takes its
 * Factory and yields it as AndroidInjector.Factory.
 */
package com.albebex.app.di.module;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ParentPasswordFragment {

    private FragmentModule_ParentPasswordFragment() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentPasswordFragmentSubcomponent.Factory builder);

    /**
     * Without a type argument, the injected instance is typed only as Object.
     */
    public interface ParentPasswordFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
