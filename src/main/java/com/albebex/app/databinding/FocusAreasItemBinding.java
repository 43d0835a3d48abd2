/*
 * Holds typed references to seven views of the focus_areas_item layout and gives static ways to
 * get a binding, either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * every bind overload ends in ViewDataBinding.bind with it. The concrete subclass that fills the
 * fields is therefore picked by the data binding runtime from that id, not chosen here.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

public abstract class FocusAreasItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final TextView txtVideoInfo;

  protected FocusAreasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFavorite, LinearLayout lnrVideoInfo, ImageView thumb,
      AppCompatTextView title, TextView txtReadMore, AppCompatTextView txtTime,
      TextView txtVideoInfo) {
    // The count passed up is how many observable objects the binding tracks; the subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.lnrVideoInfo = lnrVideoInfo;
    this.thumb = thumb;
    this.title = title;
    this.txtReadMore = txtReadMore;
    this.txtTime = txtTime;
    this.txtVideoInfo = txtVideoInfo;
  }

  @NonNull
  public static FocusAreasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching,
    // so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FocusAreasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusAreasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot also adds
    // the view to root.
    return ViewDataBinding.<FocusAreasItemBinding>inflateInternal(inflater, R.layout.focus_areas_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FocusAreasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FocusAreasItemBinding>inflateInternal(inflater, R.layout.focus_areas_item, null, false, component);
  }

  public static FocusAreasItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusAreasItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from focus_areas_item, since the runtime resolves
    // the binding by that layout id.
    return (FocusAreasItemBinding)bind(component, view, R.layout.focus_areas_item);
  }
}
