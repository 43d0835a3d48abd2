/*
 * Concrete dashboard binding that maps the inflated tree into four slots. They hold the drawer
 * root, the navigation view, an optional app-bar view wrapped with AppBarDashboardBinding.bind,
 * and the fragment_parent_menu include as a contained binding. There are no variables and no
 * observed fields. The dirty flag therefore only records invalidation, and each pass just forwards
 * to the menu binding.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.R;

public class ActivityParentDashboardBindingImpl extends ActivityParentDashboardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include inside slot 1 gets slot 3. sViewsWithIds is null because no view here is looked
    // up by its id.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"fragment_parent_menu"}, new int[] {3}, new int[] {R.layout.fragment_parent_menu});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  private final AppBarDashboardBinding mboundView0;
  private final FragmentParentMenuBinding mboundView1;
  // variables
  private long mDirtyFlags = -1L;

  public ActivityParentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityParentDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange below rejects every change.
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.google.android.material.navigation.NavigationView) bindings[1]
        );
    this.drawerLayout.setTag(null);
    // Slot 2 may be null. When it is present it gets its own binding, but that binding is never
    // invalidated, checked or rebound here.
    this.mboundView0 = bindings[2] != null ? AppBarDashboardBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView1 = (FragmentParentMenuBinding) bindings[3];
    // Only the menu binding is attached as a child, so only its rebind requests route through this
    // binding.
    setContainedBinding(this.mboundView1);
    this.navView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the menu binding also counts as pending for the dashboard.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing the flag first and then running the menu binding's pending work is the whole
    // binding pass.
    executeBindingsOn(mboundView1);
    // batch finished
  }
}
