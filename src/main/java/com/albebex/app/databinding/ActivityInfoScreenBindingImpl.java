/*
 * Maps the inflated activity_info_screen views into its abstract binding and tracks whether a
 * rebind is pending. mapBindings fills a six-slot array once: the root RelativeLayout in slot 0
 * and the five views with ids in slots 1 to 5, which the constructor passes to the superclass.
 * With no variables and no observed fields, the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityInfoScreenBindingImpl extends ActivityInfoScreenBinding {

  /**
   * The layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id gets a slot, for example R.id.viewPager slot 1 and R.id.imgNext slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.lnrIntro, 2);
    sViewsWithIds.put(R.id.txtSkip, 3);
    sViewsWithIds.put(R.id.viewPagerCountDots, 4);
    sViewsWithIds.put(R.id.imgNext, 5);
  }

  /**
   * Root view in slot 0, kept only so its tag can be cleared.
   */
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityInfoScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityInfoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so imgNext in slot 5 comes first and
    // viewPager in slot 1 fourth.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the layout set so the root could be mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for a full invalidation, the only kind of pending work here.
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
    // Nothing is observed, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does, because no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
