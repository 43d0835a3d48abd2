/*
 * Base data-binding type for an item in a frequently watched video list. It exposes the root
 * RelativeLayout as rlMain, plus a card with a thumbnail, subject, title and duration texts, a
 * video info row with a read-more text, and a download button. The static inflate and bind
 * overloads pick a binding component and let ViewDataBinding inflate
 * item_all_frequently_watch_video or bind an existing view to it, which yields the concrete
 * subclass. Field values are fixed at construction from views the subclass supplies.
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

public abstract class ItemAllFrequentlyWatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDownload;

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
   * The view arguments arrive already resolved and in field order. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemAllFrequentlyWatchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnDownload, CardView card,
      LinearLayout lnrVideoInfo, RelativeLayout rlMain, AppCompatImageView thumb,
      TextView txtDuration, TextView txtReadMore, TextView txtSubject, TextView txtTitle,
      TextView txtVideoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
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

  /**
   * Non-deprecated entry points; each one fills in DataBindingUtil.getDefaultComponent() and calls
   * the deprecated overload that takes a component.
   */
  @NonNull
  public static ItemAllFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root otherwise only supplies
    // layout params.
    return ViewDataBinding.<ItemAllFrequentlyWatchVideoBinding>inflateInternal(inflater, R.layout.item_all_frequently_watch_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllFrequentlyWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view with no container layout params.
    return ViewDataBinding.<ItemAllFrequentlyWatchVideoBinding>inflateInternal(inflater, R.layout.item_all_frequently_watch_video, null, false, component);
  }

  public static ItemAllFrequentlyWatchVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFrequentlyWatchVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_all_frequently_watch_video, the id passed
    // here.
    return (ItemAllFrequentlyWatchVideoBinding)bind(component, view, R.layout.item_all_frequently_watch_video);
  }
}
