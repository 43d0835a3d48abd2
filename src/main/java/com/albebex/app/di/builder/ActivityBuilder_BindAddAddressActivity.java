/*
 * Declarations matching ActivityBuilder.bindAddAddressActivity; the nested Factory creates the
 * subcomponent, and bindAndroidInjectorFactory types it as an AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAddAddressActivity {
    private ActivityBuilder_BindAddAddressActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AddAddressActivitySubcomponent.Factory builder);

    public interface AddAddressActivitySubcomponent extends AndroidInjector {
        /**
         * Declared on the raw AndroidInjector, so any Object compiles as the argument.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
