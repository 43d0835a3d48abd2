/*
 * Declarations matching ActivityBuilder.bindAssignChapterListActivity: a subcomponent, its
 * Factory, and a method that types the Factory as an AndroidInjector.Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAssignChapterListActivity {
    private ActivityBuilder_BindAssignChapterListActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AssignChapterListActivitySubcomponent.Factory builder);

    public interface AssignChapterListActivitySubcomponent extends AndroidInjector {
        /**
         * Declared on the raw AndroidInjector, so any argument type compiles.
         */
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
