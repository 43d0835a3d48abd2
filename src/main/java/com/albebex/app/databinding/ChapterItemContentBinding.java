/*
 * Declares the data-binding holder for chapter_item_content, exposing nine views: three
 * AppCompatImageView, one AppCompatCheckBox, one LinearLayout and four TextView. Creation goes
 * through ViewDataBinding.inflateInternal, or through bind with a binding component. Both paths
 * yield an implementation such as ChapterItemContentBindingImpl. That implementation fills these
 * final fields from its mapped view array.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ChapterItemContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtVideoInfo;

  /**
   * Parameters arrive in alphabetical field order rather than layout order, and the subclass picks
   * each one from its own array index.
   */
  protected ChapterItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView btnFavorite, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView duration, @NonNull LinearLayout lnrVideoInfo,
      @NonNull AppCompatImageView remove, @NonNull AppCompatImageView thumb,
      @NonNull TextView title, @NonNull TextView txtReadMore, @NonNull TextView txtVideoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.checkbox = checkbox;
    this.duration = duration;
    this.lnrVideoInfo = lnrVideoInfo;
    this.remove = remove;
    this.thumb = thumb;
    this.title = title;
    this.txtReadMore = txtReadMore;
    this.txtVideoInfo = txtVideoInfo;
  }

  @NonNull
  public static ChapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree for R.layout.chapter_item_content and returns the binding
    // through a generic return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chapter_item_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chapter_item_content, null, false, component);
  }

  /**
   * The view must be the root of a chapter_item_content inflation, or the layout check or the cast
   * fails.
   */
  public static ChapterItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast narrows
    // the result to this type.
    return (ChapterItemContentBinding)bind(component, view, R.layout.chapter_item_content);
  }
}
