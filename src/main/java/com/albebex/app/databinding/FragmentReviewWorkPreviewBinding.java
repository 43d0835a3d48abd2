/*
 * Declares the typed handles for fragment_review_work_preview and the static inflate and bind
 * entry points for that layout. A subclass constructor fills the seven public final fields once;
 * FragmentReviewWorkPreviewBindingImpl picks them from a ten-slot array of the inflated views.
 * Every entry point ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentReviewWorkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerviewReviewWork;

  /**
   * In the concrete binding, this is view 1, the container of the included no_review_work layout.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * This is the binding of the included no_license_available layout, not a text view.
   */
  @NonNull
  public final NoLicenseAvailableBinding txtEmpty;

  @NonNull
  public final TextView txtViewMoreWork;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Parameters come in alphabetical field order, not slot order, and the subclass casts each slot
   * to fit.
   */
  protected FragmentReviewWorkPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout emptyView,
      RecyclerView recyclerviewReviewWork, RelativeLayout rlNoData,
      NoLicenseAvailableBinding txtEmpty, TextView txtViewMoreWork, LinearLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.recyclerviewReviewWork = recyclerviewReviewWork;
    this.rlNoData = rlNoData;
    this.txtEmpty = txtEmpty;
    this.txtViewMoreWork = txtViewMoreWork;
    this.viewMain = viewMain;
  }

  @NonNull
  public static FragmentReviewWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewWorkPreviewBinding>inflateInternal(inflater, R.layout.fragment_review_work_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<FragmentReviewWorkPreviewBinding>inflateInternal(inflater, R.layout.fragment_review_work_preview, null, false, component);
  }

  public static FragmentReviewWorkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewWorkPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_review_work_preview layout; the result is cast to
    // this type.
    return (FragmentReviewWorkPreviewBinding)bind(component, view, R.layout.fragment_review_work_preview);
  }
}
