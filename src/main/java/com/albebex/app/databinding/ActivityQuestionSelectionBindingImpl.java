/*
 * Binds the question selection screen: a LinearLayout root (slot 0) includes both the app bar and
 * the no-data layout, and six views are located by id. The constructor unpacks a nine-slot array
 * into the superclass fields and registers both included bindings. It then forwards invalidation,
 * lifecycle and execution to them. The observed no-data binding sets bit 0, and bit 1 marks a full
 * rebind.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.BR;

public class ActivityQuestionSelectionBindingImpl extends ActivityQuestionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes hang off slot 0: appbar goes to slot 1 and no_data_layout to slot 2,
        // matching the order of the name list.
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "no_data_layout"},
            new int[] {1, 2},
            new int[] {com.albebex.app.R.layout.appbar, com.albebex.app.R.layout.no_data_layout});
        // Ids map to slots 3 to 8. For example, R.id.btnadd lands in slot 7, which the constructor
        // passes second, so it becomes the btnadd field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.btn_addNew, 3);
        sViewsWithIds.put(com.albebex.app.R.id.queTitle, 4);
        sViewsWithIds.put(com.albebex.app.R.id.totlamarks, 5);
        sViewsWithIds.put(com.albebex.app.R.id.listQuestions, 6);
        sViewsWithIds.put(com.albebex.app.R.id.btnadd, 7);
        sViewsWithIds.put(com.albebex.app.R.id.btncontinue, 8);
    }
    /**
     * Root LinearLayout from slot 0. The field mboundView0 below holds the app bar binding from
     * slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.albebex.app.databinding.AppbarBinding mboundView0;

    public ActivityQuestionSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: 3, 7, 8, 6, 2, 4, 5.
        // The 1 gives one observable slot, id 0, used for noDataLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.albebex.app.databinding.AppbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // noDataLayout sends its rebind requests through this binding, and it is the field
        // observed at local id 0.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and discards bit 0. Both included bindings are
                // then invalidated as well, so the next pass refreshes them.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the included bindings are then asked outside
            // it. Either one pending is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        // Both included bindings follow the same lifecycle owner as this one.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is in use; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Only BR._all marks bit 0. Finer field ids return false and leave the flags untouched.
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
            // Cleared first so a flag raised while the included bindings execute stays set for a
            // later pass.
            mDirtyFlags = 0;
        }
        // No own expressions: the pass runs the app bar binding, then the no-data binding.
        executeBindingsOn(mboundView0);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
