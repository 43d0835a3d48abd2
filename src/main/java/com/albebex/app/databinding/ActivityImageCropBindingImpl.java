/*
 * Wires the inflated activity_image_crop views into the fields of its abstract binding and keeps
 * the bookkeeping for rebinds. mapBindings fills a five-slot array once, with the root FrameLayout
 * in slot 0 and the four views with ids in slots 1 to 4, and the constructor hands those slots to
 * the superclass. No variables or observed fields exist, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding {

  /**
   * The layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id gets its own slot in the bindings array, for example R.id.btnSave slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.CropImageView, 2);
    sViewsWithIds.put(R.id.btnCancal, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
  }

  /**
   * Root view in slot 0, held so its tag can be cleared.
   */
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityImageCropBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed; the views are passed in
    // parameter order, not slot order.
    super(bindingComponent, root, 0
        , (com.albebex.app.customview.circleImageCropper.CropImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the layout used to mark the root for mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since the only pending work is a full invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does here, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
