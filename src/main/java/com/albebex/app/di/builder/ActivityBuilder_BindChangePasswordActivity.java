/*
 * Declarations matching ActivityBuilder.bindChangePasswordActivity, pairing a subcomponent with a
 * Factory whose create method receives the instance to inject.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindChangePasswordActivity {
    private ActivityBuilder_BindChangePasswordActivity() {}

    /**
     * The signature widens the nested Factory to AndroidInjector.Factory<?>, the shared type for
     * injector factories.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ChangePasswordActivitySubcomponent.Factory builder);

    public interface ChangePasswordActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
