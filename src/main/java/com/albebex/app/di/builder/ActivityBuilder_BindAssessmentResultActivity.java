/*
 * Named after ActivityBuilder.bindAssessmentResultActivity, while its nested subcomponent is named
 * after that method's return type, SubjectAssessmentResultActivity.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAssessmentResultActivity {
    private ActivityBuilder_BindAssessmentResultActivity() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SubjectAssessmentResultActivitySubcomponent.Factory builder);

    /**
     * The outer class name follows the method name; this interface's name follows the injected
     * type.
     */
    public interface SubjectAssessmentResultActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
