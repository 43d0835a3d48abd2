/*
 * Declarations matching ActivityBuilder.bindARFirstScreenActivity: a subcomponent, its Factory,
 * and a method that types that Factory as an AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindARFirstScreenActivity {
    /**
     * Private, so only nested types could extend the class; being abstract already blocks
     * instances.
     */
    private ActivityBuilder_BindARFirstScreenActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ARFirstScreenActivitySubcomponent.Factory builder);

    public interface ARFirstScreenActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
