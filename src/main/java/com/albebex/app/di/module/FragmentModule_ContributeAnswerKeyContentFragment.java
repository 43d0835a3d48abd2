/*
 * Registers an injector for AnswerKeyContentFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.student.AnswerKeyContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAnswerKeyContentFragment.AnswerKeyContentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAnswerKeyContentFragment {
  /**
   * The private constructor blocks subclassing; only the binding declarations are used.
   */
  private FragmentModule_ContributeAnswerKeyContentFragment() {}

  /**
   * Binds the factory under AnswerKeyContentFragment.class; lookup is by exact class, so
   * subclasses find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AnswerKeyContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnswerKeyContentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnswerKeyContentFragmentSubcomponent extends AndroidInjector<AnswerKeyContentFragment> {
    /**
     * Dagger implements this factory; create(fragment) builds an injector for that
     * AnswerKeyContentFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswerKeyContentFragment> {}
  }
}
