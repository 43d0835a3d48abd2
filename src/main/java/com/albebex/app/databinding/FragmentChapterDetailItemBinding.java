/*
 * Abstract binding for the chapter-detail item layout, exposing its two MaterialButtons and its
 * RecyclerView as final fields that the subclass constructor fills from the mapped view tree.
 * Every static inflate and bind overload ends in the data binding library's inflateInternal or
 * bind with the fixed layout id fragment_chapter_detail_item. Where no component is given, they
 * use DataBindingUtil's default component, so callers get a typed binding without naming the
 * concrete class.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albebex.app.R;

public abstract class FragmentChapterDetailItemBinding extends ViewDataBinding {
  public final MaterialButton addExternalFile;

  public final MaterialButton btnAddWorksheet;

  public final RecyclerView chapterdetailitemRv;

  protected FragmentChapterDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addExternalFile, MaterialButton btnAddWorksheet, RecyclerView chapterdetailitemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExternalFile = addExternalFile;
    this.btnAddWorksheet = btnAddWorksheet;
    this.chapterdetailitemRv = chapterdetailitemRv;
  }

  public static FragmentChapterDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  public static FragmentChapterDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChapterDetailItemBinding>inflateInternal(inflater, R.layout.fragment_chapter_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentChapterDetailItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so layout_ attributes on the layout's root view take effect only once
    // the view is added to a parent.
    return ViewDataBinding.<FragmentChapterDetailItemBinding>inflateInternal(inflater, R.layout.fragment_chapter_detail_item, null, false, component);
  }

  public static FragmentChapterDetailItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterDetailItemBinding bind(View view, Object component) {
    // The view should be the root of fragment_chapter_detail_item for the result to be cast to
    // this abstract type.
    return (FragmentChapterDetailItemBinding)bind(component, view, R.layout.fragment_chapter_detail_item);
  }
}
