/*
 * Gives typed access to the fragment_pending_work_preview layout: a CardView, a RelativeLayout, a
 * RecyclerView, a TextView and the binding of an included no_pending_work layout. The inflate
 * methods build that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * tree that already exists. The default data binding component is used unless one is passed, and a
 * subclass fills the fields through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentPendingWorkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView listPendingWork;

  /**
   * A nested binding, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final NoPendingWorkBinding txtEmptyList;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Takes the located views and the included binding; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentPendingWorkPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RelativeLayout emptyView,
      RecyclerView listPendingWork, NoPendingWorkBinding txtEmptyList, TextView txtViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.listPendingWork = listPendingWork;
    this.txtEmptyList = txtEmptyList;
    this.txtViewMore = txtViewMore;
  }

  @NonNull
  public static FragmentPendingWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and root layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pending_work_preview; attachToRoot true also adds the tree to
    // root.
    return ViewDataBinding.<FragmentPendingWorkPreviewBinding>inflateInternal(inflater, R.layout.fragment_pending_work_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingWorkPreviewBinding>inflateInternal(inflater, R.layout.fragment_pending_work_preview, null, false, component);
  }

  public static FragmentPendingWorkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingWorkPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for this layout id; the view is expected to be the root of an inflated
    // fragment_pending_work_preview tree.
    return (FragmentPendingWorkPreviewBinding)bind(component, view, R.layout.fragment_pending_work_preview);
  }
}
