/*
 * Declares typed view handles for the actiivty_class_performance_studentlist layout: a filter
 * image, a search field, a student RecyclerView, its LinearLayout container and an included
 * empty-state binding. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type. The overloads without a
 * component fill in DataBindingUtil's default component. A subclass supplies the views it has
 * already located through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class ActiivtyClassPerformanceStudentlistBinding extends ViewDataBinding {
  public final AppCompatImageView btnFilterStudent;

  public final AppCompatEditText edtSearchStudent;

  public final RecyclerView listStudents;

  public final LinearLayout lnrStudentList;

  /**
   * This field holds the binding of an included layout, not a plain view, so callers reach that
   * layout's views through it.
   */
  public final NoDataLayoutBinding txtStdListEmpty;

  /**
   * _localFieldCount goes unchanged to the superclass; it is the number of observed fields the
   * subclass tracks.
   */
  protected ActiivtyClassPerformanceStudentlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnFilterStudent, AppCompatEditText edtSearchStudent,
      RecyclerView listStudents, LinearLayout lnrStudentList, NoDataLayoutBinding txtStdListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterStudent = btnFilterStudent;
    this.edtSearchStudent = edtSearchStudent;
    this.listStudents = listStudents;
    this.lnrStudentList = lnrStudentList;
    this.txtStdListEmpty = txtStdListEmpty;
  }

  public static ActiivtyClassPerformanceStudentlistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyClassPerformanceStudentlistBinding bind(View view,
      Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and layout id to this type.
    return (ActiivtyClassPerformanceStudentlistBinding)bind(component, view, R.layout.actiivty_class_performance_studentlist);
  }

  public static ActiivtyClassPerformanceStudentlistBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActiivtyClassPerformanceStudentlistBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyClassPerformanceStudentlistBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ActiivtyClassPerformanceStudentlistBinding)inflateInternal(inflater, R.layout.actiivty_class_performance_studentlist, root, attachToRoot, component);
  }

  @Deprecated
  public static ActiivtyClassPerformanceStudentlistBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root.
    return (ActiivtyClassPerformanceStudentlistBinding)inflateInternal(inflater, R.layout.actiivty_class_performance_studentlist, null, false, component);
  }
}
