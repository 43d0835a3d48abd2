/*
 * Declarations matching ActivityBuilder.bindChapterDetailActivity: a subcomponent extending the
 * raw AndroidInjector and a nested Factory that creates it.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindChapterDetailActivity {
    /**
     * Private constructor: nothing outside this class can extend it, and being abstract blocks
     * instances.
     */
    private ActivityBuilder_BindChapterDetailActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ChapterDetailActivitySubcomponent.Factory builder);

    public interface ChapterDetailActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
