/*
 * Declarations matching ActivityBuilder.bindAddGroupActivity: the subcomponent interface, its
 * Factory, and an abstract method typing that Factory as AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAddGroupActivity {
    private ActivityBuilder_BindAddGroupActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AddGroupActivitySubcomponent.Factory builder);

    public interface AddGroupActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Receives the instance up front and returns an injector for it.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
