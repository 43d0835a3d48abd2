/*
 * Declares the data-binding base type for a homework preview item, with ten final view fields for
 * a thumbnail card, the chapter number and name, the video name and duration, an external link,
 * and a video info row with a read-more text. Each inflate and bind overload picks a binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), and passes the layout id to
 * ViewDataBinding. ViewDataBinding then inflates or takes the view and builds the concrete
 * subclass. The constructor receives views that are already resolved, so the subclass decides
 * which view goes into each field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class HomeworkPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chapterName;

  @NonNull
  public final AppCompatTextView chapterNumber;

  @NonNull
  public final AppCompatTextView externalLink;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtVideoInfo;

  @NonNull
  public final AppCompatTextView txtduration;

  @NonNull
  public final AppCompatTextView videoName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected HomeworkPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chapterName, AppCompatTextView chapterNumber,
      AppCompatTextView externalLink, CardView imgCard, LinearLayout lnrVideoInfo,
      AppCompatImageView thumb, TextView txtReadMore, TextView txtVideoInfo,
      AppCompatTextView txtduration, AppCompatTextView videoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
    this.externalLink = externalLink;
    this.imgCard = imgCard;
    this.lnrVideoInfo = lnrVideoInfo;
    this.thumb = thumb;
    this.txtReadMore = txtReadMore;
    this.txtVideoInfo = txtVideoInfo;
    this.txtduration = txtduration;
    this.videoName = videoName;
  }

  /**
   * These two overloads only add the default component and delegate to the deprecated variants
   * below.
   */
  @NonNull
  public static HomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates homework_preview_item under root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view.
    return ViewDataBinding.<HomeworkPreviewItemBinding>inflateInternal(inflater, R.layout.homework_preview_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated without container layout params and is left
    // detached.
    return ViewDataBinding.<HomeworkPreviewItemBinding>inflateInternal(inflater, R.layout.homework_preview_item, null, false, component);
  }

  public static HomeworkPreviewItemBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the deprecated overload below with
    // getDefaultComponent() passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view. The result is cast, so
    // the view must carry this layout.
    return (HomeworkPreviewItemBinding)bind(component, view, R.layout.homework_preview_item);
  }
}
