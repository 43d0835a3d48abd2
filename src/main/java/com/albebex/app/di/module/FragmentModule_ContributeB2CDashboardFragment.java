/*
 * Registers an injector for B2CDashboardFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeB2CDashboardFragment.B2CDashboardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeB2CDashboardFragment {
  /**
   * The private constructor blocks subclassing; only the annotations on the members below matter.
   */
  private FragmentModule_ContributeB2CDashboardFragment() {}

  /**
   * The key is B2CDashboardFragment.class, so injecting a fragment of exactly that class resolves
   * to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(B2CDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(B2CDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface B2CDashboardFragmentSubcomponent extends AndroidInjector<B2CDashboardFragment> {
    /**
     * Dagger implements this factory; create(fragment) yields the injector for that
     * B2CDashboardFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<B2CDashboardFragment> {}
  }
}
