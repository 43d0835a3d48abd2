/*
 * Registers an injector for AllPendingWorkFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAllFragment.AllPendingWorkFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAllFragment {
  /**
   * The private constructor blocks subclassing; the class exists only for its declarations.
   */
  private FragmentModule_ContributeAllFragment() {}

  /**
   * The key is AllPendingWorkFragment.class, so a fragment of that exact class finds this factory
   * when it is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AllPendingWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllPendingWorkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllPendingWorkFragmentSubcomponent extends AndroidInjector<AllPendingWorkFragment> {
    /**
     * create(fragment) returns an injector that fills that AllPendingWorkFragment's injectable
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllPendingWorkFragment> {}
  }
}
