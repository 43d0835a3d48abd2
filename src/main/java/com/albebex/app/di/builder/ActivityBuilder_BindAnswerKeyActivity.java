/*
 * Declarations matching ActivityBuilder.bindAnswerKeyActivity, with a subcomponent whose Factory
 * is typed as the wider AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAnswerKeyActivity {
    private ActivityBuilder_BindAnswerKeyActivity() {}

    /**
     * The parameter type is the nested Factory; the result type narrows it down to
     * AndroidInjector.Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AnswerKeyActivitySubcomponent.Factory builder);

    public interface AnswerKeyActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
