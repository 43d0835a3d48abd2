/*
 * Holds typed references to the ten named views of the item_frequently_watch_video layout. These
 * include the root RelativeLayout, exposed as rlMain. Two inflate overloads and one bind overload
 * supply DataBindingUtil's default component and forward to the overloads that take a component.
 * Those overloads then call ViewDataBinding.inflateInternal or the inherited bind with this layout
 * resource. All view fields are final and assigned once by the protected constructor, so a
 * subclass must find every view before calling it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemFrequentlyWatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoInfo;

  /**
   * The order of the view parameters must match the order a subclass passes them; here the root
   * arrives as rlMain, not as a separate field.
   */
  protected ItemFrequentlyWatchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnMore, CardView card, LinearLayout lnrVideoInfo,
      RelativeLayout rlMain, AppCompatImageView thumb, TextView txtDuration, TextView txtReadMore,
      TextView txtSubject, TextView txtTitle, TextView txtVideoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.card = card;
    this.lnrVideoInfo = lnrVideoInfo;
    this.rlMain = rlMain;
    this.thumb = thumb;
    this.txtDuration = txtDuration;
    this.txtReadMore = txtReadMore;
    this.txtSubject = txtSubject;
    this.txtTitle = txtTitle;
    this.txtVideoInfo = txtVideoInfo;
  }

  @NonNull
  public static ItemFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id is always
    // item_frequently_watch_video, whatever the caller passes.
    return ViewDataBinding.<ItemFrequentlyWatchVideoBinding>inflateInternal(inflater, R.layout.item_frequently_watch_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemFrequentlyWatchVideoBinding>inflateInternal(inflater, R.layout.item_frequently_watch_video, null, false, component);
  }

  public static ItemFrequentlyWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrequentlyWatchVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the inherited bind, given this layout id, returns a subclass of this
    // type.
    return (ItemFrequentlyWatchVideoBinding)bind(component, view, R.layout.item_frequently_watch_video);
  }
}
