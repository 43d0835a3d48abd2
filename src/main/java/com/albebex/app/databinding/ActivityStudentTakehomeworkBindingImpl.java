/*
 * Builds the take-homework binding by mapping the inflated tree into thirteen slots and casting
 * each slot to a field. Two layouts are included: an app bar, held privately as mboundView01, and
 * the no-data layout, exposed as noDataLayout. There are no expressions here, so every rebind step
 * only resets the dirty flags and forwards to these two children, app bar first. Only the no-data
 * binding is observed for field changes, since just one local field is declared.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ActivityStudentTakehomeworkBindingImpl extends ActivityStudentTakehomeworkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 hold the included appbar and no_data_layout bindings,
        // and slots 3 to 12 hold the id views below. The 13 here must match the count given to
        // mapBindings.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"appbar","no_data_layout"},
            new int[] {1,2},
            new int[] {R.layout.appbar,R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedMain, 3);
        sViewsWithIds.put(R.id.txtTeacherName, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.lnrAvgResult, 6);
        sViewsWithIds.put(R.id.result, 7);
        // Resource ids keep their underscore names while the fields use camel case; for example,
        // slot 8 from txt_inst_title becomes txtInstTitle.
        sViewsWithIds.put(R.id.txt_inst_title, 8);
        sViewsWithIds.put(R.id.instruction, 9);
        sViewsWithIds.put(R.id.txt_resources_total, 10);
        sViewsWithIds.put(R.id.txt_resources_name, 11);
        sViewsWithIds.put(R.id.homeworkRv, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.albebex.app.databinding.AppbarBinding mboundView01;

    public ActivityStudentTakehomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudentTakehomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, homeworkRv comes first but
        // takes slot 12, and instruction takes slot 9.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app bar binding is kept only here, so this class must forward its invalidation,
        // pending checks, lifecycle owner and execution.
        this.mboundView01 = (com.albebex.app.databinding.AppbarBinding) bindings[1];
        // Both included bindings are registered as children so that they rebind with this one.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit, then invalidates both children before requesting a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar is checked here even though no field change on it is observed.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the no-data binding, is listened to. The app bar has no case, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other id changes nothing.
        if (fieldId == 0) {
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
            // The flags are cleared before the children run, so a change raised during their
            // execution marks the flags again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
