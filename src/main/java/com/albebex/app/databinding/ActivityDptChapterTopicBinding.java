/*
 * Declares typed handles for the activity_dpt_chapter_topic layout: two EditTexts, a CheckBox, an
 * ExpandableListView inside a SwipeRefreshLayout, a Button and a TextView, plus the factories that
 * inflate or bind it. Every factory ends in inflateInternal or the library's bind with this layout
 * id, which return a concrete subclass whose constructor fills these final fields. The included
 * appbar has no public field here, so callers reach only the listed views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;

public abstract class ActivityDptChapterTopicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtTime;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only subclasses call this, with views already found in the tree; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityDptChapterTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGenerate, CheckBox chkAll, EditText edtCount, EditText edtTime,
      ExpandableListView list, LinearLayout lnrMain, SwipeRefreshLayout swiperefresh,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.chkAll = chkAll;
    this.edtCount = edtCount;
    this.edtTime = edtTime;
    this.list = list;
    this.lnrMain = lnrMain;
    this.swiperefresh = swiperefresh;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ActivityDptChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component supply DataBindingUtil's default, while the deprecated ones
    // take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDptChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDptChapterTopicBinding>inflateInternal(inflater, R.layout.activity_dpt_chapter_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDptChapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDptChapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached with no parent, and the caller adds the returned root where needed.
    return ViewDataBinding.<ActivityDptChapterTopicBinding>inflateInternal(inflater, R.layout.activity_dpt_chapter_topic, null, false, component);
  }

  public static ActivityDptChapterTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDptChapterTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, and the result is cast to this type.
    return (ActivityDptChapterTopicBinding)bind(component, view, R.layout.activity_dpt_chapter_topic);
  }
}
