/*
 * Connects the notification screen's inflated views to typed fields and keeps two included
 * layouts, a toolbar and an empty-state view, in step with this binding. The static tables tell
 * mapBindings where each view goes: slot 0 is the root LinearLayout, slots 1 and 2 are the
 * includes, and slots 3 to 10 are views found by id. The constructor passes the cast slots to the
 * parent, registers both includes, then invalidates so a first pass runs. mDirtyFlags is read and
 * written while synchronized on this, and records pending work. executeBindings clears it and
 * forwards to both includes, since this binding declares no variables of its own.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots. The includes are attached under slot 0, the root, and
        // fill slots 1 and 2 in the same order as the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "no_resource_available"},
            new int[] {1, 2},
            new int[] {R.layout.appbar, R.layout.no_resource_available});
        // Keys are view ids and values are indexes into the bindings array; for example,
        // list_message lands in slot 7, which the constructor passes as a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.scrollViewMain, 3);
        sViewsWithIds.put(com.albebex.app.R.id.lnrSmsView, 4);
        sViewsWithIds.put(R.id.txtNoAlerts, 5);
        sViewsWithIds.put(R.id.txt_label, 6);
        sViewsWithIds.put(R.id.list_message, 7);
        sViewsWithIds.put(com.albebex.app.R.id.lnrEmailView, 8);
        sViewsWithIds.put(com.albebex.app.R.id.txtEmailView, 9);
        sViewsWithIds.put(R.id.list_email, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of length 11 indexed by the slot
        // numbers above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching localFieldId
        // cases 0 and 1 in onFieldChange. Arguments follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.albebex.app.databinding.AppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.albebex.app.databinding.NoResourceAvailableBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so a rebind the include requests is
        // routed through this one.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.txtNoRecordFound);
        setRootTag(root);
        // Without this call no first pass would be scheduled for the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the one bit not tied to an include and stands for a full refresh. It
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        txtNoRecordFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. The includes are
            // checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (txtNoRecordFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        txtNoRecordFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty-state include and 1 the toolbar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtNoRecordFound((com.albebex.app.databinding.NoResourceAvailableBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.albebex.app.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtNoRecordFound(com.albebex.app.databinding.NoResourceAvailableBinding TxtNoRecordFound, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1L), as listed in the flag mapping. Returning true tells the
                    // caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.albebex.app.databinding.AppbarBinding ToolbarLayout, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 (0x2L) for the toolbar include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change made during the pass sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(txtNoRecordFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtNoRecordFound
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
