/*
 * Gives typed access to the views of the activity_image_crop layout: the crop view, a back text
 * view and two buttons. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps a view that already holds it. The short overloads add
 * DataBindingUtil's default component and forward to the longer forms, which pass the layout id to
 * ViewDataBinding so the library creates the matching implementation. The fields are final and set
 * only by the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;
import com.albebex.app.customview.circleImageCropper.CropImageView;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type; inside this class the name means the class where a
   * type is expected and the field in expressions.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnCancal;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The subclass passes views it looked up in the inflated hierarchy, in the order of these
   * parameters.
   */
  protected ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView CropImageView, AppCompatTextView back, AppCompatButton btnCancal,
      AppCompatButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CropImageView = CropImageView;
    this.back = back;
    this.btnCancal = btnCancal;
    this.btnSave = btnSave;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // R.layout.activity_image_crop is what ties this class to one layout; changing it means
    // changing the implementation's view slots too.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_crop, null, false, component);
  }

  public static ActivityImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCropBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind picks the binding class from this layout id, so the cast fits only
    // views inflated from activity_image_crop.
    return (ActivityImageCropBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_crop);
  }
}
