/*
 * Registers an injector for AssignHomeworkFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.homework.assign.AssignHomeworkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAssignHomeworkFragment.AssignHomeworkFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAssignHomeworkFragment {
  /**
   * The private constructor blocks subclassing; the module holds declarations only.
   */
  private FragmentModule_ContributeAssignHomeworkFragment() {}

  /**
   * Binds the factory under AssignHomeworkFragment.class; a second binding with that key would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AssignHomeworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssignHomeworkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AssignHomeworkFragmentSubcomponent extends AndroidInjector<AssignHomeworkFragment> {
    /**
     * Dagger implements this; create(fragment) builds a subcomponent that fills the fragment's
     * injectable fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssignHomeworkFragment> {}
  }
}
