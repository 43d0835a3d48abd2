/*
 * Registers an injector for B2CMyPerformanceFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.student.b2cdashboard.B2CMyPerformanceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeB2CMyPerformanceFragment.B2CMyPerformanceFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeB2CMyPerformanceFragment {
  /**
   * The private constructor blocks subclassing; the class serves only as a holder for Dagger
   * declarations.
   */
  private FragmentModule_ContributeB2CMyPerformanceFragment() {}

  /**
   * Binds the factory under B2CMyPerformanceFragment.class; a duplicate key in this map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(B2CMyPerformanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(B2CMyPerformanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface B2CMyPerformanceFragmentSubcomponent extends AndroidInjector<B2CMyPerformanceFragment> {
    /**
     * Dagger implements this; create(fragment) builds a subcomponent that injects that
     * B2CMyPerformanceFragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<B2CMyPerformanceFragment> {}
  }
}
