/*
 * Registers an injector for ARDashboardFragment. It does so by declaring a subcomponent and
 * binding its factory into the class-keyed map of injector factories.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.ar.dashboard.ARDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeARDashboardFragment.ARDashboardFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeARDashboardFragment {
  /**
   * The private constructor blocks subclassing; only the binding declarations below are used.
   */
  private FragmentModule_ContributeARDashboardFragment() {}

  /**
   * Maps ARDashboardFragment.class to the subcomponent factory; a second binding with the same key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ARDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ARDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ARDashboardFragmentSubcomponent extends AndroidInjector<ARDashboardFragment> {
    /**
     * Dagger implements this factory; create(fragment) builds a subcomponent whose inject fills
     * the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ARDashboardFragment> {}
  }
}
