/*
 * Registers an injector for StudentHomeworkFragment by declaring a subcomponent and binding its
 * factory into the class-keyed injector map.
 */
package com.albebex.app.di.module;

import com.albebex.app.ui.student.studenthomework.StudentHomeworkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FragmentModule_ContributeAllStudentHomeworkFragment.StudentHomeworkFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAllStudentHomeworkFragment {
  /**
   * The private constructor blocks subclassing; nothing here is meant to be instantiated.
   */
  private FragmentModule_ContributeAllStudentHomeworkFragment() {}

  /**
   * The key is StudentHomeworkFragment.class, not a type matching the module's name, so only that
   * exact class finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StudentHomeworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StudentHomeworkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StudentHomeworkFragmentSubcomponent extends AndroidInjector<StudentHomeworkFragment> {
    /**
     * Dagger implements this; create(fragment) builds the subcomponent that injects the
     * StudentHomeworkFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudentHomeworkFragment> {}
  }
}
