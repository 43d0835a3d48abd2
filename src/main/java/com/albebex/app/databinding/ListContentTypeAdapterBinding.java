/*
 * Holds typed references to the views of the list_content_type_adapter layout, a section row with
 * a nested RecyclerView, plus two bound variables: a Content item and a click listener. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_content_type_adapter, using DataBindingUtil's default component unless one is
 * passed. ListContentTypeAdapterBindingImpl implements the abstract setters by storing the value
 * and scheduling a rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.Content;

public abstract class ListContentTypeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Nested list whose visibility the subclass sets from the bound Content's expand state.
   */
  @NonNull
  public final RecyclerView contentDataList;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout linearExpand;

  @NonNull
  public final TextView txtContentTitle;

  /**
   * Backs getContent; while it is null the subclass binds the row as collapsed.
   */
  @Bindable
  protected Content mContent;

  /**
   * Backs getListener; the subclass attaches it to linearExpand only.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores the views the subclass located; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ListContentTypeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView contentDataList, AppCompatImageView imgArrow,
      LinearLayout linearExpand, TextView txtContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentDataList = contentDataList;
    this.imgArrow = imgArrow;
    this.linearExpand = linearExpand;
    this.txtContentTitle = txtContentTitle;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListContentTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListContentTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContentTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListContentTypeAdapterBinding>inflateInternal(inflater, R.layout.list_content_type_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListContentTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListContentTypeAdapterBinding>inflateInternal(inflater, R.layout.list_content_type_adapter, null, false, bindingComponent);
  }

  public static ListContentTypeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContentTypeAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of list_content_type_adapter instead of inflating one, and casts the
    // result to this type.
    return (ListContentTypeAdapterBinding)bind(bindingComponent, view, R.layout.list_content_type_adapter);
  }
}
