/*
 * Registers an injector for AllHomeworkFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.teacher.homework.AllHomeworkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAllHomeworkFragment.AllHomeworkFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAllHomeworkFragment {
  /**
   * The private constructor blocks subclassing; only the annotations matter here.
   */
  private FragmentModule_ContributeAllHomeworkFragment() {}

  /**
   * Binds the factory under AllHomeworkFragment.class; duplicate keys in this map fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AllHomeworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllHomeworkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllHomeworkFragmentSubcomponent extends AndroidInjector<AllHomeworkFragment> {
    /**
     * Dagger supplies this factory; create(fragment) yields an injector scoped to that single
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllHomeworkFragment> {}
  }
}
