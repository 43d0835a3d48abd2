/*
 * Declares the data-binding holder for item_library_all_content: the abstract type exposes twenty
 * typed views, and ItemLibraryAllContentBindingImpl supplies the behaviour. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding's own bind lookup, so the framework, not this class, picks the concrete type.
 * The overloads without a component argument pass DataBindingUtil's default component, which is
 * null unless the app installs one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * The fields are final and filled once by the constructor, so each refers to the same view for the
 * binding's whole life.
 */
public abstract class ItemLibraryAllContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAssign;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout lnrAvg;

  @NonNull
  public final LinearLayout lnrDate;

  @NonNull
  public final LinearLayout lnrDuration;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoInfo;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it. The views arrive already found, in the order listed, and are only stored.
   */
  protected ItemLibraryAllContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAssign, AppCompatImageView btnDelete, AppCompatImageView btnDownload,
      AppCompatImageView btnFavorite, CardView card, LinearLayout lnrAvg, LinearLayout lnrDate,
      LinearLayout lnrDuration, LinearLayout lnrTitle, LinearLayout lnrVideoInfo,
      ProgressBar loadingSpinner, RelativeLayout rlMain, AppCompatImageView thumb, TextView txtAvg,
      TextView txtDate, TextView txtDuration, TextView txtReadMore, TextView txtTime,
      TextView txtTitle, TextView txtVideoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.card = card;
    this.lnrAvg = lnrAvg;
    this.lnrDate = lnrDate;
    this.lnrDuration = lnrDuration;
    this.lnrTitle = lnrTitle;
    this.lnrVideoInfo = lnrVideoInfo;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.thumb = thumb;
    this.txtAvg = txtAvg;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtReadMore = txtReadMore;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtVideoInfo = txtVideoInfo;
  }

  @NonNull
  public static ItemLibraryAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLibraryAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding registered
    // for this layout id, cast to this type.
    return ViewDataBinding.<ItemLibraryAllContentBinding>inflateInternal(inflater, R.layout.item_library_all_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLibraryAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryAllContentBinding>inflateInternal(inflater, R.layout.item_library_all_content, null, false, component);
  }

  /**
   * Wraps an already inflated view, such as a recycled list row, using the default component.
   */
  public static ItemLibraryAllContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryAllContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this class's own layout id steers the framework to its implementation, which is what
    // makes the cast hold.
    return (ItemLibraryAllContentBinding)bind(component, view, R.layout.item_library_all_content);
  }
}
