/*
 * Exposes the fragment_student_assessment_timeline layout as a RecyclerView plus the binding
 * object of an included no-data layout. The inflate overloads create the tree and the bind
 * overloads wrap an existing root; all of them end in ViewDataBinding, which returns the concrete
 * subclass holding the two fields.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentStudentAssessmentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataLayoutBinding txtEmptyLog;

  /**
   * Stores the two references the subclass found; both are final and fixed for the life of the
   * binding.
   */
  protected FragmentStudentAssessmentTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, NoDataLayoutBinding txtEmptyLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtEmptyLog = txtEmptyLog;
  }

  /**
   * The resulting tree has no parent and is not attached, so the caller must attach the root
   * itself, for example by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentStudentAssessmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentAssessmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_student_assessment_timeline, null, false, component);
  }

  @NonNull
  public static FragmentStudentAssessmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentAssessmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, the root's layout parameters are resolved against it; with
    // attachToParent true, the root is also added to parent at once.
    return ViewDataBinding.<FragmentStudentAssessmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_student_assessment_timeline, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_student_assessment_timeline tree; if a
   * binding is already stored on that root, that same binding is returned.
   */
  public static FragmentStudentAssessmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentAssessmentTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStudentAssessmentTimelineBinding)bind(component, view, R.layout.fragment_student_assessment_timeline);
  }
}
