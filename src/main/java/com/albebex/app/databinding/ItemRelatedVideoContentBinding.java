/*
 * Declares non-null references to the six child views of the item_related_video_content layout on
 * top of the data binding base class, leaving construction to a concrete subclass. Every static
 * entry point ends in ViewDataBinding.inflateInternal or the base bind with this layout's id. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones that take it explicitly.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemRelatedVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtVideoInfo;

  protected ItemRelatedVideoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, LinearLayout lnrVideoInfo, AppCompatImageView thumb,
      TextView title, TextView txtReadMore, TextView txtVideoInfo) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.lnrVideoInfo = lnrVideoInfo;
    this.thumb = thumb;
    this.title = title;
    this.txtReadMore = txtReadMore;
    this.txtVideoInfo = txtVideoInfo;
  }

  @NonNull
  public static ItemRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelatedVideoContentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // typed here by the explicit generic argument.
    return ViewDataBinding.<ItemRelatedVideoContentBinding>inflateInternal(inflater, R.layout.item_related_video_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRelatedVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedVideoContentBinding>inflateInternal(inflater, R.layout.item_related_video_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRelatedVideoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id; the cast narrows its result to
    // this type.
    return (ItemRelatedVideoContentBinding)bind(component, view, R.layout.item_related_video_content);
  }
}
