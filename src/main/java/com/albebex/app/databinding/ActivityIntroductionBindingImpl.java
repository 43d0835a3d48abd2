/*
 * Maps the inflated activity_introduction views into its abstract binding and keeps a flag for
 * pending rebinds. mapBindings fills a six-slot array once: slot 0 is the root, which is exposed
 * as lnrMain, and slots 1 to 5 hold the pager, dots and three buttons. No variables or observed
 * fields exist, so mDirtyFlags alone carries state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {

  /**
   * The layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id gets a slot, for example R.id.pager_introduction slot 1 and R.id.btnLogin slot
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager_introduction, 1);
    sViewsWithIds.put(R.id.viewPagerCountDots, 2);
    sViewsWithIds.put(R.id.btnRegisterWithCode, 3);
    sViewsWithIds.put(R.id.btnRegister, 4);
    sViewsWithIds.put(R.id.btnLogin, 5);
  }

  /**
   * All bits set until invalidateAll in the constructor replaces them with the single invalidation
   * bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntroductionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order; slot 0, the root, becomes lnrMain, so no
    // separate root field is needed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Clears the tag on the root, reached through lnrMain since the root is that field.
    this.lnrMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full invalidation, the only pending work here.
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
    // No field is observed, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does, since no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
