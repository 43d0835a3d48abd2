/*
 * Declares non-null references to the eleven child views of the item_search_in_lib layout on top
 * of the data binding base class, leaving construction to a concrete subclass. Every static entry
 * point ends in ViewDataBinding.inflateInternal or the base bind with this layout's id. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones that take it explicitly. The fields differ in type: thumb is a plain
 * ImageView while btnFavorite is an AppCompatImageView.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemSearchInLibBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final LinearLayout lnrVideoInfo;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtChapterNumber;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReadMore;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVideoInfo;

  @NonNull
  public final TextView txtVideoName;

  /**
   * Protected so only a subclass, which resolves each view from the inflated tree, can supply
   * these references.
   */
  protected ItemSearchInLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFavorite, LinearLayout lnrVideoInfo, ImageView thumb,
      TextView txtChapterName, TextView txtChapterNumber, TextView txtDuration, TextView txtReadMore,
      TextView txtSubjectName, TextView txtType, TextView txtVideoInfo, TextView txtVideoName) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.lnrVideoInfo = lnrVideoInfo;
    this.thumb = thumb;
    this.txtChapterName = txtChapterName;
    this.txtChapterNumber = txtChapterNumber;
    this.txtDuration = txtDuration;
    this.txtReadMore = txtReadMore;
    this.txtSubjectName = txtSubjectName;
    this.txtType = txtType;
    this.txtVideoInfo = txtVideoInfo;
    this.txtVideoName = txtVideoName;
  }

  @NonNull
  public static ItemSearchInLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchInLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchInLibBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchInLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // typed here by the explicit generic argument.
    return ViewDataBinding.<ItemSearchInLibBinding>inflateInternal(inflater, R.layout.item_search_in_lib, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchInLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ItemSearchInLibBinding>inflateInternal(inflater, R.layout.item_search_in_lib, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchInLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id; the cast narrows its result to
    // this type.
    return (ItemSearchInLibBinding)bind(component, view, R.layout.item_search_in_lib);
  }
}
