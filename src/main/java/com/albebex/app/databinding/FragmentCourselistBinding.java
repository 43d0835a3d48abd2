/*
 * Abstract binding for the course-list layout, exposing its single RecyclerView as a final field
 * set by the concrete subclass's constructor. Every static inflate and bind overload reaches the
 * data binding library with the fixed layout id fragment_courselist. When no component is passed,
 * they use DataBindingUtil's default component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentCourselistBinding extends ViewDataBinding {
  public final RecyclerView courselistview;

  /**
   * _localFieldCount sizes the base class's observer slots. The concrete subclass passes 0 because
   * it observes nothing.
   */
  protected FragmentCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courselistview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courselistview = courselistview;
  }

  public static FragmentCourselistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourselistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourselistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCourselistBinding>inflateInternal(inflater, R.layout.fragment_courselist, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCourselistBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so layout_ attributes on the root view take effect only once the view is
    // added to a parent.
    return ViewDataBinding.<FragmentCourselistBinding>inflateInternal(inflater, R.layout.fragment_courselist, null, false, component);
  }

  public static FragmentCourselistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourselistBinding bind(View view, Object component) {
    // The view should be the root of fragment_courselist for the cast to this type to hold.
    return (FragmentCourselistBinding)bind(component, view, R.layout.fragment_courselist);
  }
}
