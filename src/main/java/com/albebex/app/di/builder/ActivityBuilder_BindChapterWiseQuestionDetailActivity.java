/*
 * Declarations matching ActivityBuilder.bindChapterWiseQuestionDetailActivity: a subcomponent
 * interface, its Factory, and an abstract method that types that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindChapterWiseQuestionDetailActivity {
    private ActivityBuilder_BindChapterWiseQuestionDetailActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ChapterWiseQuestionDetailActivitySubcomponent.Factory builder);

    public interface ChapterWiseQuestionDetailActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            /**
             * Overrides the raw create, so any Object is accepted as the instance at compile time.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
