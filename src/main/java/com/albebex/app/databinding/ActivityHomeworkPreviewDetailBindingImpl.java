/*
 * Connects the views of activity_homework_preview_detail to the abstract binding fields and
 * forwards rebinding to its two included layouts. The static tables describe where each view sits:
 * mapBindings walks the root once and fills a nine-slot array, with slot 0 the root, slots 1 and 2
 * the appbar and no-data includes, and slots 3 to 8 the views with ids. mDirtyFlags records
 * pending work: 0x2 for a full invalidation and 0x1 when the no-data binding reports a change.
 * executeBindings clears the flags and rebinds both included bindings, which is the only visible
 * work since the layout binds no variables of its own.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.albebex.app.BR;
import com.albebex.app.R;

public class ActivityHomeworkPreviewDetailBindingImpl extends ActivityHomeworkPreviewDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots match the count given to mapBindings; the included layouts both sit inside the
    // root at slot 0 and take slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"appbar", "no_data_layout"},
        new int[] {1, 2},
        new int[] {R.layout.appbar,
            R.layout.no_data_layout});
    // Maps each view id to its slot in the bindings array, for example R.id.rcyHomeworkPreview to
    // slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedMain, 3);
    sViewsWithIds.put(R.id.titleInstruction, 4);
    sViewsWithIds.put(R.id.textInstruction, 5);
    sViewsWithIds.put(R.id.txtTotalResources, 6);
    sViewsWithIds.put(R.id.txtResourcesType, 7);
    sViewsWithIds.put(R.id.rcyHomeworkPreview, 8);
  }

  /**
   * Root LinearLayout, held so its tag can be cleared once it has been mapped.
   */
  private final LinearLayout mboundView0;

  /**
   * Binding of the included appbar layout, which the abstract class does not expose.
   */
  private final AppbarBinding mboundView01;

  /**
   * All bits set until invalidateAll runs at the end of construction, so the binding counts as
   * pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeworkPreviewDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityHomeworkPreviewDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked: txtNoData, observed under local field id 0 as onFieldChange
    // expects.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (NoDataLayoutBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView01 = (AppbarBinding) bindings[1];
    // Registering the nested bindings lets this binding drive their rebinding and lifecycle along
    // with its own.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout used to mark this view for mapping.
    this.mboundView0.setTag(null);
    setContainedBinding(txtNoData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit; the nested bindings are invalidated next so their
        // pending state matches this one.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    txtNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either nested binding has work; for example right after
    // invalidateAll the flags are 0x2 and this returns true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (txtNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The class has no variable fields, so nothing is stored; it returns true whatever id and
    // value arrive.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Nested bindings get the same owner so LiveData they observe follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    txtNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTxtNoData((NoDataLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTxtNoData(NoDataLayoutBinding TxtNoData, int fieldId) {
    // Only a change to the whole nested binding, BR._all, marks 0x1 dirty; changes to single
    // fields of it are not handled here.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before rebinding, so an invalidation that arrives during
      // the nested calls below sets fresh bits and is not lost.
      mDirtyFlags = 0;
    }
    // The appbar goes first, then the no-data layout.
    executeBindingsOn(mboundView01);
    executeBindingsOn(txtNoData);
  }
}
