/*
 * Holds typed references to the views of the list_content_data_adapter layout, one list row, plus
 * two bound variables: a ContentData item and a click listener. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_content_data_adapter, and DataBindingUtil's default component is supplied when
 * none is passed. The setters are abstract; ListContentDataAdapterBindingImpl implements them by
 * storing the value, marking it dirty and scheduling a rebind, while the getters here just return
 * the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.ContentData;

public abstract class ListContentDataAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatImageView imageContentActivity;

  @NonNull
  public final LinearLayout linearTestActivity;

  @NonNull
  public final LinearLayout linearVideoAudio;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final TextView txt3DName;

  @NonNull
  public final TextView txtActivityName;

  @NonNull
  public final TextView txtContentData;

  @NonNull
  public final AppCompatTextView txtDuration;

  /**
   * Backs getContentData and stays null until setContentData runs; while it is null the subclass
   * binds a null name and a null thumbnail URL.
   */
  @Bindable
  protected ContentData mContentData;

  /**
   * Backs getListener; when it is null the subclass sets a null click listener on the bound views
   * instead of keeping an earlier one.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives each view already located by the subclass; the fields are final, so the set of views
   * a binding refers to never changes after construction.
   */
  protected ListContentDataAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView contentImage, AppCompatImageView imageContentActivity,
      LinearLayout linearTestActivity, LinearLayout linearVideoAudio,
      AppCompatImageView playImage, TextView txt3DName, TextView txtActivityName,
      TextView txtContentData, AppCompatTextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentImage = contentImage;
    this.imageContentActivity = imageContentActivity;
    this.linearTestActivity = linearTestActivity;
    this.linearVideoAudio = linearVideoAudio;
    this.playImage = playImage;
    this.txt3DName = txt3DName;
    this.txtActivityName = txtActivityName;
    this.txtContentData = txtContentData;
    this.txtDuration = txtDuration;
  }

  public abstract void setContentData(@Nullable ContentData contentData);

  @Nullable
  public ContentData getContentData() {
    return mContentData;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListContentDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListContentDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; goes through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListContentDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListContentDataAdapterBinding>inflateInternal(inflater, R.layout.list_content_data_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListContentDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListContentDataAdapterBinding>inflateInternal(inflater, R.layout.list_content_data_adapter, null, false, bindingComponent);
  }

  public static ListContentDataAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContentDataAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from list_content_data_adapter instead of inflating a new one,
    // and casts the result of ViewDataBinding.bind to this type.
    return (ListContentDataAdapterBinding)bind(bindingComponent, view, R.layout.list_content_data_adapter);
  }
}
