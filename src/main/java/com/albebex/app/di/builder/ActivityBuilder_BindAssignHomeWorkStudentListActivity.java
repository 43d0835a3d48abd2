/*
 * Declarations matching ActivityBuilder.bindAssignHomeWorkStudentListActivity: a subcomponent
 * interface, a Factory that builds it from the instance, and a method typing that Factory.
 */
package com.albebex.app.di.builder;

import ya.AndroidInjector;

public abstract class ActivityBuilder_BindAssignHomeWorkStudentListActivity {
    private ActivityBuilder_BindAssignHomeWorkStudentListActivity() {}

    /**
     * Package-private; its signature takes the nested Factory and yields
     * AndroidInjector.Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AssignHomeWorkStudentListActivitySubcomponent.Factory builder);

    public interface AssignHomeWorkStudentListActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
